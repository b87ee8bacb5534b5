/*
 * Defines a Dagger subcomponent that injects RechargePasswordActivity, combining
 * RechargePasswordModule and RechargePasswordUtilModule with the bindings inherited from its
 * parent component.
 */
package chat.hola.com.app.dagger;

import chat.hola.com.app.ui.password.RechargePasswordActivity;
import chat.hola.com.app.ui.password.RechargePasswordModule;
import chat.hola.com.app.ui.password.RechargePasswordUtilModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityBindingModule_RechargePasswordActivity.RechargePasswordActivitySubcomponent.class)
public abstract class ActivityBindingModule_RechargePasswordActivity {
  private ActivityBindingModule_RechargePasswordActivity() {}

  /**
   * Both listed modules feed one graph; a type bound in each of them is a duplicate binding and
   * fails the Dagger build.
   */
  @Subcomponent(modules = {RechargePasswordModule.class, RechargePasswordUtilModule.class})
  @ActivityScoped
  public interface RechargePasswordActivitySubcomponent extends AndroidInjector<RechargePasswordActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RechargePasswordActivity> {}
  }
}
