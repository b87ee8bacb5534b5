/*
 * Attaches a Dagger subcomponent for AddToCollectionActivity to the component that installs this
 * module. Each time the activity is injected, one subcomponent instance is built that combines
 * AddToCollectionModule with the parent's bindings.
 */
package chat.hola.com.app.dagger;

import chat.hola.com.app.collections.add_to_collection.AddToCollectionActivity;
import chat.hola.com.app.collections.add_to_collection.AddToCollectionModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Registers AddToCollectionActivity's subcomponent with the application graph.
 */
@dagger.Module(subcomponents = ActivityBindingModule_AddToCollectionActivity.AddToCollectionActivitySubcomponent.class)
public abstract class ActivityBindingModule_AddToCollectionActivity {
    private ActivityBindingModule_AddToCollectionActivity() {
    }

    @ActivityScoped
    @Subcomponent(modules = {AddToCollectionModule.class})
    public interface AddToCollectionActivitySubcomponent extends AndroidInjector<AddToCollectionActivity> {
        // create(activity) seeds the activity into the graph and then builds the subcomponent, so
        // bindings can depend on the activity itself.
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<AddToCollectionActivity> {
        }
    }
}
