/*
 * Adds to the installing Dagger component a child subcomponent that injects CollectionActivity
 * using the parent's bindings alone, since it lists no modules.
 */
package chat.hola.com.app.dagger;

import chat.hola.com.app.collections.collection.CollectionActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Registers CollectionActivity's subcomponent with the application graph.
 */
@dagger.Module(subcomponents = ActivityBindingModule_CollectionActivity.CollectionActivitySubcomponent.class)
public abstract class ActivityBindingModule_CollectionActivity {
    private ActivityBindingModule_CollectionActivity() {
    }

    @ActivityScoped
    @Subcomponent
    public interface CollectionActivitySubcomponent extends AndroidInjector<CollectionActivity> {
        /**
         * Calling create with the activity seeds it and builds the subcomponent in one step.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CollectionActivity> {
        }
    }
}
