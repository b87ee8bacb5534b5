/*
 * Registers NewPasswordActivity's Dagger subcomponent with the installing component, building a
 * child graph from NewPasswordModule and inherited bindings for each injected activity.
 */
package chat.hola.com.app.dagger;

import chat.hola.com.app.authentication.newpassword.NewPasswordActivity;
import chat.hola.com.app.authentication.newpassword.NewPasswordModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * The NewPasswordActivity screen's subcomponent: what ActivityBindingModule's injector map builds for it.
 */
@dagger.Module(subcomponents = ActivityBindingModule_NewPasswordActivity.NewPasswordActivitySubcomponent.class)
public abstract class ActivityBindingModule_NewPasswordActivity {
  private ActivityBindingModule_NewPasswordActivity() {}

  /**
   * Bindings carrying this scope live as long as the subcomponent, giving one instance per
   * activity injection.
   */
  @Subcomponent(modules = NewPasswordModule.class)
  @ActivityScoped
  public interface NewPasswordActivitySubcomponent extends AndroidInjector<NewPasswordActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NewPasswordActivity> {}
  }
}
