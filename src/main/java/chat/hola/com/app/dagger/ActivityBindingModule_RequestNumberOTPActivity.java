/*
 * Registers an activity-scoped subcomponent that injects RequestNumberOTPActivity from the parent
 * graph's bindings; no modules are added.
 */
package chat.hola.com.app.dagger;

import chat.hola.com.app.user_verification.RequestNumberOTPActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityBindingModule_RequestNumberOTPActivity.RequestNumberOTPActivitySubcomponent.class)
public abstract class ActivityBindingModule_RequestNumberOTPActivity {
  private ActivityBindingModule_RequestNumberOTPActivity() {}

  @Subcomponent
  @ActivityScoped
  public interface RequestNumberOTPActivitySubcomponent extends AndroidInjector<RequestNumberOTPActivity> {
    /**
     * AndroidInjector.Builder binds the seeded activity, so members can depend on
     * RequestNumberOTPActivity itself.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RequestNumberOTPActivity> {}
  }
}
