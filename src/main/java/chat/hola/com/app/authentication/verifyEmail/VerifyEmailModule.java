package chat.hola.com.app.authentication.verifyEmail;

import chat.hola.com.app.dagger.ActivityScoped;

import dagger.Binds;
import dagger.Module;

/**
 * The email code screen as its presenter's view.
 */
@Module
public interface VerifyEmailModule {
  @ActivityScoped
  @Binds
  VerifyEmailContract.View view(VerifyEmailActivity activity);
}
