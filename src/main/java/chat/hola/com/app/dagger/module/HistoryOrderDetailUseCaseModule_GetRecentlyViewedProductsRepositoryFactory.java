package chat.hola.com.app.dagger.module;

import com.ixdevia.data.repository.order.GetOrderDetailsRepositoryImpl;
import com.ixdevia.repository.GetOrderDetailsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies GetOrderDetailsRepository through the module, asking the provider for a
 * GetOrderDetailsRepositoryImpl on every get().
 */
public final class HistoryOrderDetailUseCaseModule_GetRecentlyViewedProductsRepositoryFactory implements Factory<GetOrderDetailsRepository> {
  private final HistoryOrderDetailUseCaseModule module;

  private final Provider<GetOrderDetailsRepositoryImpl> repositoryProvider;

  public HistoryOrderDetailUseCaseModule_GetRecentlyViewedProductsRepositoryFactory(
      HistoryOrderDetailUseCaseModule module,
      Provider<GetOrderDetailsRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetOrderDetailsRepository get() {
    return proxyGetRecentlyViewedProductsRepository(module, repositoryProvider.get());
  }

  /**
   * Only stores the module and provider; nothing is built until get().
   */
  public static HistoryOrderDetailUseCaseModule_GetRecentlyViewedProductsRepositoryFactory create(
      HistoryOrderDetailUseCaseModule module,
      Provider<GetOrderDetailsRepositoryImpl> repositoryProvider) {
    return new HistoryOrderDetailUseCaseModule_GetRecentlyViewedProductsRepositoryFactory(module, repositoryProvider);
  }

  /**
   * Returns whatever the module method returns, which need not be the impl passed in. A null
   * result throws NullPointerException.
   */
  public static GetOrderDetailsRepository proxyGetRecentlyViewedProductsRepository(
      HistoryOrderDetailUseCaseModule instance,
      GetOrderDetailsRepositoryImpl getOrderDetailsRepositoryImpl) {
    return Preconditions.checkNotNull(instance.getRecentlyViewedProductsRepository(getOrderDetailsRepositoryImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
