/*
 * Adds a Dagger subcomponent for MyStoriesActivity to the installing component. It has no modules,
 * so all its bindings are inherited from that parent.
 */
package chat.hola.com.app.dagger;

import chat.hola.com.app.mystories.MyStoriesActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Registers MyStoriesActivity's subcomponent with the application graph.
 */
@dagger.Module(subcomponents = ActivityBindingModule_MyStoriesActivity.MyStoriesActivitySubcomponent.class)
public abstract class ActivityBindingModule_MyStoriesActivity {
    private ActivityBindingModule_MyStoriesActivity() {
    }

    @ActivityScoped
    @Subcomponent
    public interface MyStoriesActivitySubcomponent extends AndroidInjector<MyStoriesActivity> {
        /**
         * The builder's create(activity) seeds the instance before building, so the activity
         * itself is available in this graph.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MyStoriesActivity> {
        }
    }
}
