/*
 * Creates a CreditPresenter and sets its network service and session manager by assigning fields
 * after construction. It uses the static setters of CreditPresenter_MembersInjector. Each get()
 * returns a new presenter and asks both providers once.
 */
package chat.hola.com.app.wallet.transaction.credit;

import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.manager.session.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreditPresenter_Factory implements Factory<CreditPresenter> {
  private final Provider<HowdooService> serviceProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public CreditPresenter_Factory(Provider<HowdooService> serviceProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.serviceProvider = serviceProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static CreditPresenter_Factory create(Provider<HowdooService> serviceProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new CreditPresenter_Factory(serviceProvider, sessionManagerProvider);
  }

  public static CreditPresenter newCreditPresenter() {
    return new CreditPresenter();
  }

  @Override
  public CreditPresenter get() {
    // Right after construction, service and sessionManager are still unset, so the presenter
    // should not be used until both lines below have run.
    CreditPresenter instance = newCreditPresenter();
    CreditPresenter_MembersInjector.injectService(instance, serviceProvider.get());
    CreditPresenter_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    return instance;
  }
}
