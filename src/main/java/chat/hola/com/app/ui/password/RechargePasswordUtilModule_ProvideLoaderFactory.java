/*
 * Supplies the recharge screen's Loader: get() resolves the RechargePasswordActivity and passes it
 * to the module, whose provideLoader builds a new Loader each time. Nothing is cached here, and
 * the static proxy checks that the result is not null.
 */
package chat.hola.com.app.ui.password;

import chat.hola.com.app.Utilities.Loader;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RechargePasswordUtilModule_ProvideLoaderFactory implements Factory<Loader> {
  private final RechargePasswordUtilModule module;
  private final Provider<RechargePasswordActivity> activityProvider;

  public RechargePasswordUtilModule_ProvideLoaderFactory(RechargePasswordUtilModule module, Provider<RechargePasswordActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Loader get() {
    return proxyProvideLoader(module, activityProvider.get());
  }

  public static RechargePasswordUtilModule_ProvideLoaderFactory create(RechargePasswordUtilModule module, Provider<RechargePasswordActivity> activityProvider) {
    return new RechargePasswordUtilModule_ProvideLoaderFactory(module, activityProvider);
  }

  /**
   * Shared by get() and by callers holding the module and activity; a null result throws a
   * NullPointerException with the fixed message.
   */
  public static Loader proxyProvideLoader(RechargePasswordUtilModule instance, RechargePasswordActivity activity) {
    return Preconditions.checkNotNull(instance.provideLoader(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
