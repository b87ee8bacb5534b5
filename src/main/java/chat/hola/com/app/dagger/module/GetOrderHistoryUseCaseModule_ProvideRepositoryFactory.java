/*
 * Supplies GetOrderHistoryRepository by pulling a GetOrderHistoryRepositoryImpl from a provider on
 * each get() call. It passes the object through
 * GetOrderHistoryUseCaseModule.provideOrderHistoryRepository. That module method returns its
 * argument, so the object returned here is the one the module would have produced.
 */
package chat.hola.com.app.dagger.module;

import com.ixdevia.data.repository.order.GetOrderHistoryRepositoryImpl;
import com.ixdevia.repository.GetOrderHistoryRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GetOrderHistoryUseCaseModule_ProvideRepositoryFactory implements Factory<GetOrderHistoryRepository> {
  private final GetOrderHistoryUseCaseModule module;

  /**
   * Source of the concrete repository, read once per get().
   */
  private final Provider<GetOrderHistoryRepositoryImpl> getOrderHistoryRepositoryProvider;

  public GetOrderHistoryUseCaseModule_ProvideRepositoryFactory(GetOrderHistoryUseCaseModule module,
      Provider<GetOrderHistoryRepositoryImpl> getOrderHistoryRepositoryProvider) {
    this.module = module;
    this.getOrderHistoryRepositoryProvider = getOrderHistoryRepositoryProvider;
  }

  public static GetOrderHistoryUseCaseModule_ProvideRepositoryFactory create(
      GetOrderHistoryUseCaseModule module,
      Provider<GetOrderHistoryRepositoryImpl> getOrderHistoryRepositoryProvider) {
    return new GetOrderHistoryUseCaseModule_ProvideRepositoryFactory(module, getOrderHistoryRepositoryProvider);
  }

  /**
   * Static form, callable with any module instance and implementation.
   */
  public static GetOrderHistoryRepository proxyProvideRepository(GetOrderHistoryUseCaseModule instance,
      GetOrderHistoryRepositoryImpl getOrderHistoryRepositoryImpl) {
    // The result is discarded; the module method returns this same object anyway.
    instance.provideOrderHistoryRepository(getOrderHistoryRepositoryImpl);
    // A null from the provider raises NullPointerException with this message instead of being
    // injected.
    return Preconditions.checkNotNull(getOrderHistoryRepositoryImpl, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public GetOrderHistoryRepository get() {
    // Each call asks the provider again, so sharing follows the provider's scoping.
    return proxyProvideRepository(module, getOrderHistoryRepositoryProvider.get());
  }
}
