/*
 * Defines a Dagger subcomponent that injects WithdawDetailActivity, combining WithdrawDetailModule
 * and WithdrawDetailUtilModule with the parent component's bindings.
 */
package chat.hola.com.app.dagger;

import chat.hola.com.app.ui.withdraw.detail.WithdawDetailActivity;
import chat.hola.com.app.ui.withdraw.detail.WithdrawDetailModule;
import chat.hola.com.app.ui.withdraw.detail.WithdrawDetailUtilModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityBindingModule_WithdawDetailActivity.WithdawDetailActivitySubcomponent.class)
public abstract class ActivityBindingModule_WithdawDetailActivity {
  private ActivityBindingModule_WithdawDetailActivity() {}

  /**
   * ActivityScoped bindings get one instance per built subcomponent, so separate
   * WithdawDetailActivity instances never share them.
   */
  @Subcomponent(modules = {WithdrawDetailModule.class, WithdrawDetailUtilModule.class})
  @ActivityScoped
  public interface WithdawDetailActivitySubcomponent extends AndroidInjector<WithdawDetailActivity> {
    // create seeds the activity, then builds the subcomponent.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<WithdawDetailActivity> {}
  }
}
