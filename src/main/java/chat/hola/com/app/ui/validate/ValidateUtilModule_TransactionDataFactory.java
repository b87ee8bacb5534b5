/*
 * Dagger factory for the module's List<TransactionData> binding. Both get and the static
 * proxyTransactionData call transactionDataList, and a null result throws instead of being handed
 * out.
 */
package chat.hola.com.app.ui.validate;

import chat.hola.com.app.wallet.transaction.Model.TransactionData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class ValidateUtilModule_TransactionDataFactory implements Factory<List<TransactionData>> {
  private final ValidateUtilModule module;

  public ValidateUtilModule_TransactionDataFactory(ValidateUtilModule module) {
    this.module = module;
  }

  @Override
  public List<TransactionData> get() {
    return proxyTransactionData(module);
  }

  /**
   * Takes only the module, because transactionDataList needs no inputs, unlike the Loader binding.
   */
  public static ValidateUtilModule_TransactionDataFactory create(ValidateUtilModule module) {
    return new ValidateUtilModule_TransactionDataFactory(module);
  }

  public static List<TransactionData> proxyTransactionData(ValidateUtilModule instance) {
    return Preconditions.checkNotNull(instance.transactionDataList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
