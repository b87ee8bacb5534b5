/*
 * Registers a module-less Dagger subcomponent for EmailVerifyActivity with the installing
 * component, so every dependency the activity injects comes from that parent graph.
 */
package chat.hola.com.app.dagger;

import chat.hola.com.app.star_configuration.EmailVerifyActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityBindingModule_EmailVerifyActivity.EmailVerifyActivitySubcomponent.class)
public abstract class ActivityBindingModule_EmailVerifyActivity {
  /**
   * The constructor is private because the abstract module is never constructed.
   */
  private ActivityBindingModule_EmailVerifyActivity() {}

  @Subcomponent
  @ActivityScoped
  public interface EmailVerifyActivitySubcomponent extends AndroidInjector<EmailVerifyActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<EmailVerifyActivity> {}
  }
}
