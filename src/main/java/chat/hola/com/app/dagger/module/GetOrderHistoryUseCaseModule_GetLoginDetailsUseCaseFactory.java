package chat.hola.com.app.dagger.module;

import com.ixdevia.interactor.UseCase;
import com.ixdevia.interactor.order.GetOrderHistoryUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GetOrderHistoryUseCaseModule_GetLoginDetailsUseCaseFactory implements Factory<UseCase<GetOrderHistoryUseCase.RequestValues, GetOrderHistoryUseCase.ResponseValues>> {
  private final GetOrderHistoryUseCaseModule module;

  private final Provider<GetOrderHistoryUseCase> getOrderHistoryUseCaseProvider;

  public GetOrderHistoryUseCaseModule_GetLoginDetailsUseCaseFactory(
      GetOrderHistoryUseCaseModule module,
      Provider<GetOrderHistoryUseCase> getOrderHistoryUseCaseProvider) {
    this.module = module;
    this.getOrderHistoryUseCaseProvider = getOrderHistoryUseCaseProvider;
  }

  public static GetOrderHistoryUseCaseModule_GetLoginDetailsUseCaseFactory create(
      GetOrderHistoryUseCaseModule module,
      Provider<GetOrderHistoryUseCase> getOrderHistoryUseCaseProvider) {
    return new GetOrderHistoryUseCaseModule_GetLoginDetailsUseCaseFactory(module, getOrderHistoryUseCaseProvider);
  }

  public static UseCase<GetOrderHistoryUseCase.RequestValues, GetOrderHistoryUseCase.ResponseValues> proxyGetLoginDetailsUseCase(
      GetOrderHistoryUseCaseModule instance, GetOrderHistoryUseCase getOrderHistoryUseCase) {
    return Preconditions.checkNotNull(instance.getLoginDetailsUseCase(getOrderHistoryUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public UseCase<GetOrderHistoryUseCase.RequestValues, GetOrderHistoryUseCase.ResponseValues> get() {
    return proxyGetLoginDetailsUseCase(module, getOrderHistoryUseCaseProvider.get());
  }
}
