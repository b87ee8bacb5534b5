/*
 * Registers the subcomponent that injects the DeepAR filter camera activity. Its single tab camera
 * module supplies the screen-specific bindings.
 */
package chat.hola.com.app.dagger;

import chat.hola.com.app.LanratoCamera.deepar.DeeparFiltersTabCameraActivity;
import chat.hola.com.app.LanratoCamera.deepar.DeeparTabCameraModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Activity Bindings Module Contains:
 * <br> - The Binding of Subcomponent of Module in App Module.
 */
@dagger.Module(
        subcomponents = {
                ActivityBindingModule_DeeparFiltersTabCameraActivity.DeeparFiltersTabCameraActivitySubcomponent.class
        }
)
public abstract class ActivityBindingModule_DeeparFiltersTabCameraActivity {
    // Annotation-only holder; never instantiated.
    private ActivityBindingModule_DeeparFiltersTabCameraActivity() {
    }

    // Anything not provided by the camera module must come from the parent component, or the
    // Dagger build fails.
    @ActivityScoped
    @Subcomponent(modules = {DeeparTabCameraModule.class})
    public interface DeeparFiltersTabCameraActivitySubcomponent extends AndroidInjector<DeeparFiltersTabCameraActivity> {
        // The builder receives the activity as the seed instance, putting it in the graph.
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<DeeparFiltersTabCameraActivity> {
        }
    }
}
