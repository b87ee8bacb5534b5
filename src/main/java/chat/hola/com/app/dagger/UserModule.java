package chat.hola.com.app.dagger;

import com.jio.consumer.domain.interactor.user.handler.UserHandler;

import dagger.Module;
import dagger.Provides;

/**
 * The user's handler for the activity: the activity hands it the API token and user id.
 */
@Module
public class UserModule {

  @ActivityScoped
  @Provides
  UserHandler provideUserHandler() {
    return new UserHandler();
  }
}
