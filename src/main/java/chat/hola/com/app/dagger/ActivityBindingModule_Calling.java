/*
 * Registers the calling activity's subcomponent. It combines a calling module and a user module
 * from this package with an externally imported view model module.
 */
package chat.hola.com.app.dagger;

import chat.hola.com.app.calling.video.call.CallingActivity;

import com.mirono.myapplication.injection.module.ViewModelModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Activity Bindings Module Contains:
 * <br> - The Binding of Subcomponent of Module in App Module.
 */
@dagger.Module(
    subcomponents = {
        ActivityBindingModule_Calling.CallingActivitySubcomponent.class
    }
)
public abstract class ActivityBindingModule_Calling {
  // Keeps the annotation-only module from being instantiated.
  private ActivityBindingModule_Calling() {

  }

  // A new subcomponent is built per injection, so scoped objects from the three modules last as
  // long as one calling activity.
  @ActivityScoped
  @Subcomponent(modules = {
      CallingModule.class,
      ViewModelModule.class,
      UserModule.class
  })
  public interface CallingActivitySubcomponent extends AndroidInjector<CallingActivity> {
    // Seeds the activity so the listed modules can depend on it.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CallingActivity> {
    }
  }
}
