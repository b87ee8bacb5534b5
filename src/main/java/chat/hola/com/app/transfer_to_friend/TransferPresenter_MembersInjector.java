/*
 * Sets a TransferPresenter's two injected fields, the API service and the session manager, from
 * providers. injectMembers takes a fresh value from each provider on every call, and the static
 * setters allow injecting known values directly.
 */
package chat.hola.com.app.transfer_to_friend;

import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.manager.session.SessionManager;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class TransferPresenter_MembersInjector implements MembersInjector<TransferPresenter> {
  private final Provider<HowdooService> serviceProvider;
  private final Provider<SessionManager> sessionManagerProvider;

  public TransferPresenter_MembersInjector(Provider<HowdooService> serviceProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.serviceProvider = serviceProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<TransferPresenter> create(Provider<HowdooService> serviceProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new TransferPresenter_MembersInjector(serviceProvider, sessionManagerProvider);
  }

  @Override
  public void injectMembers(TransferPresenter instance) {
    // The order does not matter; the two fields are independent and neither is used until a
    // request runs.
    injectService(instance, serviceProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  /**
   * Writes the package-visible field directly, which works only because this class shares the
   * presenter's package.
   */
  public static void injectService(TransferPresenter instance, HowdooService service) {
    instance.service = service;
  }

  public static void injectSessionManager(TransferPresenter instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
