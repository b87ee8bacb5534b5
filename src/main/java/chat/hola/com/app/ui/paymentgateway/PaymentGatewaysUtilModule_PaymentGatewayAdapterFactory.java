/*
 * Builds a PaymentGatewayAdapter for Dagger by taking a Context, TypefaceManager and gateway list
 * from their providers and passing them to the module's provider method. The constructor and
 * create only store references; nothing is resolved until get is called. Any reuse of one adapter
 * comes from the scoping wrapped around this factory, not from the factory itself. The static
 * proxy lets a component that already holds the arguments call the module directly.
 */
package chat.hola.com.app.ui.paymentgateway;

import android.content.Context;

import chat.hola.com.app.Utilities.TypefaceManager;
import chat.hola.com.app.models.PaymentGateway;
import chat.hola.com.app.ui.adapter.PaymentGatewayAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class PaymentGatewaysUtilModule_PaymentGatewayAdapterFactory implements Factory<PaymentGatewayAdapter> {
  private final PaymentGatewaysUtilModule module;

  private final Provider<Context> contextProvider;

  private final Provider<TypefaceManager> typefaceManagerProvider;

  private final Provider<List<PaymentGateway>> paymentGatewaysProvider;

  public PaymentGatewaysUtilModule_PaymentGatewayAdapterFactory(PaymentGatewaysUtilModule module,
      Provider<Context> contextProvider,
      Provider<TypefaceManager> typefaceManagerProvider,
      Provider<List<PaymentGateway>> paymentGatewaysProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.typefaceManagerProvider = typefaceManagerProvider;
    this.paymentGatewaysProvider = paymentGatewaysProvider;
  }

  @Override
  public PaymentGatewayAdapter get() {
    // Each call asks every provider again, so whatever instances they return at that moment go
    // into the new adapter.
    return proxyPaymentGatewayAdapter(module, contextProvider.get(), typefaceManagerProvider.get(), paymentGatewaysProvider.get());
  }

  public static PaymentGatewaysUtilModule_PaymentGatewayAdapterFactory create(
      PaymentGatewaysUtilModule module, Provider<Context> contextProvider,
      Provider<TypefaceManager> typefaceManagerProvider,
      Provider<List<PaymentGateway>> paymentGatewaysProvider) {
    return new PaymentGatewaysUtilModule_PaymentGatewayAdapterFactory(module, contextProvider, typefaceManagerProvider, paymentGatewaysProvider);
  }

  public static PaymentGatewayAdapter proxyPaymentGatewayAdapter(
      PaymentGatewaysUtilModule instance, Context context,
      TypefaceManager typefaceManager, List<PaymentGateway> paymentGateways) {
    // A null adapter from the module throws NullPointerException with this message instead of
    // reaching the injected field.
    return Preconditions.checkNotNull(instance.providePaymentGatewayAdapter(context, typefaceManager, paymentGateways), "Cannot return null from a non-@Nullable @Provides method");
  }
}
