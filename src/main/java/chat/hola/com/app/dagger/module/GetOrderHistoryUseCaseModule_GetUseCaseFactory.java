/*
 * Supplies the order-history UseCase. get() pulls a GetOrderHistoryUseCase from the provider,
 * hands it to the module's getUseCase, and returns that result under the generic UseCase type.
 * Nothing is cached here, so whether callers share an instance depends on the provider's scope.
 */
package chat.hola.com.app.dagger.module;

import com.ixdevia.interactor.UseCase;
import com.ixdevia.interactor.order.GetOrderHistoryUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GetOrderHistoryUseCaseModule_GetUseCaseFactory implements Factory<UseCase<GetOrderHistoryUseCase.RequestValues, GetOrderHistoryUseCase.ResponseValues>> {
  private final GetOrderHistoryUseCaseModule module;

  private final Provider<GetOrderHistoryUseCase> getOrderHistoryUseCaseProvider;

  public GetOrderHistoryUseCaseModule_GetUseCaseFactory(
      GetOrderHistoryUseCaseModule module,
      Provider<GetOrderHistoryUseCase> getOrderHistoryUseCaseProvider) {
    this.module = module;
    this.getOrderHistoryUseCaseProvider = getOrderHistoryUseCaseProvider;
  }

  /**
   * Only stores the module and provider, and neither is called until get().
   */
  public static GetOrderHistoryUseCaseModule_GetUseCaseFactory create(
      GetOrderHistoryUseCaseModule module,
      Provider<GetOrderHistoryUseCase> getOrderHistoryUseCaseProvider) {
    return new GetOrderHistoryUseCaseModule_GetUseCaseFactory(module, getOrderHistoryUseCaseProvider);
  }

  public static UseCase<GetOrderHistoryUseCase.RequestValues, GetOrderHistoryUseCase.ResponseValues> proxyGetUseCase(
      GetOrderHistoryUseCaseModule instance, GetOrderHistoryUseCase getOrderHistoryUseCase) {
    // A null from the module throws NullPointerException with this message, so no injection site
    // receives null.
    return Preconditions.checkNotNull(instance.getUseCase(getOrderHistoryUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public UseCase<GetOrderHistoryUseCase.RequestValues, GetOrderHistoryUseCase.ResponseValues> get() {
    // The provider is asked before the module runs, on every call.
    return proxyGetUseCase(module, getOrderHistoryUseCaseProvider.get());
  }
}
