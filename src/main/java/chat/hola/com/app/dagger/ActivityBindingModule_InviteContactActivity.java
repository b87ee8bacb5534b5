/*
 * Registers a Dagger subcomponent that injects InviteContactActivity. It lists no modules, so it
 * draws each dependency from the component that installs this module.
 */
package chat.hola.com.app.dagger;

import chat.hola.com.app.profileScreen.discover.InviteContactActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Registers InviteContactActivity's subcomponent with the application graph.
 */
@dagger.Module(subcomponents = ActivityBindingModule_InviteContactActivity.InviteContactActivitySubcomponent.class)
public abstract class ActivityBindingModule_InviteContactActivity {
    private ActivityBindingModule_InviteContactActivity() {
    }

    @ActivityScoped
    @Subcomponent
    public interface InviteContactActivitySubcomponent extends AndroidInjector<InviteContactActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<InviteContactActivity> {
        }
    }
}
