/*
 * Registers a Dagger subcomponent that injects DiscoverActivity. It lists no modules, so its
 * dependencies come from the component that installs this module.
 */
package chat.hola.com.app.dagger;

import chat.hola.com.app.profileScreen.discover.DiscoverActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Registers DiscoverActivity's subcomponent with the application graph.
 */
@dagger.Module(subcomponents = ActivityBindingModule_DiscoverActivity.DiscoverActivitySubcomponent.class)
public abstract class ActivityBindingModule_DiscoverActivity {
    private ActivityBindingModule_DiscoverActivity() {
    }

    @ActivityScoped
    @Subcomponent
    public interface DiscoverActivitySubcomponent extends AndroidInjector<DiscoverActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<DiscoverActivity> {
        }
    }
}
