/*
 * Sets the service and sessionManager fields of a CreditPresenter that already exists.
 * injectMembers takes each value from its provider, service first. The static setters are shared
 * with CreditPresenter_Factory, so both paths write the same fields.
 */
package chat.hola.com.app.wallet.transaction.credit;

import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.manager.session.SessionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreditPresenter_MembersInjector implements MembersInjector<CreditPresenter> {
  private final Provider<HowdooService> serviceProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public CreditPresenter_MembersInjector(Provider<HowdooService> serviceProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.serviceProvider = serviceProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<CreditPresenter> create(Provider<HowdooService> serviceProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new CreditPresenter_MembersInjector(serviceProvider, sessionManagerProvider);
  }

  /**
   * Plain field write, so service must stay reachable from this package; the argument is stored
   * without a null check.
   */
  public static void injectService(CreditPresenter instance, HowdooService service) {
    instance.service = service;
  }

  public static void injectSessionManager(CreditPresenter instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  @Override
  public void injectMembers(CreditPresenter instance) {
    // Each provider is asked once per call, so injecting the same presenter twice may replace both
    // fields with different instances.
    injectService(instance, serviceProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
  }
}
