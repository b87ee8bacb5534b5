/*
 * Defines a Dagger subcomponent that injects TabCameraActivity using TabCameraModule and the
 * bindings of the parent component installing this module.
 */
package chat.hola.com.app.dagger;

import chat.hola.com.app.LanratoCamera.tabs.TabCameraActivity;
import chat.hola.com.app.LanratoCamera.tabs.TabCameraModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityBindingModule_TabCameraActivity.TabCameraActivitySubcomponent.class)
public abstract class ActivityBindingModule_TabCameraActivity {
  /**
   * Private constructor: Dagger reads only the annotations, so the class is never instantiated.
   */
  private ActivityBindingModule_TabCameraActivity() {}

  @Subcomponent(modules = TabCameraModule.class)
  @ActivityScoped
  public interface TabCameraActivitySubcomponent extends AndroidInjector<TabCameraActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<TabCameraActivity> {}
  }
}
