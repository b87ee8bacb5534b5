/*
 * Registers an activity-scoped subcomponent for RequestEmailOTPActivity, drawing on the parent
 * graph only, since no modules are listed.
 */
package chat.hola.com.app.dagger;

import chat.hola.com.app.user_verification.RequestEmailOTPActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityBindingModule_RequestEmailOTPActivity.RequestEmailOTPActivitySubcomponent.class)
public abstract class ActivityBindingModule_RequestEmailOTPActivity {
  private ActivityBindingModule_RequestEmailOTPActivity() {}

  @Subcomponent
  @ActivityScoped
  public interface RequestEmailOTPActivitySubcomponent extends AndroidInjector<RequestEmailOTPActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RequestEmailOTPActivity> {}
  }
}
