/*
 * Dagger factory for ProfileStoryFrag. Every get calls provideProfileStoryFrag, which builds a new
 * fragment, so one shared instance exists only if the component caches it.
 */
package chat.hola.com.app.home.profile;

import chat.hola.com.app.profileScreen.profile_story.ProfileStoryFrag;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileUtilModule_ProfileStoryFragFactory implements Factory<ProfileStoryFrag> {
  private final ProfileUtilModule module;

  public ProfileUtilModule_ProfileStoryFragFactory(ProfileUtilModule module) {
    this.module = module;
  }

  public static ProfileUtilModule_ProfileStoryFragFactory create(ProfileUtilModule module) {
    return new ProfileUtilModule_ProfileStoryFragFactory(module);
  }

  public static ProfileStoryFrag proxyProfileStoryFrag(ProfileUtilModule instance) {
    // A null from the module throws NullPointerException here.
    return Preconditions.checkNotNull(instance.provideProfileStoryFrag(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ProfileStoryFrag get() {
    return proxyProfileStoryFrag(module);
  }
}
