/*
 * Declares an activity-scoped subcomponent that injects VerifyEmailActivity from VerifyEmailModule
 * and inherited bindings.
 */
package chat.hola.com.app.dagger;

import chat.hola.com.app.authentication.verifyEmail.VerifyEmailActivity;
import chat.hola.com.app.authentication.verifyEmail.VerifyEmailModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * The VerifyEmailActivity screen's subcomponent: what ActivityBindingModule's injector map builds for it.
 */
@dagger.Module(subcomponents = ActivityBindingModule_VerifyEmailActivity.VerifyEmailActivitySubcomponent.class)
public abstract class ActivityBindingModule_VerifyEmailActivity {
  private ActivityBindingModule_VerifyEmailActivity() {}

  @Subcomponent(modules = VerifyEmailModule.class)
  @ActivityScoped
  public interface VerifyEmailActivitySubcomponent extends AndroidInjector<VerifyEmailActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<VerifyEmailActivity> {}
  }
}
