/*
 * Returns the module's PurchaseFragment on every get by calling providePurchaseFragment through
 * the static proxy each time.
 */
package chat.hola.com.app.profileScreen;

import chat.hola.com.app.profileScreen.purchase.PurchaseFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileUtilModule_PurchaseFragmentFactory implements Factory<PurchaseFragment> {
  private final ProfileUtilModule module;

  public ProfileUtilModule_PurchaseFragmentFactory(ProfileUtilModule module) {
    this.module = module;
  }

  @Override
  public PurchaseFragment get() {
    return proxyPurchaseFragment(module);
  }

  public static ProfileUtilModule_PurchaseFragmentFactory create(ProfileUtilModule module) {
    return new ProfileUtilModule_PurchaseFragmentFactory(module);
  }

  public static PurchaseFragment proxyPurchaseFragment(ProfileUtilModule instance) {
    // Rejects a null fragment with NullPointerException and this message, so injected fields never
    // receive null.
    return Preconditions.checkNotNull(instance.providePurchaseFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
