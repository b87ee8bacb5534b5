/*
 * Writes a PaymentGatewaysPresenter's two injected fields, the HowdooService and the list of
 * gateways it fills. The static setters are what the presenter's factory calls right after
 * construction.
 */
package chat.hola.com.app.ui.paymentgateway;

import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.models.PaymentGateway;
import dagger.MembersInjector;
import java.util.List;
import javax.inject.Provider;

public final class PaymentGatewaysPresenter_MembersInjector implements MembersInjector<PaymentGatewaysPresenter> {
  private final Provider<HowdooService> howdooServiceProvider;
  private final Provider<List<PaymentGateway>> paymentGatewaysProvider;

  public PaymentGatewaysPresenter_MembersInjector(Provider<HowdooService> howdooServiceProvider,
      Provider<List<PaymentGateway>> paymentGatewaysProvider) {
    this.howdooServiceProvider = howdooServiceProvider;
    this.paymentGatewaysProvider = paymentGatewaysProvider;
  }

  public static MembersInjector<PaymentGatewaysPresenter> create(Provider<HowdooService> howdooServiceProvider,
      Provider<List<PaymentGateway>> paymentGatewaysProvider) {
    return new PaymentGatewaysPresenter_MembersInjector(howdooServiceProvider, paymentGatewaysProvider);
  }

  /**
   * Pulls a fresh value from each provider on every call, service first and list second.
   */
  @Override
  public void injectMembers(PaymentGatewaysPresenter instance) {
    injectHowdooService(instance, howdooServiceProvider.get());
    injectPaymentGateways(instance, paymentGatewaysProvider.get());
  }

  public static void injectHowdooService(PaymentGatewaysPresenter instance, HowdooService howdooService) {
    // Direct write, which needs howdooService in the presenter to stay non-private.
    instance.howdooService = howdooService;
  }

  public static void injectPaymentGateways(PaymentGatewaysPresenter instance, List<PaymentGateway> paymentGateways) {
    // The presenter keeps this very list and later clears and refills it.
    instance.paymentGateways = paymentGateways;
  }
}
