/*
 * Supplies the PurchaseFragment returned by the module's providePurchaseFragment; the module is
 * its only dependency.
 */
package chat.hola.com.app.home;

import chat.hola.com.app.profileScreen.purchase.PurchaseFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LandingUtilModule_PurchaseFragmentFactory implements Factory<PurchaseFragment> {
  private final LandingUtilModule module;

  public LandingUtilModule_PurchaseFragmentFactory(LandingUtilModule module) {
    this.module = module;
  }

  @Override
  public PurchaseFragment get() {
    // Calls the module each time with no caching, and a null fragment raises a
    // NullPointerException with this message.
    return
        Preconditions.checkNotNull(
            module.providePurchaseFragment(),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LandingUtilModule_PurchaseFragmentFactory create(LandingUtilModule module) {
    return new LandingUtilModule_PurchaseFragmentFactory(module);
  }

  /**
   * Static counterpart of get() for a module instance the caller already holds.
   */
  public static PurchaseFragment proxyPurchaseFragment(LandingUtilModule instance) {
    return Preconditions.checkNotNull(instance.providePurchaseFragment(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
