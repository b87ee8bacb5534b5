package chat.hola.com.app.authentication.newpassword;

import chat.hola.com.app.dagger.ActivityScoped;

import dagger.Binds;
import dagger.Module;

/**
 * The new-password screen as its presenter's view.
 */
@Module
public interface NewPasswordModule {
  @ActivityScoped
  @Binds
  NewPasswordContract.View view(NewPasswordActivity activity);
}
