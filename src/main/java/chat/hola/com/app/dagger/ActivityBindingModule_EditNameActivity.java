/*
 * Registers a module-less subcomponent for the name editing activity. Injection relies entirely on
 * bindings the parent component already provides.
 */
package chat.hola.com.app.dagger;

import chat.hola.com.app.profileScreen.editProfile.EditNameActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Activity Bindings Module Contains:
 * <br> - The Binding of Subcomponent of Module in App Module.
 */
@dagger.Module(
        subcomponents = {
                ActivityBindingModule_EditNameActivity.EditNameActivitySubcomponent.class
        }
)
public abstract class ActivityBindingModule_EditNameActivity {
    // Private constructor on an annotation-only class.
    private ActivityBindingModule_EditNameActivity() {
    }

    // No modules are installed. Apart from the seeded activity, every injected type must be
    // resolvable from the parent component.
    @ActivityScoped
    @Subcomponent
    public interface EditNameActivitySubcomponent extends AndroidInjector<EditNameActivity> {
        /**
         * Receives the activity instance to seed.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<EditNameActivity> {
        }
    }
}
