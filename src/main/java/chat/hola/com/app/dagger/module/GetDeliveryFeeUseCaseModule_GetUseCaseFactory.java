/*
 * Supplies GetDeliveryFeeUseCase under the generic UseCase type, typed by its request and response
 * values. The module and a provider of the concrete use case are fixed at construction. Each get()
 * call takes one instance from the provider and passes it to the module's getUseCase method. A
 * null result becomes a NullPointerException instead of being injected.
 */
package chat.hola.com.app.dagger.module;

import com.ixdevia.interactor.UseCase;
import com.ixdevia.interactor.ecom.address.GetDeliveryFeeUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GetDeliveryFeeUseCaseModule_GetUseCaseFactory implements Factory<UseCase<GetDeliveryFeeUseCase.RequestValues, GetDeliveryFeeUseCase.ResponseValues>> {
  private final GetDeliveryFeeUseCaseModule module;

  /**
   * The source of the concrete use case, consulted once per get() call.
   */
  private final Provider<GetDeliveryFeeUseCase> getDeliveryFeeUseCaseProvider;

  public GetDeliveryFeeUseCaseModule_GetUseCaseFactory(GetDeliveryFeeUseCaseModule module,
      Provider<GetDeliveryFeeUseCase> getDeliveryFeeUseCaseProvider) {
    this.module = module;
    this.getDeliveryFeeUseCaseProvider = getDeliveryFeeUseCaseProvider;
  }

  public static GetDeliveryFeeUseCaseModule_GetUseCaseFactory create(
      GetDeliveryFeeUseCaseModule module,
      Provider<GetDeliveryFeeUseCase> getDeliveryFeeUseCaseProvider) {
    return new GetDeliveryFeeUseCaseModule_GetUseCaseFactory(module, getDeliveryFeeUseCaseProvider);
  }

  /**
   * Static, so the module method can be invoked without a factory instance. A null from getUseCase
   * stops here with the given message and never reaches the consumer.
   */
  public static UseCase<GetDeliveryFeeUseCase.RequestValues, GetDeliveryFeeUseCase.ResponseValues> proxyGetUseCase(
      GetDeliveryFeeUseCaseModule instance, GetDeliveryFeeUseCase getDeliveryFeeUseCase) {
    return Preconditions.checkNotNull(instance.getUseCase(getDeliveryFeeUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public UseCase<GetDeliveryFeeUseCase.RequestValues, GetDeliveryFeeUseCase.ResponseValues> get() {
    // The provider is asked again on every call, so whether consumers share one use case depends
    // on how that provider is scoped, not on this factory.
    return proxyGetUseCase(module, getDeliveryFeeUseCaseProvider.get());
  }
}
