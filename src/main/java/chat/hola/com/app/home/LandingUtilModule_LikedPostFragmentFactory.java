/*
 * Supplies a LikedPostFragment by calling the module's no-argument provideLikedPostFragment, with
 * no other dependencies.
 */
package chat.hola.com.app.home;

import chat.hola.com.app.profileScreen.liked.LikedPostFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LandingUtilModule_LikedPostFragmentFactory implements Factory<LikedPostFragment> {
  private final LandingUtilModule module;

  public LandingUtilModule_LikedPostFragmentFactory(LandingUtilModule module) {
    this.module = module;
  }

  @Override
  public LikedPostFragment get() {
    // Nothing is stored between calls, so every get() asks the module again. A null fragment
    // triggers a NullPointerException with the message given here.
    return
        Preconditions.checkNotNull(
            module.provideLikedPostFragment(),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LandingUtilModule_LikedPostFragmentFactory create(LandingUtilModule module) {
    return new LandingUtilModule_LikedPostFragmentFactory(module);
  }

  /**
   * Static route to the same check, for callers already holding the module instance.
   */
  public static LikedPostFragment proxyLikedPostFragment(LandingUtilModule instance) {
    return Preconditions.checkNotNull(instance.provideLikedPostFragment(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
