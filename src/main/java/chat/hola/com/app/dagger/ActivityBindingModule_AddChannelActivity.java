/*
 * Declares a Dagger subcomponent whose inject method fills AddChannelActivity's fields, plus a
 * module that attaches it as a child of the component installing this module.
 */
package chat.hola.com.app.dagger;

import chat.hola.com.app.profileScreen.addChannel.AddChannelActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Registers AddChannelActivity's subcomponent with the application graph.
 */
@dagger.Module(subcomponents = ActivityBindingModule_AddChannelActivity.AddChannelActivitySubcomponent.class)
public abstract class ActivityBindingModule_AddChannelActivity {
    private ActivityBindingModule_AddChannelActivity() {
    }

    /**
     * The subcomponent lists no modules, so each dependency the activity asks for must come from
     * the parent graph.
     */
    @ActivityScoped
    @Subcomponent
    public interface AddChannelActivitySubcomponent extends AndroidInjector<AddChannelActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<AddChannelActivity> {
        }
    }
}
