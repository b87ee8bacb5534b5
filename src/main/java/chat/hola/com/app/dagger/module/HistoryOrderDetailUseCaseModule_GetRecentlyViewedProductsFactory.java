package chat.hola.com.app.dagger.module;

import com.ixdevia.interactor.UseCase;
import com.ixdevia.interactor.order.GetOrderDetailsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the order-details UseCase. Each get() pulls a GetOrderDetailsUseCase from the provider,
 * so instance sharing follows that provider's scope.
 */
public final class HistoryOrderDetailUseCaseModule_GetRecentlyViewedProductsFactory implements Factory<UseCase<GetOrderDetailsUseCase.RequestValues, GetOrderDetailsUseCase.ResponseValues>> {
  private final HistoryOrderDetailUseCaseModule module;

  private final Provider<GetOrderDetailsUseCase> getOrderDetailsUseCaseProvider;

  public HistoryOrderDetailUseCaseModule_GetRecentlyViewedProductsFactory(
      HistoryOrderDetailUseCaseModule module,
      Provider<GetOrderDetailsUseCase> getOrderDetailsUseCaseProvider) {
    this.module = module;
    this.getOrderDetailsUseCaseProvider = getOrderDetailsUseCaseProvider;
  }

  @Override
  public UseCase<GetOrderDetailsUseCase.RequestValues, GetOrderDetailsUseCase.ResponseValues> get(
      ) {
    return proxyGetRecentlyViewedProducts(module, getOrderDetailsUseCaseProvider.get());
  }

  public static HistoryOrderDetailUseCaseModule_GetRecentlyViewedProductsFactory create(
      HistoryOrderDetailUseCaseModule module,
      Provider<GetOrderDetailsUseCase> getOrderDetailsUseCaseProvider) {
    return new HistoryOrderDetailUseCaseModule_GetRecentlyViewedProductsFactory(module, getOrderDetailsUseCaseProvider);
  }

  /**
   * Runs the module method and returns its result. A null result throws NullPointerException with
   * the given message instead of reaching the caller.
   */
  public static UseCase<GetOrderDetailsUseCase.RequestValues, GetOrderDetailsUseCase.ResponseValues> proxyGetRecentlyViewedProducts(
      HistoryOrderDetailUseCaseModule instance, GetOrderDetailsUseCase getOrderDetailsUseCase) {
    return Preconditions.checkNotNull(instance.getRecentlyViewedProducts(getOrderDetailsUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
