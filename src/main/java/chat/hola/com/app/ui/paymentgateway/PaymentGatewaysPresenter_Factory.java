/*
 * Builds a PaymentGatewaysPresenter. get() calls the empty constructor, then writes the
 * HowdooService and gateway list into its fields through the members injector. Each value is taken
 * from its provider per call, so every get() returns a new presenter.
 */
package chat.hola.com.app.ui.paymentgateway;

import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.models.PaymentGateway;
import dagger.internal.Factory;
import java.util.List;
import javax.inject.Provider;

public final class PaymentGatewaysPresenter_Factory implements Factory<PaymentGatewaysPresenter> {
  private final Provider<HowdooService> howdooServiceProvider;
  private final Provider<List<PaymentGateway>> paymentGatewaysProvider;

  public PaymentGatewaysPresenter_Factory(Provider<HowdooService> howdooServiceProvider,
      Provider<List<PaymentGateway>> paymentGatewaysProvider) {
    this.howdooServiceProvider = howdooServiceProvider;
    this.paymentGatewaysProvider = paymentGatewaysProvider;
  }

  @Override
  public PaymentGatewaysPresenter get() {
    // Fields are injected after construction because the presenter takes no constructor arguments.
    PaymentGatewaysPresenter instance = newPaymentGatewaysPresenter();
    PaymentGatewaysPresenter_MembersInjector.injectHowdooService(instance, howdooServiceProvider.get());
    PaymentGatewaysPresenter_MembersInjector.injectPaymentGateways(instance, paymentGatewaysProvider.get());
    return instance;
  }

  public static PaymentGatewaysPresenter_Factory create(Provider<HowdooService> howdooServiceProvider,
      Provider<List<PaymentGateway>> paymentGatewaysProvider) {
    // Only stores the providers for later get() calls.
    return new PaymentGatewaysPresenter_Factory(howdooServiceProvider, paymentGatewaysProvider);
  }

  public static PaymentGatewaysPresenter newPaymentGatewaysPresenter() {
    // Used by get(); the object has no service or list until the injector sets them.
    return new PaymentGatewaysPresenter();
  }
}
