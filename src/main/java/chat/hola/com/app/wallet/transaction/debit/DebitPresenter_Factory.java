/*
 * Builds a debit presenter with its session manager and network service. get calls the empty
 * constructor and then sets both fields through DebitPresenter_MembersInjector, asking each
 * provider once per call. Each new presenter starts with isLoading and isLastPage false, while the
 * static page counter stays shared.
 */
package chat.hola.com.app.wallet.transaction.debit;

import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.manager.session.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DebitPresenter_Factory implements Factory<DebitPresenter> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<HowdooService> serviceProvider;

  public DebitPresenter_Factory(Provider<SessionManager> sessionManagerProvider,
      Provider<HowdooService> serviceProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public DebitPresenter get() {
    DebitPresenter instance = newDebitPresenter();
    // The fields are written after construction, so the presenter's constructor cannot use
    // sessionManager or service.
    DebitPresenter_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    DebitPresenter_MembersInjector.injectService(instance, serviceProvider.get());
    return instance;
  }

  public static DebitPresenter_Factory create(Provider<SessionManager> sessionManagerProvider,
      Provider<HowdooService> serviceProvider) {
    return new DebitPresenter_Factory(sessionManagerProvider, serviceProvider);
  }

  public static DebitPresenter newDebitPresenter() {
    return new DebitPresenter();
  }
}
