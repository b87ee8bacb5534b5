/*
 * Supplies the gateway screen's Loader: get() resolves the PaymentGatewaysActivity and hands it to
 * the module's provideLoader. Nothing is cached in this class, and the static proxy checks that
 * the result is not null.
 */
package chat.hola.com.app.ui.paymentgateway;

import chat.hola.com.app.Utilities.Loader;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PaymentGatewaysUtilModule_ProvideLoaderFactory implements Factory<Loader> {
  private final PaymentGatewaysUtilModule module;
  private final Provider<PaymentGatewaysActivity> activityProvider;

  public PaymentGatewaysUtilModule_ProvideLoaderFactory(PaymentGatewaysUtilModule module, Provider<PaymentGatewaysActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Loader get() {
    // The activity is fetched afresh on each get().
    return proxyProvideLoader(module, activityProvider.get());
  }

  public static PaymentGatewaysUtilModule_ProvideLoaderFactory create(PaymentGatewaysUtilModule module, Provider<PaymentGatewaysActivity> activityProvider) {
    return new PaymentGatewaysUtilModule_ProvideLoaderFactory(module, activityProvider);
  }

  public static Loader proxyProvideLoader(PaymentGatewaysUtilModule instance, PaymentGatewaysActivity activity) {
    // Used by get() and by callers holding both values; a null from the module throws a
    // NullPointerException instead of being returned.
    return Preconditions.checkNotNull(instance.provideLoader(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
