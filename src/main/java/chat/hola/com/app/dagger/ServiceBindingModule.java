package chat.hola.com.app.dagger;

import dagger.Module;

/**
 * Services injected through the AndroidInjector maps. None so far: NetworkCheckerService is
 * injected by AppComponent.inject.
 */
@Module
public abstract class ServiceBindingModule {
}
