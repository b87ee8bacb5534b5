/*
 * Produces the order-details UseCase binding: get() takes a GetOrderDetailsUseCase from its
 * provider and hands it to the module's getUseCase, which returns it unchanged, so the caller
 * receives that same object typed as a UseCase.
 */
package chat.hola.com.app.dagger.module;

import com.ixdevia.interactor.UseCase;
import com.ixdevia.interactor.order.GetOrderDetailsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HistoryOrderDetailUseCaseModule_GetUseCaseFactory implements Factory<UseCase<GetOrderDetailsUseCase.RequestValues, GetOrderDetailsUseCase.ResponseValues>> {
  private final HistoryOrderDetailUseCaseModule module;

  /**
   * Source of the concrete use case, asked once for each get() call.
   */
  private final Provider<GetOrderDetailsUseCase> getOrderDetailsUseCaseProvider;

  public HistoryOrderDetailUseCaseModule_GetUseCaseFactory(
      HistoryOrderDetailUseCaseModule module,
      Provider<GetOrderDetailsUseCase> getOrderDetailsUseCaseProvider) {
    this.module = module;
    this.getOrderDetailsUseCaseProvider = getOrderDetailsUseCaseProvider;
  }

  @Override
  public UseCase<GetOrderDetailsUseCase.RequestValues, GetOrderDetailsUseCase.ResponseValues> get(
      ) {
    return proxyGetUseCase(module, getOrderDetailsUseCaseProvider.get());
  }

  public static HistoryOrderDetailUseCaseModule_GetUseCaseFactory create(
      HistoryOrderDetailUseCaseModule module,
      Provider<GetOrderDetailsUseCase> getOrderDetailsUseCaseProvider) {
    return new HistoryOrderDetailUseCaseModule_GetUseCaseFactory(module, getOrderDetailsUseCaseProvider);
  }

  public static UseCase<GetOrderDetailsUseCase.RequestValues, GetOrderDetailsUseCase.ResponseValues> proxyGetUseCase(
      HistoryOrderDetailUseCaseModule instance, GetOrderDetailsUseCase getOrderDetailsUseCase) {
    // checkNotNull throws a NullPointerException with this message if getUseCase yields null. With
    // the module as written, that happens only when the provider itself returned null.
    return Preconditions.checkNotNull(instance.getUseCase(getOrderDetailsUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
