/*
 * Registers a Dagger subcomponent for EcomCartActivity whose graph merges eight modules with the
 * bindings of whichever component installs this module.
 */
package chat.hola.com.app.dagger;

import chat.hola.com.app.dagger.module.AddToCartUseCaseModule;
import chat.hola.com.app.dagger.module.ApplyPromoCodesUseCaseModule;
import chat.hola.com.app.dagger.module.EcomCartDaggerModule;
import chat.hola.com.app.dagger.module.EcomCartViewModel;
import chat.hola.com.app.dagger.module.GetCartUseCaseModule;
import chat.hola.com.app.dagger.module.IpAddressToLocationUseCaseModule;
import chat.hola.com.app.dagger.module.PlaceOrderUseCaseModule;
import chat.hola.com.app.ecom.cart.EcomCartActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityBindingModule_EcomCartActivity.EcomCartActivitySubcomponent.class)
public abstract class ActivityBindingModule_EcomCartActivity {
  private ActivityBindingModule_EcomCartActivity() {}

  /**
   * UserModule is referenced without an import, so it resolves from this same package. Every
   * listed module adds bindings visible only to this subcomponent, and a type bound by two of them
   * is a duplicate binding that Dagger rejects at build time.
   */
  @Subcomponent(modules = {EcomCartDaggerModule.class, EcomCartViewModel.class, GetCartUseCaseModule.class,
      IpAddressToLocationUseCaseModule.class, AddToCartUseCaseModule.class, ApplyPromoCodesUseCaseModule.class,
      PlaceOrderUseCaseModule.class, UserModule.class})
  @ActivityScoped
  public interface EcomCartActivitySubcomponent extends AndroidInjector<EcomCartActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<EcomCartActivity> {}
  }
}
