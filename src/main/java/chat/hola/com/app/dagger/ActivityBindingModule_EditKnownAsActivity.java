/*
 * Registers a subcomponent for the known-as editing activity. It installs no modules of its own,
 * so every dependency comes from the parent component.
 */
package chat.hola.com.app.dagger;

import chat.hola.com.app.profileScreen.editProfile.EditKnownAsActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Activity Bindings Module Contains:
 * <br> - The Binding of Subcomponent of Module in App Module.
 */
@dagger.Module(
        subcomponents = {
                ActivityBindingModule_EditKnownAsActivity.EditKnownAsActivitySubcomponent.class
        }
)
public abstract class ActivityBindingModule_EditKnownAsActivity {
    // Never instantiated; Dagger only reads the annotations.
    private ActivityBindingModule_EditKnownAsActivity() {
    }

    // Without a modules list, the only new binding here is the activity instance. Every other
    // dependency must come from the parent.
    @ActivityScoped
    @Subcomponent
    public interface EditKnownAsActivitySubcomponent extends AndroidInjector<EditKnownAsActivity> {
        /**
         * Seeds the activity before build().
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<EditKnownAsActivity> {
        }
    }
}
