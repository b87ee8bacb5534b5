/*
 * Lets Dagger obtain a Loader for BankDetailActivity. get reads the current activity from its
 * provider and passes it to BankDetailUtilModule.provideLoader through proxyProvideLoader. Because
 * provideLoader constructs a new Loader each time, get alone builds a new one on every call, and
 * any sharing comes from the scope on the module method.
 */
package chat.hola.com.app.ui.withdraw.bankdetail;

import chat.hola.com.app.Utilities.Loader;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BankDetailUtilModule_ProvideLoaderFactory implements Factory<Loader> {
  private final BankDetailUtilModule module;
  private final Provider<BankDetailActivity> activityProvider;

  public BankDetailUtilModule_ProvideLoaderFactory(BankDetailUtilModule module, Provider<BankDetailActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Loader get() {
    return proxyProvideLoader(module, activityProvider.get());
  }

  public static BankDetailUtilModule_ProvideLoaderFactory create(BankDetailUtilModule module, Provider<BankDetailActivity> activityProvider) {
    return new BankDetailUtilModule_ProvideLoaderFactory(module, activityProvider);
  }

  public static Loader proxyProvideLoader(BankDetailUtilModule instance, BankDetailActivity activity) {
    return Preconditions.checkNotNull(instance.provideLoader(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
