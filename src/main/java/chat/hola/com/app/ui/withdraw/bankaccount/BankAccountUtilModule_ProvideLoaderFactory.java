/*
 * Supplies BankAccountActivity's Loader. get() takes the activity from its provider and passes it
 * to BankAccountUtilModule's provideLoader through the static proxy. The proxy rejects a null
 * result with an exception, so a loader obtained through this factory is never null.
 */
package chat.hola.com.app.ui.withdraw.bankaccount;

import chat.hola.com.app.Utilities.Loader;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BankAccountUtilModule_ProvideLoaderFactory implements Factory<Loader> {
  private final BankAccountUtilModule module;
  private final Provider<BankAccountActivity> activityProvider;

  public BankAccountUtilModule_ProvideLoaderFactory(BankAccountUtilModule module, Provider<BankAccountActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Loader get() {
    return proxyProvideLoader(module, activityProvider.get());
  }

  public static BankAccountUtilModule_ProvideLoaderFactory create(BankAccountUtilModule module, Provider<BankAccountActivity> activityProvider) {
    return new BankAccountUtilModule_ProvideLoaderFactory(module, activityProvider);
  }

  public static Loader proxyProvideLoader(BankAccountUtilModule instance, BankAccountActivity activity) {
    return Preconditions.checkNotNull(instance.provideLoader(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
