/*
 * Supplies the PendingPostFragment produced by the module's providePendingPostFragment. The module
 * passed to the constructor or create() is its only dependency.
 */
package chat.hola.com.app.home;

import chat.hola.com.app.profileScreen.pending.PendingPostFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LandingUtilModule_PendingPostFragmentFactory implements Factory<PendingPostFragment> {
  private final LandingUtilModule module;

  public LandingUtilModule_PendingPostFragmentFactory(LandingUtilModule module) {
    this.module = module;
  }

  @Override
  public PendingPostFragment get() {
    // Calls the module on every get() without caching, and fails with a NullPointerException if
    // the module returns null.
    return
        Preconditions.checkNotNull(
            module.providePendingPostFragment(),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LandingUtilModule_PendingPostFragmentFactory create(LandingUtilModule module) {
    return new LandingUtilModule_PendingPostFragmentFactory(module);
  }

  /**
   * Same check, reached statically with a caller-supplied module.
   */
  public static PendingPostFragment proxyPendingPostFragment(LandingUtilModule instance) {
    return Preconditions.checkNotNull(instance.providePendingPostFragment(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
