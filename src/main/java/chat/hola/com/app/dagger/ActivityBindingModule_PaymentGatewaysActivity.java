/*
 * Defines a Dagger subcomponent that injects PaymentGatewaysActivity, merging
 * PaymentGatewaysModule and PaymentGatewaysUtilModule with the parent component's bindings.
 */
package chat.hola.com.app.dagger;

import chat.hola.com.app.ui.paymentgateway.PaymentGatewaysActivity;
import chat.hola.com.app.ui.paymentgateway.PaymentGatewaysModule;
import chat.hola.com.app.ui.paymentgateway.PaymentGatewaysUtilModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityBindingModule_PaymentGatewaysActivity.PaymentGatewaysActivitySubcomponent.class)
public abstract class ActivityBindingModule_PaymentGatewaysActivity {
  private ActivityBindingModule_PaymentGatewaysActivity() {}

  /**
   * Both listed modules feed one graph, so a type bound in each of them is a duplicate binding and
   * fails the Dagger build at compile time.
   */
  @Subcomponent(modules = {PaymentGatewaysModule.class, PaymentGatewaysUtilModule.class})
  @ActivityScoped
  public interface PaymentGatewaysActivitySubcomponent extends AndroidInjector<PaymentGatewaysActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PaymentGatewaysActivity> {}
  }
}
