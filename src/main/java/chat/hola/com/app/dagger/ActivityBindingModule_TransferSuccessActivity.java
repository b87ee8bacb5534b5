/*
 * Defines a Dagger subcomponent that injects TransferSuccessActivity with no modules of its own.
 */
package chat.hola.com.app.dagger;

import chat.hola.com.app.ui.transfer.TransferSuccessActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityBindingModule_TransferSuccessActivity.TransferSuccessActivitySubcomponent.class)
public abstract class ActivityBindingModule_TransferSuccessActivity {
  private ActivityBindingModule_TransferSuccessActivity() {}

  /**
   * With no modules, every dependency the activity asks for must come from the parent component,
   * an injectable constructor, or the seeded activity itself.
   */
  @Subcomponent
  @ActivityScoped
  public interface TransferSuccessActivitySubcomponent extends AndroidInjector<TransferSuccessActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<TransferSuccessActivity> {}
  }
}
