/*
 * Supplies a Loader for the wallet dashboard: get() takes the current WalletDashboardActivity from
 * its provider and passes it to the module's provideLoader. The static proxy then checks that the
 * result is not null.
 */
package chat.hola.com.app.ui.dashboard;

import chat.hola.com.app.Utilities.Loader;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class WalletDashboardUtilModule_ProvideLoaderFactory implements Factory<Loader> {
  private final WalletDashboardUtilModule module;
  private final Provider<WalletDashboardActivity> activityProvider;

  public WalletDashboardUtilModule_ProvideLoaderFactory(WalletDashboardUtilModule module, Provider<WalletDashboardActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Loader get() {
    // The activity is resolved again on every call, so each get() asks the module afresh; nothing
    // is cached here.
    return proxyProvideLoader(module, activityProvider.get());
  }

  public static WalletDashboardUtilModule_ProvideLoaderFactory create(WalletDashboardUtilModule module, Provider<WalletDashboardActivity> activityProvider) {
    return new WalletDashboardUtilModule_ProvideLoaderFactory(module, activityProvider);
  }

  /**
   * Shared by get() and by callers that already hold the module and the activity; a null from
   * provideLoader throws a NullPointerException with the fixed message instead of being returned.
   */
  public static Loader proxyProvideLoader(WalletDashboardUtilModule instance, WalletDashboardActivity activity) {
    return Preconditions.checkNotNull(instance.provideLoader(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
