/*
 * Turns a GetAddressUseCase from its provider into the UseCase of address request and response
 * values that consumers inject. get asks the provider for the use case, passes it to the module's
 * getUseCase, and rejects a null result before returning it.
 */
package chat.hola.com.app.dagger.module;

import com.ixdevia.interactor.UseCase;
import com.ixdevia.interactor.ecom.address.GetAddressUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Exposes GetAddressUseCase under the generic UseCase type by calling
 * SavedAddressListUseCaseModule.getUseCase.
 */
public final class SavedAddressListUseCaseModule_GetUseCaseFactory
    implements Factory<UseCase<GetAddressUseCase.RequestValues,
        GetAddressUseCase.ResponseValues>> {
  private final SavedAddressListUseCaseModule module;

  private final Provider<GetAddressUseCase> getAddressUseCaseProvider;

  public SavedAddressListUseCaseModule_GetUseCaseFactory(
      SavedAddressListUseCaseModule module,
      Provider<GetAddressUseCase> getAddressUseCaseProvider) {
    this.module = module;
    this.getAddressUseCaseProvider = getAddressUseCaseProvider;
  }

  public static SavedAddressListUseCaseModule_GetUseCaseFactory create(
      SavedAddressListUseCaseModule module,
      Provider<GetAddressUseCase> getAddressUseCaseProvider) {
    return new SavedAddressListUseCaseModule_GetUseCaseFactory(
        module, getAddressUseCaseProvider);
  }

  public static UseCase<GetAddressUseCase.RequestValues, GetAddressUseCase.ResponseValues>
  proxyGetUseCase(
      SavedAddressListUseCaseModule instance, GetAddressUseCase useCase) {
    // The value returned here is whatever getUseCase returns. Since that method returns its
    // argument, the same GetAddressUseCase object comes back, and null raises a
    // NullPointerException.
    return Preconditions.checkNotNull(
        instance.getUseCase(useCase),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public UseCase<GetAddressUseCase.RequestValues, GetAddressUseCase.ResponseValues> get() {
    // Resolves the provider at call time, not at construction.
    return proxyGetUseCase(module, getAddressUseCaseProvider.get());
  }
}
