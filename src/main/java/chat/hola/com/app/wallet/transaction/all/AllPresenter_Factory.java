/*
 * Creates AllPresenter instances for Dagger by constructing a bare presenter and then assigning
 * its network service and session manager through AllPresenter_MembersInjector.
 */
package chat.hola.com.app.wallet.transaction.all;

import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.manager.session.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AllPresenter_Factory implements Factory<AllPresenter> {
  private final Provider<HowdooService> serviceProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public AllPresenter_Factory(Provider<HowdooService> serviceProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.serviceProvider = serviceProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public AllPresenter get() {
    // The fields are set only after construction, so the presenter's constructor cannot use
    // service or sessionManager; both providers are queried on every get call.
    AllPresenter instance = newAllPresenter();
    AllPresenter_MembersInjector.injectService(instance, serviceProvider.get());
    AllPresenter_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    return instance;
  }

  public static AllPresenter_Factory create(Provider<HowdooService> serviceProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new AllPresenter_Factory(serviceProvider, sessionManagerProvider);
  }

  /**
   * This is a plain constructor call with no injection, so a caller that uses it directly must set
   * the fields itself.
   */
  public static AllPresenter newAllPresenter() {
    return new AllPresenter();
  }
}
