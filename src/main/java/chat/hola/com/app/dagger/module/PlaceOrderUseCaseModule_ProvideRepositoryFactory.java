/*
 * Resolves PlaceOrderRepository. get() fetches a PlaceOrderRepositoryImpl from the stored provider
 * and passes it through PlaceOrderUseCaseModule.providePlaceOrderRepository inside
 * proxyProvideRepository, converting a null result into NullPointerException. The factory holds
 * only its module and provider, so constructing it is cheap, and each get() consults the provider
 * again.
 */
package chat.hola.com.app.dagger.module;

import com.ixdevia.data.repository.ecom.PlaceOrderRepositoryImpl;
import com.ixdevia.repository.PlaceOrderRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlaceOrderUseCaseModule_ProvideRepositoryFactory implements Factory<PlaceOrderRepository> {
  private final PlaceOrderUseCaseModule module;

  private final Provider<PlaceOrderRepositoryImpl> placeOrderRepositoryProvider;

  public PlaceOrderUseCaseModule_ProvideRepositoryFactory(PlaceOrderUseCaseModule module,
      Provider<PlaceOrderRepositoryImpl> placeOrderRepositoryProvider) {
    this.module = module;
    this.placeOrderRepositoryProvider = placeOrderRepositoryProvider;
  }

  @Override
  public PlaceOrderRepository get() {
    return proxyProvideRepository(module, placeOrderRepositoryProvider.get());
  }

  public static PlaceOrderUseCaseModule_ProvideRepositoryFactory create(
      PlaceOrderUseCaseModule module,
      Provider<PlaceOrderRepositoryImpl> placeOrderRepositoryProvider) {
    return new PlaceOrderUseCaseModule_ProvideRepositoryFactory(module, placeOrderRepositoryProvider);
  }

  /**
   * Static so code that already has an Impl can apply the module without wrapping it in a
   * provider.
   */
  public static PlaceOrderRepository proxyProvideRepository(PlaceOrderUseCaseModule instance,
      PlaceOrderRepositoryImpl placeOrderRepository) {
    return Preconditions.checkNotNull(instance.providePlaceOrderRepository(placeOrderRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
