/*
 * Declares a subcomponent that injects a PreviewActivity from PreviewModule plus the parent
 * graph's bindings; a component that installs this module can build it.
 */
package chat.hola.com.app.dagger;

import chat.hola.com.app.preview.PreviewActivity;
import chat.hola.com.app.preview.PreviewModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Registers PreviewActivity's subcomponent with the application graph.
 */
@dagger.Module(subcomponents = ActivityBindingModule_PreviewActivity.PreviewActivitySubcomponent.class)
public abstract class ActivityBindingModule_PreviewActivity {
    private ActivityBindingModule_PreviewActivity() {
    }

    @ActivityScoped
    @Subcomponent(modules = {PreviewModule.class})
    public interface PreviewActivitySubcomponent extends AndroidInjector<PreviewActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PreviewActivity> {
        }
    }
}
