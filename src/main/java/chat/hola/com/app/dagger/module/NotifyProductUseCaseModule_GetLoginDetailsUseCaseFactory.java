package chat.hola.com.app.dagger.module;

import com.ixdevia.interactor.UseCase;
import com.ixdevia.interactor.ecom.cart.NotifyProductAvailabilityUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the UseCase for product availability notices. The use case is taken from the provider
 * on every get().
 */
public final class NotifyProductUseCaseModule_GetLoginDetailsUseCaseFactory implements Factory<UseCase<NotifyProductAvailabilityUseCase.RequestValues, NotifyProductAvailabilityUseCase.ResponseValues>> {
  private final NotifyProductUseCaseModule module;

  private final Provider<NotifyProductAvailabilityUseCase> addAddressUseCaseProvider;

  public NotifyProductUseCaseModule_GetLoginDetailsUseCaseFactory(
      NotifyProductUseCaseModule module,
      Provider<NotifyProductAvailabilityUseCase> addAddressUseCaseProvider) {
    this.module = module;
    this.addAddressUseCaseProvider = addAddressUseCaseProvider;
  }

  @Override
  public UseCase<NotifyProductAvailabilityUseCase.RequestValues, NotifyProductAvailabilityUseCase.ResponseValues> get(
      ) {
    return proxyGetLoginDetailsUseCase(module, addAddressUseCaseProvider.get());
  }

  /**
   * Stores the module and provider only; no instance is built until get().
   */
  public static NotifyProductUseCaseModule_GetLoginDetailsUseCaseFactory create(
      NotifyProductUseCaseModule module,
      Provider<NotifyProductAvailabilityUseCase> addAddressUseCaseProvider) {
    return new NotifyProductUseCaseModule_GetLoginDetailsUseCaseFactory(module, addAddressUseCaseProvider);
  }

  /**
   * Returns the module's result. A null result throws NullPointerException with the given message.
   */
  public static UseCase<NotifyProductAvailabilityUseCase.RequestValues, NotifyProductAvailabilityUseCase.ResponseValues> proxyGetLoginDetailsUseCase(
      NotifyProductUseCaseModule instance, NotifyProductAvailabilityUseCase getLoginDetails) {
    return Preconditions.checkNotNull(instance.getLoginDetailsUseCase(getLoginDetails), "Cannot return null from a non-@Nullable @Provides method");
  }
}
