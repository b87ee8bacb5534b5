/*
 * A Dagger module with no bindings of its own that registers the add-address activity's
 * subcomponent. Any component including it can then build that subcomponent to inject the
 * activity.
 */
package chat.hola.com.app.dagger;

import chat.hola.com.app.dagger.module.AddAddressUseCaseModule;
import chat.hola.com.app.dagger.module.AddAddressViewModelModule;
import chat.hola.com.app.dagger.module.EditAddressUseCaseModule;
import chat.hola.com.app.ecom.addresslist.manageaddress.AddAddressActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Activity Bindings Module Contains:
 * <br> - The Binding of Subcomponent of Module in App Module.
 */
@dagger.Module(
    subcomponents = {
            ActivityBindingModule_AddAddressDetailsActivity.AddAddressActivitySubcomponent.class
    }
)
public abstract class ActivityBindingModule_AddAddressDetailsActivity {
    // Private, because the module is only read by Dagger and is never instantiated.
    private ActivityBindingModule_AddAddressDetailsActivity() {
    }

    // One instance is created per injected activity, drawing on the add-address use case, the view
    // model and the edit-address use case modules.
    @ActivityScoped
    @Subcomponent(modules = {
            AddAddressUseCaseModule.class,
            AddAddressViewModelModule.class,
            EditAddressUseCaseModule.class
    })
    public interface AddAddressActivitySubcomponent extends AndroidInjector<AddAddressActivity> {
        // The inherited builder seeds the activity instance before build(), so the activity itself
        // can be injected into its dependencies.
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<AddAddressActivity> {
        }
    }
}
