/*
 * Defines a Dagger subcomponent that injects VerifyEmailOTPActivity without adding modules of its
 * own.
 */
package chat.hola.com.app.dagger;

import chat.hola.com.app.user_verification.VerifyEmailOTPActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityBindingModule_VerifyEmailOtpActivity.VerifyEmailOTPActivitySubcomponent.class)
public abstract class ActivityBindingModule_VerifyEmailOtpActivity {
  private ActivityBindingModule_VerifyEmailOtpActivity() {}

  /**
   * Without modules, fields are filled only from parent bindings, injectable constructors or the
   * seeded activity.
   */
  @Subcomponent
  @ActivityScoped
  public interface VerifyEmailOTPActivitySubcomponent extends AndroidInjector<VerifyEmailOTPActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<VerifyEmailOTPActivity> {}
  }
}
