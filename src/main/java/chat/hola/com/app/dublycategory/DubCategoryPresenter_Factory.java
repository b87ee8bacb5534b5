/*
 * Dagger factory for DubCategoryPresenter. It keeps one provider for each of the four constructor
 * arguments and calls all of them on every get, so each presenter receives whatever those
 * providers return at that moment. Any scoping is up to whoever wraps this factory.
 */
package chat.hola.com.app.dublycategory;

import chat.hola.com.app.Networking.LanratoService;
import chat.hola.com.app.models.NetworkConnector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DubCategoryPresenter_Factory implements Factory<DubCategoryPresenter> {
  private final Provider<DubCategoryContract.View> viewProvider;

  private final Provider<LanratoService> serviceProvider;

  private final Provider<DubCategoryModel> modelProvider;

  private final Provider<NetworkConnector> networkConnectorProvider;

  public DubCategoryPresenter_Factory(
      Provider<DubCategoryContract.View> viewProvider,
      Provider<LanratoService> serviceProvider,
      Provider<DubCategoryModel> modelProvider,
      Provider<NetworkConnector> networkConnectorProvider) {
    this.viewProvider = viewProvider;
    this.serviceProvider = serviceProvider;
    this.modelProvider = modelProvider;
    this.networkConnectorProvider = networkConnectorProvider;
  }

  @Override
  public DubCategoryPresenter get() {
    // The argument order must match the constructor: view, service, model, then network connector.
    return new DubCategoryPresenter(
        viewProvider.get(), serviceProvider.get(), modelProvider.get(), networkConnectorProvider.get());
  }

  /**
   * Only wraps the providers; nothing is created until get is called.
   */
  public static DubCategoryPresenter_Factory create(
      Provider<DubCategoryContract.View> viewProvider,
      Provider<LanratoService> serviceProvider,
      Provider<DubCategoryModel> modelProvider,
      Provider<NetworkConnector> networkConnectorProvider) {
    return new DubCategoryPresenter_Factory(
        viewProvider, serviceProvider, modelProvider, networkConnectorProvider);
  }
}
