/*
 * Declares an activity-scoped subcomponent that injects WithdrawalLogActivity from
 * WithdrawalLogUtilModule plus the parent graph's bindings.
 */
package chat.hola.com.app.dagger;

import chat.hola.com.app.ui.withdraw.withdrawallog.WithdrawalLogActivity;
import chat.hola.com.app.ui.withdraw.withdrawallog.WithdrawalLogUtilModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityBindingModule_WithdrawalLogActivity.WithdrawalLogActivitySubcomponent.class)
public abstract class ActivityBindingModule_WithdrawalLogActivity {
  private ActivityBindingModule_WithdrawalLogActivity() {}

  @Subcomponent(modules = {WithdrawalLogUtilModule.class})
  @ActivityScoped
  public interface WithdrawalLogActivitySubcomponent extends AndroidInjector<WithdrawalLogActivity> {
    // The seeded WithdrawalLogActivity becomes a binding, so the module's methods can take it as a
    // parameter.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<WithdrawalLogActivity> {}
  }
}
