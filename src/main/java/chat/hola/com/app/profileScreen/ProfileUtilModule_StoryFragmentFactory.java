/*
 * Hands out the StoryFragment built by the module's provideStoryFragment, calling it on each get
 * through the static proxy. Callers can also use the proxy directly with a module instance.
 */
package chat.hola.com.app.profileScreen;

import chat.hola.com.app.profileScreen.story.StoryFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileUtilModule_StoryFragmentFactory implements Factory<StoryFragment> {
  private final ProfileUtilModule module;

  public ProfileUtilModule_StoryFragmentFactory(ProfileUtilModule module) {
    this.module = module;
  }

  @Override
  public StoryFragment get() {
    return proxyStoryFragment(module);
  }

  public static ProfileUtilModule_StoryFragmentFactory create(ProfileUtilModule module) {
    return new ProfileUtilModule_StoryFragmentFactory(module);
  }

  public static StoryFragment proxyStoryFragment(ProfileUtilModule instance) {
    // A null fragment fails here with NullPointerException and this message.
    return Preconditions.checkNotNull(instance.provideStoryFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
