/*
 * Registers a module-less subcomponent for the status editing activity, so its dependencies
 * resolve only against the parent component.
 */
package chat.hola.com.app.dagger;

import chat.hola.com.app.profileScreen.editProfile.EditStatusActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Activity Bindings Module Contains:
 * <br> - The Binding of Subcomponent of Module in App Module.
 */
@dagger.Module(
        subcomponents = {
                ActivityBindingModule_EditStatusActivity.EditStatusActivitySubcomponent.class
        }
)
public abstract class ActivityBindingModule_EditStatusActivity {
    // Blocks instantiation of this Dagger-only class.
    private ActivityBindingModule_EditStatusActivity() {
    }

    // The activity itself is the only binding this subcomponent adds. Anything else must come from
    // the parent graph.
    @ActivityScoped
    @Subcomponent
    public interface EditStatusActivitySubcomponent extends AndroidInjector<EditStatusActivity> {
        /**
         * Seeds the activity before build().
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<EditStatusActivity> {
        }
    }
}
