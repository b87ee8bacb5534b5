/*
 * Dagger factory for StoryFragment. get delegates to provideStoryFragment and keeps nothing, so a
 * new fragment comes back on each call unless the component caches it.
 */
package chat.hola.com.app.home.profile;

import chat.hola.com.app.profileScreen.story.StoryFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileUtilModule_StoryFragmentFactory implements Factory<StoryFragment> {
  private final ProfileUtilModule module;

  public ProfileUtilModule_StoryFragmentFactory(ProfileUtilModule module) {
    this.module = module;
  }

  public static ProfileUtilModule_StoryFragmentFactory create(ProfileUtilModule module) {
    return new ProfileUtilModule_StoryFragmentFactory(module);
  }

  public static StoryFragment proxyStoryFragment(ProfileUtilModule instance) {
    // A null result from the module raises NullPointerException instead of reaching the injection
    // site.
    return Preconditions.checkNotNull(instance.provideStoryFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public StoryFragment get() {
    return proxyStoryFragment(module);
  }
}
