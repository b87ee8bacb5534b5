/*
 * Defines a Dagger subcomponent that injects RechargeActivity, combining RechargeModule and
 * RechargeUtilModule with the parent component's bindings.
 */
package chat.hola.com.app.dagger;

import chat.hola.com.app.ui.recharge.RechargeActivity;
import chat.hola.com.app.ui.recharge.RechargeModule;
import chat.hola.com.app.ui.recharge.RechargeUtilModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityBindingModule_RechargeActivity.RechargeActivitySubcomponent.class)
public abstract class ActivityBindingModule_RechargeActivity {
  private ActivityBindingModule_RechargeActivity() {}

  /**
   * ActivityScoped bindings here are created once per subcomponent, so each injected
   * RechargeActivity receives its own instances.
   */
  @Subcomponent(modules = {RechargeModule.class, RechargeUtilModule.class})
  @ActivityScoped
  public interface RechargeActivitySubcomponent extends AndroidInjector<RechargeActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RechargeActivity> {}
  }
}
