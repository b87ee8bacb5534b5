package chat.hola.com.app.dagger;

import android.app.Application;
import android.content.Context;

import dagger.Binds;
import dagger.Module;

/**
 * The application given to the component's builder serves every Context request.
 */
@Module
public abstract class AppModule {
  @Binds
  abstract Context bindContext(Application application);
}
