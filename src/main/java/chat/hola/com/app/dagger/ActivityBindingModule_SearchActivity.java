/*
 * Gives SearchActivity an activity-scoped injector with no modules of its own, so it sees the
 * parent graph plus the seeded activity.
 */
package chat.hola.com.app.dagger;

import chat.hola.com.app.search.SearchActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Registers SearchActivity's subcomponent with the application graph.
 */
@dagger.Module(subcomponents = ActivityBindingModule_SearchActivity.SearchActivitySubcomponent.class)
public abstract class ActivityBindingModule_SearchActivity {
    private ActivityBindingModule_SearchActivity() {
    }

    @ActivityScoped
    @Subcomponent
    public interface SearchActivitySubcomponent extends AndroidInjector<SearchActivity> {
        /**
         * The builder's seeded activity is the root instance whose fields get injected.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SearchActivity> {
        }
    }
}
