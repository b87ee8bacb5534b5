/*
 * Attaches a Dagger subcomponent for EditCollectionActivity to the component that installs this
 * module. Each injected activity's graph is built from EditCollectionModule plus the bindings
 * inherited from the parent.
 */
package chat.hola.com.app.dagger;

import chat.hola.com.app.collections.edit_collection.EditCollectionActivity;
import chat.hola.com.app.collections.edit_collection.EditCollectionModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Registers EditCollectionActivity's subcomponent with the application graph.
 */
@dagger.Module(subcomponents = ActivityBindingModule_EditCollectionActivity.EditCollectionActivitySubcomponent.class)
public abstract class ActivityBindingModule_EditCollectionActivity {
    private ActivityBindingModule_EditCollectionActivity() {
    }

    @ActivityScoped
    @Subcomponent(modules = {EditCollectionModule.class})
    public interface EditCollectionActivitySubcomponent extends AndroidInjector<EditCollectionActivity> {
        // create(activity) binds the activity instance into this graph and builds it, so
        // EditCollectionModule can take the activity as a parameter.
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<EditCollectionActivity> {
        }
    }
}
