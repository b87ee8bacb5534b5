/*
 * Builds FollowersPresenter instances for Dagger. Each get() call creates a presenter with the
 * no-argument constructor, then fills its view, service, network connector and post observer
 * through member injection. The factory holds providers rather than values, so each get() asks
 * them again. Whether the presenter receives shared or fresh dependencies depends on how those
 * providers are scoped.
 */
package chat.hola.com.app.profileScreen.followers;

import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.models.NetworkConnector;
import chat.hola.com.app.models.PostObserver;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FollowersPresenter_Factory implements Factory<FollowersPresenter> {
  private final Provider<FollowersContract.View> viewProvider;

  private final Provider<HowdooService> serviceProvider;

  private final Provider<NetworkConnector> networkConnectorProvider;

  private final Provider<PostObserver> postObserverProvider;

  public FollowersPresenter_Factory(Provider<FollowersContract.View> viewProvider,
      Provider<HowdooService> serviceProvider,
      Provider<NetworkConnector> networkConnectorProvider,
      Provider<PostObserver> postObserverProvider) {
    this.viewProvider = viewProvider;
    this.serviceProvider = serviceProvider;
    this.networkConnectorProvider = networkConnectorProvider;
    this.postObserverProvider = postObserverProvider;
  }

  @Override
  public FollowersPresenter get() {
    // The presenter is constructed before any field is injected, so its constructor cannot use any
    // injected member.
    FollowersPresenter instance = newFollowersPresenter();
    // Fields are injected in a fixed order: view, service, connector, then observer. Each
    // provider's get() runs here, at creation time.
    FollowersPresenter_MembersInjector.injectView(instance, viewProvider.get());
    FollowersPresenter_MembersInjector.injectService(instance, serviceProvider.get());
    FollowersPresenter_MembersInjector.injectNetworkConnector(instance, networkConnectorProvider.get());
    FollowersPresenter_MembersInjector.injectPostObserver(instance, postObserverProvider.get());
    return instance;
  }

  /**
   * This static method does the same as the constructor and exists for component wiring that calls
   * create.
   */
  public static FollowersPresenter_Factory create(Provider<FollowersContract.View> viewProvider,
      Provider<HowdooService> serviceProvider,
      Provider<NetworkConnector> networkConnectorProvider,
      Provider<PostObserver> postObserverProvider) {
    return new FollowersPresenter_Factory(viewProvider, serviceProvider, networkConnectorProvider, postObserverProvider);
  }

  /**
   * Returns a bare presenter with no members injected, so the caller must inject all four before
   * use.
   */
  public static FollowersPresenter newFollowersPresenter() {
    return new FollowersPresenter();
  }
}
