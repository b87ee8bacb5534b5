/*
 * Registers an activity-scoped subcomponent for VerifyNumberOTPActivity with no modules of its
 * own, so it injects from the parent graph.
 */
package chat.hola.com.app.dagger;

import chat.hola.com.app.user_verification.phone.VerifyNumberOTPActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityBindingModule_VerifyNumberOTPActivity.VerifyNumberOTPActivitySubcomponent.class)
public abstract class ActivityBindingModule_VerifyNumberOTPActivity {
  private ActivityBindingModule_VerifyNumberOTPActivity() {}

  @Subcomponent
  @ActivityScoped
  public interface VerifyNumberOTPActivitySubcomponent extends AndroidInjector<VerifyNumberOTPActivity> {
    /**
     * The builder is seeded with the activity, then built.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<VerifyNumberOTPActivity> {}
  }
}
