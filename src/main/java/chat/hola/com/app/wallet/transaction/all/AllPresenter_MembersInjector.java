/*
 * Fills the network service and session manager fields of an existing AllPresenter from two
 * providers; injectMembers sets the service first, then the session manager. AllPresenter_Factory
 * calls the same static setters, so both creation paths assign the fields the same way.
 */
package chat.hola.com.app.wallet.transaction.all;

import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.manager.session.SessionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllPresenter_MembersInjector implements MembersInjector<AllPresenter> {
  private final Provider<HowdooService> serviceProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public AllPresenter_MembersInjector(Provider<HowdooService> serviceProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.serviceProvider = serviceProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<AllPresenter> create(Provider<HowdooService> serviceProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new AllPresenter_MembersInjector(serviceProvider, sessionManagerProvider);
  }

  @Override
  public void injectMembers(AllPresenter instance) {
    injectService(instance, serviceProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  /**
   * These setters write the fields directly, so service and sessionManager must be visible from
   * this package; any earlier value is overwritten without a check.
   */
  public static void injectService(AllPresenter instance, HowdooService service) {
    instance.service = service;
  }

  public static void injectSessionManager(AllPresenter instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
