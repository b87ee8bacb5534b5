/*
 * Registers the subcomponent that injects the card activity, so a component including this module
 * can create it.
 */
package chat.hola.com.app.dagger;

import chat.hola.com.app.ui.cards.CardActivity;
import chat.hola.com.app.ui.cards.CardModule;
import chat.hola.com.app.ui.cards.CardUtilModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Activity Bindings Module Contains:
 * <br> - The Binding of Subcomponent of Module in App Module.
 */
@dagger.Module(
        subcomponents = {
                ActivityBindingModule_CardActivity.CardActivitySubcomponent.class
        }
)
public abstract class ActivityBindingModule_CardActivity {
    // Private; Dagger reads the annotations and never calls this.
    private ActivityBindingModule_CardActivity() {
    }

    // The card module and card util module supply bindings. Scoped ones exist once per activity
    // injection.
    @ActivityScoped
    @Subcomponent(modules = {
            CardModule.class,CardUtilModule.class
    })
    public interface CardActivitySubcomponent extends AndroidInjector<CardActivity> {
        // The activity handed to this builder becomes a binding inside the subcomponent.
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CardActivity> {
        }
    }
}
