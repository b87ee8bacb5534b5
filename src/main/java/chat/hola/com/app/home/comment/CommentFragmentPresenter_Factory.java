/*
 * Dagger factory that produces ready-to-use CommentFragmentPresenter objects. Each get() call
 * builds a presenter with its no-argument constructor. It then fills the presenter's three
 * dependency fields through the static setters of CommentFragmentPresenter_MembersInjector, taking
 * one value from each provider at that moment.
 */
package chat.hola.com.app.home.comment;

import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.manager.session.SessionManager;
import chat.hola.com.app.models.NetworkConnector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommentFragmentPresenter_Factory implements Factory<CommentFragmentPresenter> {
  private final Provider<HowdooService> serviceProvider;

  private final Provider<NetworkConnector> networkConnectorProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public CommentFragmentPresenter_Factory(
      Provider<HowdooService> serviceProvider,
      Provider<NetworkConnector> networkConnectorProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.serviceProvider = serviceProvider;
    this.networkConnectorProvider = networkConnectorProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  /**
   * Each call builds a separate presenter; whether the injected dependencies are shared between
   * presenters depends on what the providers return.
   */
  @Override
  public CommentFragmentPresenter get() {
    // Construction must come first because the dependencies are fields rather than constructor
    // arguments, so they can only be set once the object exists.
    CommentFragmentPresenter instance = new CommentFragmentPresenter();
    CommentFragmentPresenter_MembersInjector.injectService(instance, serviceProvider.get());
    CommentFragmentPresenter_MembersInjector.injectNetworkConnector(instance, networkConnectorProvider.get());
    CommentFragmentPresenter_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    return instance;
  }

  public static CommentFragmentPresenter_Factory create(
      Provider<HowdooService> serviceProvider,
      Provider<NetworkConnector> networkConnectorProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new CommentFragmentPresenter_Factory(serviceProvider, networkConnectorProvider, sessionManagerProvider);
  }

  /**
   * Returns a presenter with no dependencies set; its service, networkConnector and sessionManager
   * fields stay at their default values until something injects them.
   */
  public static CommentFragmentPresenter newCommentFragmentPresenter() {
    return new CommentFragmentPresenter();
  }
}
