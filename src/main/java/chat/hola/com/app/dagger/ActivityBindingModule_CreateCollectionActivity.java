/*
 * Attaches a module-less Dagger subcomponent for CreateCollectionActivity to the component
 * installing this module, so the activity's injected fields are resolved entirely from that
 * parent.
 */
package chat.hola.com.app.dagger;

import chat.hola.com.app.collections.create_collection.CreateCollectionActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Registers CreateCollectionActivity's subcomponent with the application graph.
 */
@dagger.Module(subcomponents = ActivityBindingModule_CreateCollectionActivity.CreateCollectionActivitySubcomponent.class)
public abstract class ActivityBindingModule_CreateCollectionActivity {
    /**
     * The constructor is private so the abstract module is never constructed; Dagger reads only
     * its annotation.
     */
    private ActivityBindingModule_CreateCollectionActivity() {
    }

    @ActivityScoped
    @Subcomponent
    public interface CreateCollectionActivitySubcomponent extends AndroidInjector<CreateCollectionActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CreateCollectionActivity> {
        }
    }
}
