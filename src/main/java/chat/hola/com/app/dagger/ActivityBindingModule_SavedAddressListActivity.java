/*
 * Defines a Dagger subcomponent that injects SavedAddressListActivity from six modules in the
 * shared dagger.module package, joined with the bindings of the parent component that installs
 * this module.
 */
package chat.hola.com.app.dagger;

import chat.hola.com.app.dagger.module.AddToCartUseCaseModule;
import chat.hola.com.app.dagger.module.DeleteAddressUseCaseModule;
import chat.hola.com.app.dagger.module.GetDeliveryFeeUseCaseModule;
import chat.hola.com.app.dagger.module.MakeAddressDefaultUseCaseModule;
import chat.hola.com.app.dagger.module.SavedAddressListUseCaseModule;
import chat.hola.com.app.dagger.module.SavedAddressListViewModule;
import chat.hola.com.app.ecom.addresslist.SavedAddressListActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityBindingModule_SavedAddressListActivity.SavedAddressListActivitySubcomponent.class)
public abstract class ActivityBindingModule_SavedAddressListActivity {
  private ActivityBindingModule_SavedAddressListActivity() {}

  /**
   * The six modules form one graph, so a type bound by two of them fails the Dagger build;
   * AddToCartUseCaseModule is also listed by the product details subcomponent, which is a separate
   * graph.
   */
  @Subcomponent(modules = {SavedAddressListViewModule.class, DeleteAddressUseCaseModule.class, AddToCartUseCaseModule.class, SavedAddressListUseCaseModule.class, MakeAddressDefaultUseCaseModule.class, GetDeliveryFeeUseCaseModule.class})
  @ActivityScoped
  public interface SavedAddressListActivitySubcomponent extends AndroidInjector<SavedAddressListActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SavedAddressListActivity> {}
  }
}
