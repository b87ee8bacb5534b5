/*
 * Registers a module-less Dagger subcomponent for NumberVerifyActivity with the installing
 * component, so its injected fields are resolved from that parent graph alone.
 */
package chat.hola.com.app.dagger;

import chat.hola.com.app.star_configuration.NumberVerifyActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityBindingModule_NumberVerifyActivity.NumberVerifyActivitySubcomponent.class)
public abstract class ActivityBindingModule_NumberVerifyActivity {
  private ActivityBindingModule_NumberVerifyActivity() {}

  @Subcomponent
  @ActivityScoped
  public interface NumberVerifyActivitySubcomponent extends AndroidInjector<NumberVerifyActivity> {
    /**
     * The builder seeds the activity instance through create() before building.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NumberVerifyActivity> {}
  }
}
