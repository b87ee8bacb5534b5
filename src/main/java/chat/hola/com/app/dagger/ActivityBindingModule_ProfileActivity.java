/*
 * Declares a subcomponent that injects a ProfileActivity using ProfileModule, ProfileUtilModule
 * and the parent's bindings; each subcomponent instance holds its own @ActivityScoped objects.
 */
package chat.hola.com.app.dagger;

import chat.hola.com.app.profileScreen.ProfileActivity;
import chat.hola.com.app.profileScreen.ProfileModule;
import chat.hola.com.app.profileScreen.ProfileUtilModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Registers ProfileActivity's subcomponent with the application graph.
 */
@dagger.Module(subcomponents = ActivityBindingModule_ProfileActivity.ProfileActivitySubcomponent.class)
public abstract class ActivityBindingModule_ProfileActivity {
    private ActivityBindingModule_ProfileActivity() {
    }

    @ActivityScoped
    @Subcomponent(modules = {ProfileModule.class, ProfileUtilModule.class})
    public interface ProfileActivitySubcomponent extends AndroidInjector<ProfileActivity> {
        // The dagger-android Builder seeds the activity instance before build(), so the activity
        // itself is injectable inside this graph.
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ProfileActivity> {
        }
    }
}
