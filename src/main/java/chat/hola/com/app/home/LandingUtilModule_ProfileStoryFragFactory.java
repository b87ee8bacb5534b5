/*
 * Supplies the ProfileStoryFrag that the module's provideProfileStoryFragment returns, depending
 * on nothing except the module.
 */
package chat.hola.com.app.home;

import chat.hola.com.app.profileScreen.profile_story.ProfileStoryFrag;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LandingUtilModule_ProfileStoryFragFactory implements Factory<ProfileStoryFrag> {
  private final LandingUtilModule module;

  public LandingUtilModule_ProfileStoryFragFactory(LandingUtilModule module) {
    this.module = module;
  }

  @Override
  public ProfileStoryFrag get() {
    // Asks the module anew on every call and stores no fragment. A null result throws a
    // NullPointerException with the message below.
    return
        Preconditions.checkNotNull(
            module.provideProfileStoryFragment(),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LandingUtilModule_ProfileStoryFragFactory create(LandingUtilModule module) {
    return new LandingUtilModule_ProfileStoryFragFactory(module);
  }

  /**
   * Static equivalent of get() for a module instance the caller holds.
   */
  public static ProfileStoryFrag proxyProfileStoryFrag(LandingUtilModule instance) {
    return Preconditions.checkNotNull(instance.provideProfileStoryFragment(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
