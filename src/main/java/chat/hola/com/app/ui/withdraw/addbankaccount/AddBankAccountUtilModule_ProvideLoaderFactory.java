/*
 * Lets Dagger obtain the add-bank-account Loader on demand. get() pulls the current activity from
 * its provider and hands it to the module's provideLoader. The static proxy wraps that call in a
 * null check, so a null from the module fails with an exception at injection time and never
 * reaches loader.show().
 */
package chat.hola.com.app.ui.withdraw.addbankaccount;

import chat.hola.com.app.Utilities.Loader;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AddBankAccountUtilModule_ProvideLoaderFactory implements Factory<Loader> {
  private final AddBankAccountUtilModule module;
  private final Provider<AddBankAccountActivity> activityProvider;

  public AddBankAccountUtilModule_ProvideLoaderFactory(AddBankAccountUtilModule module, Provider<AddBankAccountActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Loader get() {
    return proxyProvideLoader(module, activityProvider.get());
  }

  public static AddBankAccountUtilModule_ProvideLoaderFactory create(AddBankAccountUtilModule module, Provider<AddBankAccountActivity> activityProvider) {
    return new AddBankAccountUtilModule_ProvideLoaderFactory(module, activityProvider);
  }

  public static Loader proxyProvideLoader(AddBankAccountUtilModule instance, AddBankAccountActivity activity) {
    return Preconditions.checkNotNull(instance.provideLoader(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
