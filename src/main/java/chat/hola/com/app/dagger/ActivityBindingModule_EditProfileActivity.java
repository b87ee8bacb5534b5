/*
 * Registers a Dagger subcomponent that injects EditProfileActivity from EditProfileUtilModule and
 * the bindings of the component installing this module.
 */
package chat.hola.com.app.dagger;

import chat.hola.com.app.profileScreen.editProfile.EditProfileActivity;
import chat.hola.com.app.profileScreen.editProfile.EditProfileUtilModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Registers EditProfileActivity's subcomponent with the application graph.
 */
@dagger.Module(subcomponents = ActivityBindingModule_EditProfileActivity.EditProfileActivitySubcomponent.class)
public abstract class ActivityBindingModule_EditProfileActivity {
    private ActivityBindingModule_EditProfileActivity() {
    }

    /**
     * Bindings scoped with this annotation are created once per subcomponent, which here means
     * once per injected activity instance.
     */
    @ActivityScoped
    @Subcomponent(modules = {EditProfileUtilModule.class})
    public interface EditProfileActivitySubcomponent extends AndroidInjector<EditProfileActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<EditProfileActivity> {
        }
    }
}
