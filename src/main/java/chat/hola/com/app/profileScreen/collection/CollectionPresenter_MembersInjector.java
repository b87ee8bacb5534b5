/*
 * Fills the three injectable fields of an existing CollectionPresenter. injectMembers takes one
 * value from each stored provider and passes it to a static setter that writes the field directly.
 * CollectionPresenter_Factory calls the same static setters after it constructs a presenter, so
 * both paths assign the fields the same way.
 */
package chat.hola.com.app.profileScreen.collection;

import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.models.NetworkConnector;
import chat.hola.com.app.models.PostObserver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollectionPresenter_MembersInjector implements MembersInjector<CollectionPresenter> {
  private final Provider<HowdooService> serviceProvider;

  private final Provider<NetworkConnector> networkConnectorProvider;

  private final Provider<PostObserver> postObserverProvider;

  public CollectionPresenter_MembersInjector(Provider<HowdooService> serviceProvider,
      Provider<NetworkConnector> networkConnectorProvider,
      Provider<PostObserver> postObserverProvider) {
    this.serviceProvider = serviceProvider;
    this.networkConnectorProvider = networkConnectorProvider;
    this.postObserverProvider = postObserverProvider;
  }

  public static MembersInjector<CollectionPresenter> create(Provider<HowdooService> serviceProvider,
      Provider<NetworkConnector> networkConnectorProvider,
      Provider<PostObserver> postObserverProvider) {
    return new CollectionPresenter_MembersInjector(serviceProvider, networkConnectorProvider, postObserverProvider);
  }

  @Override
  public void injectMembers(CollectionPresenter instance) {
    // Providers are read in a fixed order: service, network connector, post observer. Each call
    // asks every provider again, so injecting the same instance twice overwrites the earlier
    // references.
    injectService(instance, serviceProvider.get());
    injectNetworkConnector(instance, networkConnectorProvider.get());
    injectPostObserver(instance, postObserverProvider.get());
  }

  public static void injectService(CollectionPresenter instance, HowdooService service) {
    // Writes the field directly with no null check, so service must be visible to this package in
    // CollectionPresenter.
    instance.service = service;
  }

  public static void injectNetworkConnector(CollectionPresenter instance,
      NetworkConnector networkConnector) {
    instance.networkConnector = networkConnector;
  }

  public static void injectPostObserver(CollectionPresenter instance, PostObserver postObserver) {
    instance.postObserver = postObserver;
  }
}
