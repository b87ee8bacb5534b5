/*
 * Defines a Dagger subcomponent that injects PaymentMethodActivity from PaymentMethodModelModule,
 * which lives in the shared dagger.module package, plus the parent component's bindings.
 */
package chat.hola.com.app.dagger;

import chat.hola.com.app.dagger.module.PaymentMethodModelModule;
import chat.hola.com.app.ecom.payment.PaymentMethodActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityBindingModule_PaymentMethodActivity.PaymentMethodActivitySubcomponent.class)
public abstract class ActivityBindingModule_PaymentMethodActivity {
  private ActivityBindingModule_PaymentMethodActivity() {}

  /**
   * ActivityScoped comes from this package, so it needs no import; bindings carrying that scope
   * live as long as the subcomponent.
   */
  @Subcomponent(modules = PaymentMethodModelModule.class)
  @ActivityScoped
  public interface PaymentMethodActivitySubcomponent extends AndroidInjector<PaymentMethodActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PaymentMethodActivity> {}
  }
}
