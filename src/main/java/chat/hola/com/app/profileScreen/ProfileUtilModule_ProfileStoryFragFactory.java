/*
 * Supplies a ProfileStoryFrag by calling the module's provideProfileStoryFragment on each get,
 * with no caching here. The static proxy lets callers skip the factory instance.
 */
package chat.hola.com.app.profileScreen;

import chat.hola.com.app.profileScreen.profile_story.ProfileStoryFrag;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileUtilModule_ProfileStoryFragFactory implements Factory<ProfileStoryFrag> {
  private final ProfileUtilModule module;

  public ProfileUtilModule_ProfileStoryFragFactory(ProfileUtilModule module) {
    this.module = module;
  }

  @Override
  public ProfileStoryFrag get() {
    return proxyProfileStoryFrag(module);
  }

  public static ProfileUtilModule_ProfileStoryFragFactory create(ProfileUtilModule module) {
    return new ProfileUtilModule_ProfileStoryFragFactory(module);
  }

  public static ProfileStoryFrag proxyProfileStoryFrag(ProfileUtilModule instance) {
    // A null result fails at once with NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideProfileStoryFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
