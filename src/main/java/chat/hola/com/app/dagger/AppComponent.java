/*
 * Root singleton Dagger component that assembles the listed modules into one application-wide
 * graph. It performs member injection on AppController and NetworkCheckerService through the two
 * inject methods. It is created through Builder, where the Application and the AppUtilModule and
 * NetworkModule objects are handed in before build() is called.
 */
package chat.hola.com.app.dagger;

import android.app.Application;

import chat.hola.com.app.AppController;
import chat.hola.com.app.Networking.connection.NetworkCheckerService;
import chat.hola.com.app.dagger.module.PdpModule;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication;
import dagger.android.support.AndroidSupportInjectionModule;

import javax.inject.Singleton;

@Singleton
@Component(
    modules = {
        AppModule.class,
        AppUtilModule.class,
        NetworkModule.class,
        ActivityBindingModule.class,
        ServiceBindingModule.class,
        AndroidSupportInjectionModule.class,
        PdpModule.class
    }
)
public interface AppComponent extends AndroidInjector<DaggerApplication> {

  // Fills the @Inject members of the given AppController from this graph.
  void inject(AppController application);

  void inject(NetworkCheckerService service);

  @Component.Builder
  interface Builder {
    @BindsInstance
    AppComponent.Builder application(Application application);

    @BindsInstance
    AppComponent.Builder appUtilModule(AppUtilModule appUtilModule);

    @BindsInstance
    AppComponent.Builder netModule(NetworkModule netModule);

    AppComponent build();
  }
}
