/*
 * Dagger factory that produces a Loader by passing the activity from its provider to
 * WithdrawalLogUtilModule.provideLoader. The static create() and proxyLoader() let callers build
 * the factory or call the module directly with values already in hand.
 */
package chat.hola.com.app.ui.withdraw.withdrawallog;

import chat.hola.com.app.Utilities.Loader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WithdrawalLogUtilModule_LoaderFactory implements Factory<Loader> {
  private final WithdrawalLogUtilModule module;

  private final Provider<WithdrawalLogActivity> contextProvider;

  public WithdrawalLogUtilModule_LoaderFactory(WithdrawalLogUtilModule module,
      Provider<WithdrawalLogActivity> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static WithdrawalLogUtilModule_LoaderFactory create(WithdrawalLogUtilModule module,
      Provider<WithdrawalLogActivity> contextProvider) {
    return new WithdrawalLogUtilModule_LoaderFactory(module, contextProvider);
  }

  public static Loader proxyLoader(WithdrawalLogUtilModule instance,
      WithdrawalLogActivity context) {
    // If the module method returns null, checkNotNull throws with this message instead of passing
    // null on.
    return Preconditions.checkNotNull(instance.provideLoader(context), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Loader get() {
    // Each call asks the provider for the activity and calls the module again; this class keeps no
    // instance of its own.
    return proxyLoader(module, contextProvider.get());
  }
}
