/*
 * Sets the session manager and network service on an existing debit presenter. injectMembers asks
 * each provider once and delegates to the two static setters, which DebitPresenter_Factory calls
 * as well.
 */
package chat.hola.com.app.wallet.transaction.debit;

import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.manager.session.SessionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DebitPresenter_MembersInjector implements MembersInjector<DebitPresenter> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<HowdooService> serviceProvider;

  public DebitPresenter_MembersInjector(Provider<SessionManager> sessionManagerProvider,
      Provider<HowdooService> serviceProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<DebitPresenter> create(
      Provider<SessionManager> sessionManagerProvider, Provider<HowdooService> serviceProvider) {
    return new DebitPresenter_MembersInjector(sessionManagerProvider, serviceProvider);
  }

  @Override
  public void injectMembers(DebitPresenter instance) {
    // callApiOnScroll reads sessionManager and getTransactionList calls service, so both fields
    // must be set before any load starts, or that call throws a NullPointerException.
    injectSessionManager(instance, sessionManagerProvider.get());
    injectService(instance, serviceProvider.get());
  }

  public static void injectSessionManager(DebitPresenter instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectService(DebitPresenter instance, HowdooService service) {
    instance.service = service;
  }
}
