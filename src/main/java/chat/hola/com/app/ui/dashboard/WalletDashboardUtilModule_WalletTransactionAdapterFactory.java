/*
 * Factory for the transaction adapter. It keeps the module and one Provider per adapter input.
 * Each get call resolves those providers in order (context, typeface manager, list, session
 * manager) and passes the results to the module's provideWalletTransactionAdapter. The static
 * proxy adds the non-null check, and create just calls the constructor.
 */
package chat.hola.com.app.ui.dashboard;

import android.content.Context;

import chat.hola.com.app.Utilities.TypefaceManager;
import chat.hola.com.app.manager.session.SessionManager;
import chat.hola.com.app.models.WalletTransactionData;
import chat.hola.com.app.ui.adapter.WalletTransactionAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class WalletDashboardUtilModule_WalletTransactionAdapterFactory implements Factory<WalletTransactionAdapter> {
  private final WalletDashboardUtilModule module;

  /**
   * Providers are held instead of values, so each input is looked up only when get runs; scoping
   * decides whether repeated lookups return the same object.
   */
  private final Provider<Context> contextProvider;

  private final Provider<TypefaceManager> typefaceManagerProvider;

  private final Provider<List<WalletTransactionData>> listProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public WalletDashboardUtilModule_WalletTransactionAdapterFactory(WalletDashboardUtilModule module,
      Provider<Context> contextProvider, Provider<TypefaceManager> typefaceManagerProvider,
      Provider<List<WalletTransactionData>> listProvider, Provider<SessionManager> sessionManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.typefaceManagerProvider = typefaceManagerProvider;
    this.listProvider = listProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public WalletTransactionAdapter get() {
    // Every get queries all four providers again, so the list passed here is whatever listProvider
    // returns at that moment, such as the shared activity-scoped list.
    return proxyWalletTransactionAdapter(module, contextProvider.get(), typefaceManagerProvider.get(), listProvider.get(), sessionManagerProvider.get());
  }

  public static WalletDashboardUtilModule_WalletTransactionAdapterFactory create(WalletDashboardUtilModule module,
      Provider<Context> contextProvider, Provider<TypefaceManager> typefaceManagerProvider,
      Provider<List<WalletTransactionData>> listProvider, Provider<SessionManager> sessionManagerProvider) {
    return new WalletDashboardUtilModule_WalletTransactionAdapterFactory(module, contextProvider, typefaceManagerProvider, listProvider, sessionManagerProvider);
  }

  public static WalletTransactionAdapter proxyWalletTransactionAdapter(
      WalletDashboardUtilModule instance, Context context, TypefaceManager typefaceManager,
      List<WalletTransactionData> list, SessionManager sessionManager) {
    // Throws a NullPointerException with this message if the module returns null, so callers never
    // get a null adapter.
    return Preconditions.checkNotNull(instance.provideWalletTransactionAdapter(context, typefaceManager, list, sessionManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
