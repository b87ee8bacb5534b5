/*
 * Registers the business-form-verify activity's subcomponent, whose single module supplies that
 * activity's dependencies, with any component that includes this module.
 */
package chat.hola.com.app.dagger;

import chat.hola.com.app.profileScreen.business.form.verify.BusinessFormVerifyActivity;
import chat.hola.com.app.profileScreen.business.form.verify.BusinessFormVerifyModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Activity Bindings Module Contains:
 * <br> - The Binding of Subcomponent of Module in App Module.
 */
@dagger.Module(
        subcomponents = {
                ActivityBindingModule_BusinessFormVerifyActivity.BusinessFormVerifyActivitySubcomponent.class
        }
)
public abstract class ActivityBindingModule_BusinessFormVerifyActivity {
    // Private, since nothing ever needs an instance of this holder.
    private ActivityBindingModule_BusinessFormVerifyActivity() {
    }

    // Only one module is listed. Anything else the activity needs must come from the parent
    // component's bindings.
    @ActivityScoped
    @Subcomponent(modules = {
            BusinessFormVerifyModule.class
    })
    public interface BusinessFormVerifyActivitySubcomponent extends AndroidInjector<BusinessFormVerifyActivity> {
        // The builder's seeded activity is also injectable inside the graph of its module.
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<BusinessFormVerifyActivity> {
        }
    }
}
