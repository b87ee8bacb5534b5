/*
 * Registers ForgotPasswordActivity's Dagger subcomponent with the component installing this
 * module. Each injected activity gets a child graph built from ForgotPasswordModule plus the
 * parent's bindings.
 */
package chat.hola.com.app.dagger;

import chat.hola.com.app.authentication.forgotpassword.ForgotPasswordActivity;
import chat.hola.com.app.authentication.forgotpassword.ForgotPasswordModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * The ForgotPasswordActivity screen's subcomponent: what ActivityBindingModule's injector map builds for it.
 */
@dagger.Module(subcomponents = ActivityBindingModule_ForgotPasswordActivity.ForgotPasswordActivitySubcomponent.class)
public abstract class ActivityBindingModule_ForgotPasswordActivity {
  private ActivityBindingModule_ForgotPasswordActivity() {}

  /**
   * Any scoped binding in ForgotPasswordModule must use this same scope, otherwise Dagger fails
   * the build.
   */
  @Subcomponent(modules = ForgotPasswordModule.class)
  @ActivityScoped
  public interface ForgotPasswordActivitySubcomponent extends AndroidInjector<ForgotPasswordActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ForgotPasswordActivity> {}
  }
}
