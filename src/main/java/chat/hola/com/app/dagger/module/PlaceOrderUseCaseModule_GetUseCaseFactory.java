/*
 * Resolves the order-placement UseCase. get() asks the stored provider for a PlaceOrderUseCase and
 * passes it to PlaceOrderUseCaseModule.getUseCase through proxyGetUseCase, which throws
 * NullPointerException if the module returns null. create() and the constructor only store the
 * module and provider. Each get() call repeats the provider lookup rather than reusing an earlier
 * result.
 */
package chat.hola.com.app.dagger.module;

import com.ixdevia.interactor.UseCase;
import com.ixdevia.interactor.ecom.PlaceOrderUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlaceOrderUseCaseModule_GetUseCaseFactory implements Factory<UseCase<PlaceOrderUseCase.RequestValues, PlaceOrderUseCase.ResponseValues>> {
  private final PlaceOrderUseCaseModule module;

  private final Provider<PlaceOrderUseCase> placeOrderUseCaseProvider;

  /**
   * Neither argument is null-checked; a null module or provider fails only when get() runs.
   */
  public PlaceOrderUseCaseModule_GetUseCaseFactory(PlaceOrderUseCaseModule module,
      Provider<PlaceOrderUseCase> placeOrderUseCaseProvider) {
    this.module = module;
    this.placeOrderUseCaseProvider = placeOrderUseCaseProvider;
  }

  @Override
  public UseCase<PlaceOrderUseCase.RequestValues, PlaceOrderUseCase.ResponseValues> get() {
    return proxyGetUseCase(module, placeOrderUseCaseProvider.get());
  }

  public static PlaceOrderUseCaseModule_GetUseCaseFactory create(PlaceOrderUseCaseModule module,
      Provider<PlaceOrderUseCase> placeOrderUseCaseProvider) {
    return new PlaceOrderUseCaseModule_GetUseCaseFactory(module, placeOrderUseCaseProvider);
  }

  public static UseCase<PlaceOrderUseCase.RequestValues, PlaceOrderUseCase.ResponseValues> proxyGetUseCase(
      PlaceOrderUseCaseModule instance, PlaceOrderUseCase placeOrderUseCase) {
    return Preconditions.checkNotNull(instance.getUseCase(placeOrderUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
