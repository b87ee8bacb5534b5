/*
 * Sets the service, networkConnector and sessionManager fields of a CommentFragmentPresenter that
 * already exists. This happens either through injectMembers, which uses the stored providers, or
 * through the static inject methods, which the factory calls directly with values. The fields are
 * assigned directly, so they must be visible within this package.
 */
package chat.hola.com.app.home.comment;

import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.manager.session.SessionManager;
import chat.hola.com.app.models.NetworkConnector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentFragmentPresenter_MembersInjector implements MembersInjector<CommentFragmentPresenter> {
  private final Provider<HowdooService> serviceProvider;

  private final Provider<NetworkConnector> networkConnectorProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public CommentFragmentPresenter_MembersInjector(
      Provider<HowdooService> serviceProvider,
      Provider<NetworkConnector> networkConnectorProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.serviceProvider = serviceProvider;
    this.networkConnectorProvider = networkConnectorProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  /**
   * Returns the injector typed as MembersInjector, keeping the concrete class out of callers'
   * declared types.
   */
  public static MembersInjector<CommentFragmentPresenter> create(
      Provider<HowdooService> serviceProvider,
      Provider<NetworkConnector> networkConnectorProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new CommentFragmentPresenter_MembersInjector(serviceProvider, networkConnectorProvider, sessionManagerProvider);
  }

  /**
   * Reads each provider once per call, in the order service, network connector, session manager,
   * and overwrites whatever those fields held before; calling it twice on one presenter replaces
   * all three values.
   */
  @Override
  public void injectMembers(CommentFragmentPresenter instance) {
    injectService(instance, serviceProvider.get());
    injectNetworkConnector(instance, networkConnectorProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  /**
   * Static, so the factory can reuse the same assignment without an injector instance; there is no
   * null check, so a null argument is stored as is.
   */
  public static void injectService(CommentFragmentPresenter instance, HowdooService service) {
    instance.service = service;
  }

  public static void injectNetworkConnector(CommentFragmentPresenter instance,
      NetworkConnector networkConnector) {
    instance.networkConnector = networkConnector;
  }

  public static void injectSessionManager(CommentFragmentPresenter instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
