/*
 * Dagger factory that builds a BankAccountAdapter by calling BankAccountUtilModule.provideAdapter.
 * create stores the module and three providers. Each get asks the providers for the context, the
 * account list and the TypefaceManager, then passes them to proxyProvideAdapter. Scoping lives in
 * the providers, not in this factory, so the factory itself caches nothing.
 */
package chat.hola.com.app.ui.withdraw.bankaccount;

import android.content.Context;

import chat.hola.com.app.Utilities.TypefaceManager;
import chat.hola.com.app.models.StripeResponse;
import chat.hola.com.app.ui.withdraw.adapter.BankAccountAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class BankAccountUtilModule_ProvideAdapterFactory implements Factory<BankAccountAdapter> {
  private final BankAccountUtilModule module;

  private final Provider<Context> contextProvider;

  private final Provider<List<StripeResponse.Data.ExternalAccounts.Account>> dataProvider;

  private final Provider<TypefaceManager> typefaceManagerProvider;

  public BankAccountUtilModule_ProvideAdapterFactory(BankAccountUtilModule module,
      Provider<Context> contextProvider, Provider<List<StripeResponse.Data.ExternalAccounts.Account>> dataProvider,
      Provider<TypefaceManager> typefaceManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.dataProvider = dataProvider;
    this.typefaceManagerProvider = typefaceManagerProvider;
  }

  @Override
  public BankAccountAdapter get() {
    // Every call pulls fresh values from the three providers and runs provideAdapter again. A
    // single adapter per activity exists only if the caller wraps this factory in a scoped
    // provider.
    return proxyProvideAdapter(module, contextProvider.get(), dataProvider.get(), typefaceManagerProvider.get());
  }

  public static BankAccountUtilModule_ProvideAdapterFactory create(BankAccountUtilModule module,
      Provider<Context> contextProvider, Provider<List<StripeResponse.Data.ExternalAccounts.Account>> dataProvider,
      Provider<TypefaceManager> typefaceManagerProvider) {
    return new BankAccountUtilModule_ProvideAdapterFactory(module, contextProvider, dataProvider, typefaceManagerProvider);
  }

  public static BankAccountAdapter proxyProvideAdapter(BankAccountUtilModule instance,
      Context context, List<StripeResponse.Data.ExternalAccounts.Account> data, TypefaceManager typefaceManager) {
    // A null result from provideAdapter becomes a NullPointerException with this message, so
    // callers never receive a null adapter.
    return Preconditions.checkNotNull(instance.provideAdapter(context, data, typefaceManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
