/*
 * Registers the bank-account activity's subcomponent with whichever component includes this
 * module. That component can then build it and inject the activity.
 */
package chat.hola.com.app.dagger;

import chat.hola.com.app.ui.withdraw.bankaccount.BankAccountActivity;
import chat.hola.com.app.ui.withdraw.bankaccount.BankAccountModule;
import chat.hola.com.app.ui.withdraw.bankaccount.BankAccountUtilModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Activity Bindings Module Contains:
 * <br> - The Binding of Subcomponent of Module in App Module.
 */
@dagger.Module(
        subcomponents = {
                ActivityBindingModule_BankAccountActivity.BankAccountActivitySubcomponent.class
        }
)
public abstract class ActivityBindingModule_BankAccountActivity {
    // Blocks instantiation; the class exists only for its annotations.
    private ActivityBindingModule_BankAccountActivity() {
    }

    // The bank account module and its util module supply this activity's bindings. Scoped ones are
    // created once per subcomponent instance.
    @ActivityScoped
    @Subcomponent(modules = {BankAccountModule.class,BankAccountUtilModule.class})
    public interface BankAccountActivitySubcomponent extends AndroidInjector<BankAccountActivity> {
        // Inherited builder; the activity instance it receives becomes a binding inside the
        // subcomponent.
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<BankAccountActivity> {
        }
    }
}
