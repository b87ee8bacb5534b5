/*
 * Registers the coin activity's subcomponent, built from the coin module and its util module, with
 * any component that includes this module.
 */
package chat.hola.com.app.dagger;

import chat.hola.com.app.coin.base.CoinActivity;
import chat.hola.com.app.coin.base.CoinModule;
import chat.hola.com.app.coin.base.CoinUtilModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Activity Bindings Module Contains:
 * <br> - The Binding of Subcomponent of Module in App Module.
 */
@dagger.Module(
        subcomponents = {
                ActivityBindingModule_CoinActivity.CoinActivitySubcomponent.class
        }
)
public abstract class ActivityBindingModule_CoinActivity {
    // Never constructed; the class only holds the subcomponent declaration.
    private ActivityBindingModule_CoinActivity() {
    }

    // Each injection of the activity builds its own subcomponent, so scoped coin bindings are not
    // shared across activity instances.
    @ActivityScoped
    @Subcomponent(modules = {
           CoinModule.class,
            CoinUtilModule.class})
    public interface CoinActivitySubcomponent extends AndroidInjector<CoinActivity> {
        // Seeds the activity instance before build().
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CoinActivity> {
        }
    }
}
