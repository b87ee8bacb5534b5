package chat.hola.com.app.ui.paymentgateway;

/**
 * Bindings of PaymentGatewaysActivity's subcomponent next to PaymentGatewaysUtilModule; the screen
 * binds nothing of its own.
 */
@dagger.Module
public interface PaymentGatewaysModule {
}
