/*
 * Adapts providePaidFragment to Dagger's Factory interface: get() delegates to a static proxy that
 * calls the module and rejects a null result.
 */
package chat.hola.com.app.profileScreen;

import chat.hola.com.app.profileScreen.paid.PaidFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileUtilModule_PaidFragmentFactory implements Factory<PaidFragment> {
  private final ProfileUtilModule module;

  public ProfileUtilModule_PaidFragmentFactory(ProfileUtilModule module) {
    this.module = module;
  }

  @Override
  public PaidFragment get() {
    // Holds no state beyond the module, so each get() is exactly one module call.
    return proxyPaidFragment(module);
  }

  public static ProfileUtilModule_PaidFragmentFactory create(ProfileUtilModule module) {
    return new ProfileUtilModule_PaidFragmentFactory(module);
  }

  public static PaidFragment proxyPaidFragment(ProfileUtilModule instance) {
    // Throws NullPointerException when the module returns null, because the binding is not
    // @Nullable.
    return Preconditions.checkNotNull(instance.providePaidFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
