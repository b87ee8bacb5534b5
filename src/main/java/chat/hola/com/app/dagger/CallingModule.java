package chat.hola.com.app.dagger;

import chat.hola.com.app.calling.myapplication.utility.CallingViewUtil;

import dagger.Module;
import dagger.Provides;

/**
 * The call screen's layout helper, once per screen.
 */
@Module
public class CallingModule {

  @ActivityScoped
  @Provides
  CallingViewUtil provideCallingViewUtil() {
    return new CallingViewUtil();
  }
}
