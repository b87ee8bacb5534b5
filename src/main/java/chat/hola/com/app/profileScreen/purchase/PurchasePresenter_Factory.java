/*
 * Builds a PurchasePresenter for Dagger. get() creates it with the no-argument constructor, then
 * fills its service, network connector and post observer fields through the static setters of
 * PurchasePresenter_MembersInjector, taking each value from its Provider.
 */
package chat.hola.com.app.profileScreen.purchase;

import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.models.NetworkConnector;
import chat.hola.com.app.models.PostObserver;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PurchasePresenter_Factory implements Factory<PurchasePresenter> {
  private final Provider<HowdooService> serviceProvider;

  private final Provider<NetworkConnector> networkConnectorProvider;

  private final Provider<PostObserver> postObserverProvider;

  public PurchasePresenter_Factory(Provider<HowdooService> serviceProvider,
      Provider<NetworkConnector> networkConnectorProvider,
      Provider<PostObserver> postObserverProvider) {
    this.serviceProvider = serviceProvider;
    this.networkConnectorProvider = networkConnectorProvider;
    this.postObserverProvider = postObserverProvider;
  }

  @Override
  public PurchasePresenter get() {
    // Fields are set only after construction, so the presenter's constructor runs before any
    // injected value is present, and each get() call yields a new instance.
    PurchasePresenter instance = newPurchasePresenter();
    PurchasePresenter_MembersInjector.injectService(instance, serviceProvider.get());
    PurchasePresenter_MembersInjector.injectNetworkConnector(instance, networkConnectorProvider.get());
    PurchasePresenter_MembersInjector.injectPostObserver(instance, postObserverProvider.get());
    return instance;
  }

  public static PurchasePresenter_Factory create(Provider<HowdooService> serviceProvider,
      Provider<NetworkConnector> networkConnectorProvider,
      Provider<PostObserver> postObserverProvider) {
    return new PurchasePresenter_Factory(serviceProvider, networkConnectorProvider, postObserverProvider);
  }

  /**
   * Returns a bare presenter with none of the three dependencies set; a caller using it directly
   * must inject them before use.
   */
  public static PurchasePresenter newPurchasePresenter() {
    return new PurchasePresenter();
  }
}
