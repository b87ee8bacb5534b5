/*
 * Provides a Loader for WithdrawMethodActivity. get fetches the activity from its provider and
 * passes it to WithdrawMethodUtilModule.provideLoader, with a null check around the call. Each get
 * calls provideLoader again, so sharing one Loader depends on the scope set on that module method.
 */
package chat.hola.com.app.ui.withdraw.method;

import chat.hola.com.app.Utilities.Loader;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class WithdrawMethodUtilModule_ProvideLoaderFactory implements Factory<Loader> {
  private final WithdrawMethodUtilModule module;
  private final Provider<WithdrawMethodActivity> activityProvider;

  public WithdrawMethodUtilModule_ProvideLoaderFactory(WithdrawMethodUtilModule module, Provider<WithdrawMethodActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Loader get() {
    return proxyProvideLoader(module, activityProvider.get());
  }

  public static WithdrawMethodUtilModule_ProvideLoaderFactory create(WithdrawMethodUtilModule module, Provider<WithdrawMethodActivity> activityProvider) {
    return new WithdrawMethodUtilModule_ProvideLoaderFactory(module, activityProvider);
  }

  /**
   * A null from provideLoader fails here with a NullPointerException and the message below,
   * instead of reaching the activity's loader field.
   */
  public static Loader proxyProvideLoader(WithdrawMethodUtilModule instance, WithdrawMethodActivity activity) {
    return Preconditions.checkNotNull(instance.provideLoader(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
