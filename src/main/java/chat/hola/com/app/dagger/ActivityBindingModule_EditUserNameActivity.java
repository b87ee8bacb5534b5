/*
 * Registers a subcomponent for the username editing activity. No modules are installed, so every
 * dependency comes from the parent component.
 */
package chat.hola.com.app.dagger;

import chat.hola.com.app.profileScreen.editProfile.EditUserNameActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Activity Bindings Module Contains:
 * <br> - The Binding of Subcomponent of Module in App Module.
 */
@dagger.Module(
        subcomponents = {
                ActivityBindingModule_EditUserNameActivity.EditUserNameActivitySubcomponent.class
        }
)
public abstract class ActivityBindingModule_EditUserNameActivity {
    // Never constructed; Dagger reads the annotations only.
    private ActivityBindingModule_EditUserNameActivity() {
    }

    // Only the seeded activity is added to the graph. A type the parent cannot supply makes the
    // Dagger build fail.
    @ActivityScoped
    @Subcomponent
    public interface EditUserNameActivitySubcomponent extends AndroidInjector<EditUserNameActivity> {
        /**
         * Inherited builder; its seed instance is the activity.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<EditUserNameActivity> {
        }
    }
}
