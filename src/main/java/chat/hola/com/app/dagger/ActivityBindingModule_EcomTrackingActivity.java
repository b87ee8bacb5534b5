/*
 * Registers the order-tracking activity's subcomponent. The subcomponent pairs a view model module
 * with a track-order use case module.
 */
package chat.hola.com.app.dagger;

import chat.hola.com.app.dagger.module.EcomTrackViewModelModule;
import chat.hola.com.app.dagger.module.TrackOrderUseCaseModule;
import chat.hola.com.app.tracking.EcomTrackingActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Activity Bindings Module Contains:
 * <br> - The Binding of Subcomponent of Module in App Module.
 */
@dagger.Module(
    subcomponents = {
        ActivityBindingModule_EcomTrackingActivity.EcomTrackingActivitySubcomponent.class
    }
)
public abstract class ActivityBindingModule_EcomTrackingActivity {
  // Keeps this Dagger-only class from being instantiated.
  private ActivityBindingModule_EcomTrackingActivity() {
  }

  // The view model module can depend on use cases from the other module, because both are
  // installed in the same subcomponent.
  @ActivityScoped
  @Subcomponent(modules = {EcomTrackViewModelModule.class, TrackOrderUseCaseModule.class})
  public interface EcomTrackingActivitySubcomponent extends AndroidInjector<EcomTrackingActivity> {
    // Seeds the activity instance before build().
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<EcomTrackingActivity> {
    }
  }
}
