/*
 * Registers an activity-scoped subcomponent for VerificationActivity, injecting only from the
 * parent graph and the seeded activity.
 */
package chat.hola.com.app.dagger;

import chat.hola.com.app.star_configuration.VerificationActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityBindingModule_VerificationActivity.VerificationActivitySubcomponent.class)
public abstract class ActivityBindingModule_VerificationActivity {
  /**
   * Private because the class is read for its annotation only.
   */
  private ActivityBindingModule_VerificationActivity() {}

  @Subcomponent
  @ActivityScoped
  public interface VerificationActivitySubcomponent extends AndroidInjector<VerificationActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<VerificationActivity> {}
  }
}
