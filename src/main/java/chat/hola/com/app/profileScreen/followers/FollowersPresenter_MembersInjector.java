/*
 * Sets the four dependency fields of a FollowersPresenter from Dagger providers. injectMembers
 * takes one value from each provider, in the order view, service, network connector, post
 * observer, and passes each to its static setter. Each setter writes one field directly, so it can
 * also be called on its own to set a single dependency. The setters assign to the presenter's
 * fields without accessors, so those fields must not be private.
 */
package chat.hola.com.app.profileScreen.followers;

import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.models.NetworkConnector;
import chat.hola.com.app.models.PostObserver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FollowersPresenter_MembersInjector
    implements MembersInjector<FollowersPresenter> {
  private final Provider<FollowersContract.View> viewProvider;

  private final Provider<HowdooService> serviceProvider;

  private final Provider<NetworkConnector> networkConnectorProvider;

  private final Provider<PostObserver> postObserverProvider;

  public FollowersPresenter_MembersInjector(Provider<FollowersContract.View> viewProvider,
      Provider<HowdooService> serviceProvider, Provider<NetworkConnector> networkConnectorProvider,
      Provider<PostObserver> postObserverProvider) {
    this.viewProvider = viewProvider;
    this.serviceProvider = serviceProvider;
    this.networkConnectorProvider = networkConnectorProvider;
    this.postObserverProvider = postObserverProvider;
  }

  /**
   * Static factory with the same effect as the constructor. It keeps the four providers for later
   * injectMembers calls.
   */
  public static MembersInjector<FollowersPresenter> create(
      Provider<FollowersContract.View> viewProvider, Provider<HowdooService> serviceProvider, 
      Provider<NetworkConnector> networkConnectorProvider,
      Provider<PostObserver> postObserverProvider) {
    return new FollowersPresenter_MembersInjector(viewProvider, serviceProvider, networkConnectorProvider, postObserverProvider);
  }

  @Override
  public void injectMembers(FollowersPresenter instance) {
    injectView(instance, viewProvider.get());
    injectService(instance, serviceProvider.get());
    injectNetworkConnector(instance, networkConnectorProvider.get());
    injectPostObserver(instance, postObserverProvider.get());
  }

  /**
   * The view arrives as Object and is cast here. A value that is not a FollowersContract.View
   * throws ClassCastException during injection rather than later, when the view is first used.
   */
  public static void injectView(FollowersPresenter instance, Object view) {
    instance.view = (FollowersContract.View) view;
  }

  public static void injectService(FollowersPresenter instance, HowdooService howdooService) {
    instance.service = howdooService;
  }

  public static void injectNetworkConnector(
      FollowersPresenter instance, NetworkConnector networkConnector) {
    instance.networkConnector = networkConnector;
  }

  public static void injectPostObserver(FollowersPresenter instance, PostObserver postObserver) {
    instance.postObserver = postObserver;
  }
}
