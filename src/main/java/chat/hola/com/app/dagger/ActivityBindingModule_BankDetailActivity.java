/*
 * Registers the subcomponent used to inject the bank-detail activity. Dependencies come from that
 * screen's module and util module, plus whatever the parent component exposes.
 */
package chat.hola.com.app.dagger;

import chat.hola.com.app.ui.withdraw.bankdetail.BankDetailActivity;
import chat.hola.com.app.ui.withdraw.bankdetail.BankDetailModule;
import chat.hola.com.app.ui.withdraw.bankdetail.BankDetailUtilModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Activity Bindings Module Contains:
 * <br> - The Binding of Subcomponent of Module in App Module.
 */
@dagger.Module(
        subcomponents = {
                ActivityBindingModule_BankDetailActivity.BankDetailActivitySubcomponent.class
        }
)
public abstract class ActivityBindingModule_BankDetailActivity {
    // Not meant to be constructed; Dagger only reads this class.
    private ActivityBindingModule_BankDetailActivity() {
    }

    // One subcomponent per injected activity, so scoped bindings are not shared between two
    // bank-detail screens.
    @ActivityScoped
    @Subcomponent(modules = {BankDetailModule.class,BankDetailUtilModule.class})
    public interface BankDetailActivitySubcomponent extends AndroidInjector<BankDetailActivity> {
        // Receives the activity as the seed instance before the subcomponent is built.
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<BankDetailActivity> {
        }
    }
}
