/*
 * Builds ActivePresenter instances for dependency injection. Each get() creates a new presenter
 * with the no-argument constructor and then fills its service and session fields from the
 * providers. Nothing is cached, so every call returns a different presenter.
 */
package chat.hola.com.app.subscription.active;

import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.manager.session.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivePresenter_Factory implements Factory<ActivePresenter> {
  private final Provider<HowdooService> serviceProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public ActivePresenter_Factory(
      Provider<HowdooService> serviceProvider, Provider<SessionManager> sessionManagerProvider) {
    this.serviceProvider = serviceProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public ActivePresenter get() {
    // The constructor takes no arguments, so the two fields are set right after construction;
    // until then service and sessionManager are null.
    ActivePresenter instance = new ActivePresenter();
    ActivePresenter_MembersInjector.injectService(instance, serviceProvider.get());
    ActivePresenter_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    return instance;
  }

  public static ActivePresenter_Factory create(
      Provider<HowdooService> serviceProvider, Provider<SessionManager> sessionManagerProvider) {
    return new ActivePresenter_Factory(serviceProvider, sessionManagerProvider);
  }

  /**
   * Returns a presenter with no fields injected.
   */
  public static ActivePresenter newActivePresenter() {
    return new ActivePresenter();
  }
}
