/*
 * Builds ProfilePresenter instances for Dagger. It keeps one Provider per dependency, and on each
 * get() it creates the presenter through its no-argument constructor. It then assigns all six
 * dependencies through the static setters of ProfilePresenter_MembersInjector. The class caches
 * nothing, so each get() returns a new, fully populated presenter.
 */
package chat.hola.com.app.profileScreen;

import android.content.Context;

import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.manager.session.SessionManager;
import chat.hola.com.app.models.NetworkConnector;
import chat.hola.com.app.models.PostObserver;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfilePresenter_Factory implements Factory<ProfilePresenter> {
  /**
   * Each provider is asked for a value on every get(), so a new presenter receives whatever
   * instance that provider's own scoping yields.
   */
  private final Provider<ProfileContract.View> viewProvider;

  private final Provider<HowdooService> serviceProvider;

  private final Provider<NetworkConnector> networkConnectorProvider;

  private final Provider<Context> contextProvider;

  private final Provider<PostObserver> postObserverProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public ProfilePresenter_Factory(
      Provider<ProfileContract.View> viewProvider,
      Provider<HowdooService> serviceProvider,
      Provider<NetworkConnector> networkConnectorProvider,
      Provider<Context> contextProvider,
      Provider<PostObserver> postObserverProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.viewProvider = viewProvider;
    this.serviceProvider = serviceProvider;
    this.networkConnectorProvider = networkConnectorProvider;
    this.contextProvider = contextProvider;
    this.postObserverProvider = postObserverProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  /**
   * Construction is kept separate from injection: the presenter starts with null fields, and they
   * are filled only by the setter calls that follow.
   */
  @Override
  public ProfilePresenter get() {
    ProfilePresenter instance = newProfilePresenter();
    // Each setter is a plain field assignment, so a provider that returns null leaves that field
    // null without any error.
    ProfilePresenter_MembersInjector.injectView(instance, viewProvider.get());
    ProfilePresenter_MembersInjector.injectService(instance, serviceProvider.get());
    ProfilePresenter_MembersInjector.injectNetworkConnector(instance, networkConnectorProvider.get());
    ProfilePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    ProfilePresenter_MembersInjector.injectPostObserver(instance, postObserverProvider.get());
    ProfilePresenter_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers and does not call them; values are fetched later, in get().
   */
  public static ProfilePresenter_Factory create(
      Provider<ProfileContract.View> viewProvider,
      Provider<HowdooService> serviceProvider,
      Provider<NetworkConnector> networkConnectorProvider,
      Provider<Context> contextProvider,
      Provider<PostObserver> postObserverProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new ProfilePresenter_Factory(viewProvider, serviceProvider, networkConnectorProvider, contextProvider, postObserverProvider, sessionManagerProvider);
  }

  /**
   * Exposed separately so that a bare presenter can be created and then injected by other means.
   */
  public static ProfilePresenter newProfilePresenter() {
    return new ProfilePresenter();
  }
}
