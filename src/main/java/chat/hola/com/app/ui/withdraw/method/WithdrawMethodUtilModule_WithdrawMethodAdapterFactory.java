/*
 * Builds a WithdrawMethodAdapter through the module on each get, taking the context, method list
 * and typeface manager from their providers at that moment rather than at construction. create and
 * the constructor only store the module and the providers. The static proxy makes the module call
 * and rejects a null result with an exception carrying a fixed message.
 */
package chat.hola.com.app.ui.withdraw.method;

import android.content.Context;

import chat.hola.com.app.Utilities.TypefaceManager;
import chat.hola.com.app.models.WithdrawMethod;
import chat.hola.com.app.ui.adapter.WithdrawMethodAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class WithdrawMethodUtilModule_WithdrawMethodAdapterFactory implements Factory<WithdrawMethodAdapter> {
  private final WithdrawMethodUtilModule module;

  private final Provider<Context> contextProvider;

  private final Provider<List<WithdrawMethod>> cardsProvider;

  private final Provider<TypefaceManager> typefaceManagerProvider;

  public WithdrawMethodUtilModule_WithdrawMethodAdapterFactory(WithdrawMethodUtilModule module,
      Provider<Context> contextProvider, Provider<List<WithdrawMethod>> cardsProvider,
      Provider<TypefaceManager> typefaceManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.cardsProvider = cardsProvider;
    this.typefaceManagerProvider = typefaceManagerProvider;
  }

  @Override
  public WithdrawMethodAdapter get() {
    // Providers are resolved on each call, so scoped ones hand back their cached instance and
    // unscoped ones a new one.
    return proxyWithdrawMethodAdapter(
        module, contextProvider.get(), cardsProvider.get(), typefaceManagerProvider.get());
  }

  public static WithdrawMethodUtilModule_WithdrawMethodAdapterFactory create(WithdrawMethodUtilModule module,
      Provider<Context> contextProvider, Provider<List<WithdrawMethod>> cardsProvider,
      Provider<TypefaceManager> typefaceManagerProvider) {
    return new WithdrawMethodUtilModule_WithdrawMethodAdapterFactory(module, contextProvider, cardsProvider, typefaceManagerProvider);
  }

  /**
   * Static, so a caller that already holds resolved values can build the adapter without a factory
   * instance.
   */
  public static WithdrawMethodAdapter proxyWithdrawMethodAdapter(WithdrawMethodUtilModule instance,
      Context context, List<WithdrawMethod> cards, TypefaceManager typefaceManager) {
    return Preconditions.checkNotNull(
        instance.provideWithdrawMethodAdapter(context, cards, typefaceManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
