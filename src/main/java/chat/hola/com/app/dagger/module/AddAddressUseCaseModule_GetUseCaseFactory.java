/*
 * Factory that gives the injector AddAddressUseCase under its generic UseCase type. create and the
 * constructor only store the module and the provider. get() pulls a value from the provider,
 * passes it through AddAddressUseCaseModule.getUseCase, and null-checks the result.
 */
package chat.hola.com.app.dagger.module;

import com.ixdevia.interactor.UseCase;
import com.ixdevia.interactor.ecom.address.AddAddressUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddAddressUseCaseModule_GetUseCaseFactory implements Factory<UseCase<AddAddressUseCase.RequestValues, AddAddressUseCase.ResponseValues>> {
  private final AddAddressUseCaseModule module;

  /**
   * Source of the concrete use case. Whether it returns a new or a shared instance depends on how
   * that provider is bound.
   */
  private final Provider<AddAddressUseCase> addAddressUseCaseProvider;

  public AddAddressUseCaseModule_GetUseCaseFactory(AddAddressUseCaseModule module,
      Provider<AddAddressUseCase> addAddressUseCaseProvider) {
    this.module = module;
    this.addAddressUseCaseProvider = addAddressUseCaseProvider;
  }

  @Override
  public UseCase<AddAddressUseCase.RequestValues, AddAddressUseCase.ResponseValues> get() {
    return proxyGetUseCase(module, addAddressUseCaseProvider.get());
  }

  public static AddAddressUseCaseModule_GetUseCaseFactory create(AddAddressUseCaseModule module,
      Provider<AddAddressUseCase> addAddressUseCaseProvider) {
    return new AddAddressUseCaseModule_GetUseCaseFactory(module, addAddressUseCaseProvider);
  }

  public static UseCase<AddAddressUseCase.RequestValues, AddAddressUseCase.ResponseValues> proxyGetUseCase(AddAddressUseCaseModule instance,
      AddAddressUseCase addAddressUseCase) {
    // getUseCase returns its argument, so a null here means the provider gave null. In that case
    // checkNotNull throws NullPointerException.
    return Preconditions.checkNotNull(instance.getUseCase(addAddressUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
