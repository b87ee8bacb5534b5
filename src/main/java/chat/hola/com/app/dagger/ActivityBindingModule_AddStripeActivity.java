/*
 * Makes the Stripe activity's subcomponent known to any component that includes this module, so
 * that activity can receive its dependencies.
 */
package chat.hola.com.app.dagger;

import chat.hola.com.app.ui.stripe.AddStripeActivity;
import chat.hola.com.app.ui.stripe.AddStripeModule;
import chat.hola.com.app.ui.stripe.AddStripeUtilModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Activity Bindings Module Contains:
 * <br> - The Binding of Subcomponent of Module in App Module.
 */
@dagger.Module(
        subcomponents = {
                ActivityBindingModule_AddStripeActivity.AddStripeActivitySubcomponent.class
        }
)
public abstract class ActivityBindingModule_AddStripeActivity {
    // Private constructor; the module carries annotations only.
    private ActivityBindingModule_AddStripeActivity() {
    }

    // Built fresh for each activity injection. Scoped objects from the two listed modules are
    // shared only within that one activity.
    @ActivityScoped
    @Subcomponent(modules = {
            AddStripeModule.class,
            AddStripeUtilModule.class
    })
    public interface AddStripeActivitySubcomponent extends AndroidInjector<AddStripeActivity> {
        // Seeds the activity into the graph before build() is called.
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<AddStripeActivity> {
        }
    }
}
