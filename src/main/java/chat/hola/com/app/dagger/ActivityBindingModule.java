package chat.hola.com.app.dagger;

import dagger.Module;

/**
 * Puts each activity subcomponent's builder into the AndroidInjector map under its activity's
 * class (with @Binds @IntoMap @ClassKey methods and the ActivityBindingModule_* modules it
 * includes), for the activities in the build.
 */
@Module
public abstract class ActivityBindingModule {
}
