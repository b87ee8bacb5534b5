/*
 * Hands Dagger the module's gateway list: get delegates to the static proxy, which calls
 * providePaymentGateways and rejects a null result with a NullPointerException. Each get call
 * invokes the module method again, so sharing one list depends on the scoping applied around this
 * factory.
 */
package chat.hola.com.app.ui.paymentgateway;

import chat.hola.com.app.models.PaymentGateway;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class PaymentGatewaysUtilModule_PaymentGatewaysFactory implements Factory<List<PaymentGateway>> {
  private final PaymentGatewaysUtilModule module;

  public PaymentGatewaysUtilModule_PaymentGatewaysFactory(PaymentGatewaysUtilModule module) {
    this.module = module;
  }

  @Override
  public List<PaymentGateway> get() {
    return proxyPaymentGateways(module);
  }

  public static PaymentGatewaysUtilModule_PaymentGatewaysFactory create(
      PaymentGatewaysUtilModule module) {
    return new PaymentGatewaysUtilModule_PaymentGatewaysFactory(module);
  }

  public static List<PaymentGateway> proxyPaymentGateways(PaymentGatewaysUtilModule instance) {
    return Preconditions.checkNotNull(instance.providePaymentGateways(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
