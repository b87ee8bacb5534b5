/*
 * Builds TransferPresenter instances for dependency injection. Each get() creates a new presenter
 * and sets its service and session fields from the providers through
 * TransferPresenter_MembersInjector, so no instance is shared between calls.
 */
package chat.hola.com.app.transfer_to_friend;

import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.manager.session.SessionManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class TransferPresenter_Factory implements Factory<TransferPresenter> {
  private final Provider<HowdooService> serviceProvider;
  private final Provider<SessionManager> sessionManagerProvider;

  public TransferPresenter_Factory(Provider<HowdooService> serviceProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.serviceProvider = serviceProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public TransferPresenter get() {
    // The constructor is package-private, which is why the presenter is created through this
    // same-package factory.
    TransferPresenter instance = newTransferPresenter();
    TransferPresenter_MembersInjector.injectService(instance, serviceProvider.get());
    TransferPresenter_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    return instance;
  }

  public static TransferPresenter_Factory create(Provider<HowdooService> serviceProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new TransferPresenter_Factory(serviceProvider, sessionManagerProvider);
  }

  /**
   * Returns a presenter whose service and sessionManager are still null.
   */
  public static TransferPresenter newTransferPresenter() {
    return new TransferPresenter();
  }
}
