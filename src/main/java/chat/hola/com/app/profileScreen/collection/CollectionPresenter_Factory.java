/*
 * Builds CollectionPresenter instances for Dagger. Each get() call constructs a new presenter with
 * the no-argument constructor, then fills its service, network connector and post observer fields
 * through the static setters of CollectionPresenter_MembersInjector. The three providers are kept
 * from construction and asked for a value on every get(), so whether values are shared depends on
 * how those providers are scoped.
 */
package chat.hola.com.app.profileScreen.collection;

import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.models.NetworkConnector;
import chat.hola.com.app.models.PostObserver;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollectionPresenter_Factory implements Factory<CollectionPresenter> {
  private final Provider<HowdooService> serviceProvider;

  private final Provider<NetworkConnector> networkConnectorProvider;

  private final Provider<PostObserver> postObserverProvider;

  public CollectionPresenter_Factory(Provider<HowdooService> serviceProvider,
      Provider<NetworkConnector> networkConnectorProvider,
      Provider<PostObserver> postObserverProvider) {
    this.serviceProvider = serviceProvider;
    this.networkConnectorProvider = networkConnectorProvider;
    this.postObserverProvider = postObserverProvider;
  }

  @Override
  public CollectionPresenter get() {
    CollectionPresenter instance = new CollectionPresenter();
    // Fields are assigned only after construction, so the presenter's constructor cannot rely on
    // service, networkConnector or postObserver being set.
    CollectionPresenter_MembersInjector.injectService(instance, serviceProvider.get());
    CollectionPresenter_MembersInjector.injectNetworkConnector(instance, networkConnectorProvider.get());
    CollectionPresenter_MembersInjector.injectPostObserver(instance, postObserverProvider.get());
    return instance;
  }

  public static CollectionPresenter_Factory create(Provider<HowdooService> serviceProvider,
      Provider<NetworkConnector> networkConnectorProvider,
      Provider<PostObserver> postObserverProvider) {
    return new CollectionPresenter_Factory(serviceProvider, networkConnectorProvider, postObserverProvider);
  }

  /**
   * Returns a presenter with none of its three fields filled; the caller must inject them itself.
   */
  public static CollectionPresenter newCollectionPresenter() {
    return new CollectionPresenter();
  }
}
