/*
 * Declares a per-activity Dagger subcomponent that injects WithdrawMethodActivity. Its bindings
 * come from WithdrawMethodModule and WithdrawMethodUtilModule. @ActivityScoped objects live as
 * long as one subcomponent instance, so each created subcomponent gets its own set.
 */
package chat.hola.com.app.dagger;

import chat.hola.com.app.ui.withdraw.method.WithdrawMethodActivity;
import chat.hola.com.app.ui.withdraw.method.WithdrawMethodModule;
import chat.hola.com.app.ui.withdraw.method.WithdrawMethodUtilModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityBindingModule_WithdrawMethodActivity.WithdrawMethodActivitySubcomponent.class)
public abstract class ActivityBindingModule_WithdrawMethodActivity {

  /**
   * Private so this abstract holder is never instantiated; it is used only for its annotations.
   */
  private ActivityBindingModule_WithdrawMethodActivity() {
  }

  @Subcomponent(
      modules = {
        WithdrawMethodModule.class,
        WithdrawMethodUtilModule.class
      }
  )
  @ActivityScoped
  public interface WithdrawMethodActivitySubcomponent extends AndroidInjector<WithdrawMethodActivity> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<WithdrawMethodActivity> {}
  }
}
