/*
 * Sets the service and session manager fields on an ActivePresenter that already exists, taking
 * one value from each provider every time it injects. create wraps the two providers, and
 * injectMembers reads from each one and passes the value to a static setter. Other generated code
 * can call those setters directly to fill a presenter it built itself.
 */
package chat.hola.com.app.subscription.active;

import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.manager.session.SessionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivePresenter_MembersInjector implements MembersInjector<ActivePresenter> {
  private final Provider<HowdooService> serviceProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public ActivePresenter_MembersInjector(
      Provider<HowdooService> serviceProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.serviceProvider = serviceProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<ActivePresenter> create(
      Provider<HowdooService> serviceProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new ActivePresenter_MembersInjector(serviceProvider, sessionManagerProvider);
  }

  @Override
  public void injectMembers(ActivePresenter instance) {
    injectService(instance, serviceProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  /**
   * Writes the field directly, so ActivePresenter's service field must be visible from this
   * package.
   */
  public static void injectService(ActivePresenter instance, HowdooService service) {
    instance.service = service;
  }

  public static void injectSessionManager(
      ActivePresenter instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
