/*
 * Defines a Dagger subcomponent that injects KycActivity, combining bindings from KycModule and
 * KycUtilModule with everything its parent component offers.
 */
package chat.hola.com.app.dagger;

import chat.hola.com.app.ui.kyc.KycActivity;
import chat.hola.com.app.ui.kyc.KycModule;
import chat.hola.com.app.ui.kyc.KycUtilModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityBindingModule_KycActivity.KycActivitySubcomponent.class)
public abstract class ActivityBindingModule_KycActivity {
  /**
   * Private constructor: the class only carries annotations for Dagger and is never instantiated.
   */
  private ActivityBindingModule_KycActivity() {}

  @Subcomponent(modules = {KycModule.class, KycUtilModule.class})
  @ActivityScoped
  public interface KycActivitySubcomponent extends AndroidInjector<KycActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<KycActivity> {}
  }
}
