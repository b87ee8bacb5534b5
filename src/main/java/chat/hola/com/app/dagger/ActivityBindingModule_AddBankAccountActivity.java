/*
 * Registers the subcomponent that injects the add-bank-account activity, so a parent component
 * that includes this module can create it on demand.
 */
package chat.hola.com.app.dagger;

import chat.hola.com.app.ui.withdraw.addbankaccount.AddBankAccountActivity;
import chat.hola.com.app.ui.withdraw.addbankaccount.AddBankAccountModule;
import chat.hola.com.app.ui.withdraw.addbankaccount.AddBankAccountUtilModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Activity Bindings Module Contains:
 * <br> - The Binding of Subcomponent of Module in App Module.
 */
@dagger.Module(
        subcomponents = {
                ActivityBindingModule_AddBankAccountActivity.AddBankAccountActivitySubcomponent.class
        }
)
public abstract class ActivityBindingModule_AddBankAccountActivity {
    // Never instantiated; Dagger only reads the annotations.
    private ActivityBindingModule_AddBankAccountActivity() {
    }

    // Scoped bindings from the two listed modules live as long as this subcomponent, which is one
    // per activity injection.
    @ActivityScoped
    @Subcomponent(modules = {
            AddBankAccountModule.class,AddBankAccountUtilModule.class
    })
    public interface AddBankAccountActivitySubcomponent extends AndroidInjector<AddBankAccountActivity> {
        // The builder takes the activity as its seed instance, which puts it in the graph for the
        // listed modules to use.
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<AddBankAccountActivity> {
        }
    }
}
