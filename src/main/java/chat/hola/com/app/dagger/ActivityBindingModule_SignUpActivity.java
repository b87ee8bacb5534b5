/*
 * Defines a Dagger subcomponent that injects SignUpActivity, combining SignUpModule,
 * SignUpUtilModule and UserModule with the parent component's bindings.
 */
package chat.hola.com.app.dagger;

import chat.hola.com.app.authentication.signup.SignUpActivity;
import chat.hola.com.app.authentication.signup.SignUpModule;
import chat.hola.com.app.authentication.signup.SignUpUtilModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityBindingModule_SignUpActivity.SignUpActivitySubcomponent.class)
public abstract class ActivityBindingModule_SignUpActivity {
  private ActivityBindingModule_SignUpActivity() {}

  /**
   * UserModule lives in this same package, so it needs no import; it is also listed by the product
   * details and wish list subcomponents.
   */
  @Subcomponent(modules = {SignUpModule.class, SignUpUtilModule.class, UserModule.class})
  @ActivityScoped
  public interface SignUpActivitySubcomponent extends AndroidInjector<SignUpActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SignUpActivity> {}
  }
}
