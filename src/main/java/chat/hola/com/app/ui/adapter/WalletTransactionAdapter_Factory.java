/*
 * Supplies WalletTransactionAdapter instances for Dagger from four providers. create wraps the
 * providers in a factory. get asks every provider for a value on each call and passes the values,
 * in constructor order, to newWalletTransactionAdapter. Whether the context, typeface manager,
 * list or session are shared between adapters therefore depends on the providers' own scoping.
 */
package chat.hola.com.app.ui.adapter;

import android.content.Context;

import chat.hola.com.app.Utilities.TypefaceManager;
import chat.hola.com.app.manager.session.SessionManager;
import chat.hola.com.app.models.WalletTransactionData;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class WalletTransactionAdapter_Factory implements Factory<WalletTransactionAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<TypefaceManager> typefaceManagerProvider;

  /**
   * The adapter receives whatever list this provider returns. Sharing or copying of that list is
   * decided by the provider, not here.
   */
  private final Provider<List<WalletTransactionData>> transactionDataListProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public WalletTransactionAdapter_Factory(Provider<Context> contextProvider,
      Provider<TypefaceManager> typefaceManagerProvider,
      Provider<List<WalletTransactionData>> transactionDataListProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.contextProvider = contextProvider;
    this.typefaceManagerProvider = typefaceManagerProvider;
    this.transactionDataListProvider = transactionDataListProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public WalletTransactionAdapter get() {
    // Each call builds a new adapter. The four providers are queried in argument order every time.
    return newWalletTransactionAdapter(contextProvider.get(), typefaceManagerProvider.get(), transactionDataListProvider.get(), sessionManagerProvider.get());
  }

  public static WalletTransactionAdapter_Factory create(Provider<Context> contextProvider,
      Provider<TypefaceManager> typefaceManagerProvider,
      Provider<List<WalletTransactionData>> transactionDataListProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new WalletTransactionAdapter_Factory(contextProvider, typefaceManagerProvider, transactionDataListProvider, sessionManagerProvider);
  }

  /**
   * This static helper lets callers that already hold the four values build an adapter without
   * wrapping them in providers.
   */
  public static WalletTransactionAdapter newWalletTransactionAdapter(Context context,
      TypefaceManager typefaceManager, List<WalletTransactionData> transactionDataList,
      SessionManager sessionManager) {
    return new WalletTransactionAdapter(context, typefaceManager, transactionDataList, sessionManager);
  }
}
