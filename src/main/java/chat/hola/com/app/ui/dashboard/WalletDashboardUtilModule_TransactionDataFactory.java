/*
 * Factory that yields the transaction list by calling the module's provideTransactionData. Both
 * get and the static proxy pass through the same null check, and create only wraps a module
 * instance.
 */
package chat.hola.com.app.ui.dashboard;

import chat.hola.com.app.models.WalletTransactionData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class WalletDashboardUtilModule_TransactionDataFactory implements Factory<List<WalletTransactionData>> {
  private final WalletDashboardUtilModule module;

  public WalletDashboardUtilModule_TransactionDataFactory(WalletDashboardUtilModule module) {
    this.module = module;
  }

  @Override
  public List<WalletTransactionData> get() {
    return proxyTransactionData(module);
  }

  public static WalletDashboardUtilModule_TransactionDataFactory create(WalletDashboardUtilModule module) {
    return new WalletDashboardUtilModule_TransactionDataFactory(module);
  }

  public static List<WalletTransactionData> proxyTransactionData(WalletDashboardUtilModule instance) {
    // A null from the module stops here with a NullPointerException carrying this message instead
    // of reaching an injected field.
    return Preconditions.checkNotNull(instance.provideTransactionData(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
