/*
 * Dagger members injector for StarActivity. It holds one provider per injected dependency and, in
 * injectMembers, sets the base class's two fragment injectors, then the service, then the session
 * manager. The static inject methods write the package-private fields directly, which is why those
 * fields are not private.
 */
package chat.hola.com.app.stars;

import androidx.fragment.app.Fragment;
import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.manager.session.SessionManager;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import javax.inject.Provider;

public final class StarActivity_MembersInjector implements MembersInjector<StarActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;
  private final Provider<HowdooService> serviceProvider;
  private final Provider<SessionManager> sessionManagerProvider;

  public StarActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<HowdooService> serviceProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.serviceProvider = serviceProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  /**
   * Entry point for the generated graph. It only stores the four providers and fetches nothing
   * yet.
   */
  public static MembersInjector<StarActivity> create(Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<HowdooService> serviceProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new StarActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, serviceProvider, sessionManagerProvider);
  }

  @Override
  public void injectMembers(StarActivity instance) {
    // dagger-android runs this injection from the base activity's onCreate. So both fields are set
    // once StarActivity's super.onCreate returns, before its own code reads sessionManager for the
    // name labels.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    injectService(instance, serviceProvider.get());
    // Each get() may return a new or a shared instance, depending on the binding's scope.
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  public static void injectService(StarActivity instance, HowdooService service) {
    instance.service = service;
  }

  public static void injectSessionManager(StarActivity instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
