/*
 * Declares, through a Dagger module, a subcomponent that injects FollowersActivity using
 * FollowersModule together with bindings inherited from the installing component.
 */
package chat.hola.com.app.dagger;

import chat.hola.com.app.profileScreen.followers.FollowersActivity;
import chat.hola.com.app.profileScreen.followers.FollowersModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Registers FollowersActivity's subcomponent with the application graph.
 */
@dagger.Module(subcomponents = ActivityBindingModule_FollowersActivity.FollowersActivitySubcomponent.class)
public abstract class ActivityBindingModule_FollowersActivity {
    private ActivityBindingModule_FollowersActivity() {
    }

    @ActivityScoped
    @Subcomponent(modules = {FollowersModule.class})
    public interface FollowersActivitySubcomponent extends AndroidInjector<FollowersActivity> {
        // The builder takes the activity through create() and seeds it before build(), so
        // FollowersModule's providers may depend on it.
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<FollowersActivity> {
        }
    }
}
