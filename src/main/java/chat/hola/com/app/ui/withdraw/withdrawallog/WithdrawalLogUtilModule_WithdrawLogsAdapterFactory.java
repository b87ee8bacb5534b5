/*
 * Dagger factory that builds the withdrawal logs adapter by fetching a context, typeface manager,
 * log-entry list and session manager from four providers and passing them to
 * WithdrawalLogUtilModule.provideWithdrawLogsAdapter. The providers are fixed at construction and
 * resolved only when get() runs, so each dependency is looked up on demand. create() wraps the
 * constructor, and proxyWithdrawLogsAdapter() runs the module method and null check with values
 * the caller already has.
 */
package chat.hola.com.app.ui.withdraw.withdrawallog;

import android.content.Context;

import chat.hola.com.app.Utilities.TypefaceManager;
import chat.hola.com.app.manager.session.SessionManager;
import chat.hola.com.app.models.WithdrawLog;
import chat.hola.com.app.ui.adapter.WithdrawLogsAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class WithdrawalLogUtilModule_WithdrawLogsAdapterFactory implements Factory<WithdrawLogsAdapter> {
  private final WithdrawalLogUtilModule module;

  private final Provider<Context> contextProvider;

  private final Provider<TypefaceManager> typefaceManagerProvider;

  /**
   * Supplies the entry list the adapter displays; with the module's activity scope this is the
   * same list instance other injected holders see.
   */
  private final Provider<List<WithdrawLog.DataResponse.Data>> transactionDataListProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public WithdrawalLogUtilModule_WithdrawLogsAdapterFactory(WithdrawalLogUtilModule module,
      Provider<Context> contextProvider, Provider<TypefaceManager> typefaceManagerProvider,
      Provider<List<WithdrawLog.DataResponse.Data>> transactionDataListProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.typefaceManagerProvider = typefaceManagerProvider;
    this.transactionDataListProvider = transactionDataListProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static WithdrawalLogUtilModule_WithdrawLogsAdapterFactory create(
      WithdrawalLogUtilModule module, Provider<Context> contextProvider,
      Provider<TypefaceManager> typefaceManagerProvider,
      Provider<List<WithdrawLog.DataResponse.Data>> transactionDataListProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new WithdrawalLogUtilModule_WithdrawLogsAdapterFactory(module, contextProvider, typefaceManagerProvider, transactionDataListProvider, sessionManagerProvider);
  }

  /**
   * Rejects a null adapter from the module with a NullPointerException carrying the message below.
   */
  public static WithdrawLogsAdapter proxyWithdrawLogsAdapter(WithdrawalLogUtilModule instance,
      Context context, TypefaceManager typefaceManager,
      List<WithdrawLog.DataResponse.Data> list, SessionManager sessionManager) {
    return Preconditions.checkNotNull(instance.provideWithdrawLogsAdapter(context, typefaceManager, list, sessionManager), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public WithdrawLogsAdapter get() {
    // Resolves the four providers in the order the module method declares its parameters, then
    // delegates to the static proxy so the null check applies here too.
    return proxyWithdrawLogsAdapter(module, contextProvider.get(), typefaceManagerProvider.get(), transactionDataListProvider.get(), sessionManagerProvider.get());
  }
}
