/*
 * Registers the subcomponent that injects the edit-detail activity. Its screen-specific
 * dependencies come from the edit detail module.
 */
package chat.hola.com.app.dagger;

import chat.hola.com.app.profileScreen.editProfile.editDetail.EditDetailActivity;
import chat.hola.com.app.profileScreen.editProfile.editDetail.EditDetailModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Activity Bindings Module Contains:
 * <br> - The Binding of Subcomponent of Module in App Module.
 */
@dagger.Module(
        subcomponents = {
                ActivityBindingModule_EditDetailActivity.EditDetailActivitySubcomponent.class
        }
)
public abstract class ActivityBindingModule_EditDetailActivity {
    // Private; the class exists only for its annotations.
    private ActivityBindingModule_EditDetailActivity() {
    }

    // Built once per injection, so scoped objects from the edit detail module belong to a single
    // activity.
    @ActivityScoped
    @Subcomponent(modules = {EditDetailModule.class})
    public interface EditDetailActivitySubcomponent extends AndroidInjector<EditDetailActivity> {
        // The activity handed in becomes a binding within the subcomponent.
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<EditDetailActivity> {
        }
    }
}
