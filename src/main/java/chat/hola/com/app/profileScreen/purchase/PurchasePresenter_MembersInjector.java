/*
 * Fills the three dependency fields of an existing PurchasePresenter from Providers. injectMembers
 * sets all three in one pass, while the static inject methods each set one field and are the ones
 * the factory calls. Both paths assign the fields directly, so those fields must stay non-private
 * and in this package.
 */
package chat.hola.com.app.profileScreen.purchase;

import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.models.NetworkConnector;
import chat.hola.com.app.models.PostObserver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PurchasePresenter_MembersInjector implements MembersInjector<PurchasePresenter> {
  private final Provider<HowdooService> serviceProvider;

  private final Provider<NetworkConnector> networkConnectorProvider;

  private final Provider<PostObserver> postObserverProvider;

  public PurchasePresenter_MembersInjector(Provider<HowdooService> serviceProvider,
      Provider<NetworkConnector> networkConnectorProvider,
      Provider<PostObserver> postObserverProvider) {
    this.serviceProvider = serviceProvider;
    this.networkConnectorProvider = networkConnectorProvider;
    this.postObserverProvider = postObserverProvider;
  }

  @Override
  public void injectMembers(PurchasePresenter instance) {
    // Each Provider is queried on every call, so whether the injected objects are shared depends
    // on how each Provider is scoped.
    instance.service = serviceProvider.get();
    instance.networkConnector = networkConnectorProvider.get();
    instance.postObserver = postObserverProvider.get();
  }

  public static MembersInjector<PurchasePresenter> create(
      Provider<HowdooService> serviceProvider,
      Provider<NetworkConnector> networkConnectorProvider,
      Provider<PostObserver> postObserverProvider) {
    return new PurchasePresenter_MembersInjector(serviceProvider, networkConnectorProvider, postObserverProvider);
  }

  /**
   * Writes the value straight into the field with no null check, replacing any earlier value.
   */
  public static void injectService(PurchasePresenter instance, HowdooService service) {
    instance.service = service;
  }

  public static void injectNetworkConnector(PurchasePresenter instance,
      NetworkConnector networkConnector) {
    instance.networkConnector = networkConnector;
  }

  public static void injectPostObserver(PurchasePresenter instance,
      PostObserver postObserver) {
    instance.postObserver = postObserver;
  }
}
