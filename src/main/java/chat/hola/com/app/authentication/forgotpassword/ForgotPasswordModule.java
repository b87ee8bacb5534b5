package chat.hola.com.app.authentication.forgotpassword;

import chat.hola.com.app.dagger.ActivityScoped;

import dagger.Binds;
import dagger.Module;

/**
 * The forgot-password screen as its presenter's view.
 */
@Module
public interface ForgotPasswordModule {
  @ActivityScoped
  @Binds
  ForgotPasswordContract.View view(ForgotPasswordActivity activity);
}
