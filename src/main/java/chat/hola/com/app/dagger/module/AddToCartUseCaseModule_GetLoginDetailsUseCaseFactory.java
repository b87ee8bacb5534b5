package chat.hola.com.app.dagger.module;

import com.ixdevia.interactor.UseCase;
import com.ixdevia.interactor.ecom.cart.AddProductToCartUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies AddProductToCartUseCase under its generic UseCase type. Nothing is cached: each get()
 * asks addAddressUseCaseProvider again and calls the module.
 */
public final class AddToCartUseCaseModule_GetLoginDetailsUseCaseFactory implements Factory<UseCase<AddProductToCartUseCase.RequestValues, AddProductToCartUseCase.ResponseValues>> {
  private final AddToCartUseCaseModule module;

  private final Provider<AddProductToCartUseCase> addAddressUseCaseProvider;

  public AddToCartUseCaseModule_GetLoginDetailsUseCaseFactory(AddToCartUseCaseModule module,
      Provider<AddProductToCartUseCase> addAddressUseCaseProvider) {
    this.module = module;
    this.addAddressUseCaseProvider = addAddressUseCaseProvider;
  }

  @Override
  public UseCase<AddProductToCartUseCase.RequestValues, AddProductToCartUseCase.ResponseValues> get() {
    return proxyGetLoginDetailsUseCase(module, addAddressUseCaseProvider.get());
  }

  public static AddToCartUseCaseModule_GetLoginDetailsUseCaseFactory create(AddToCartUseCaseModule module,
      Provider<AddProductToCartUseCase> addAddressUseCaseProvider) {
    return new AddToCartUseCaseModule_GetLoginDetailsUseCaseFactory(module, addAddressUseCaseProvider);
  }

  public static UseCase<AddProductToCartUseCase.RequestValues, AddProductToCartUseCase.ResponseValues> proxyGetLoginDetailsUseCase(AddToCartUseCaseModule instance,
      AddProductToCartUseCase addAddressUseCase) {
    // The module returns its argument, so a null from the provider fails here with
    // NullPointerException rather than at injection.
    return Preconditions.checkNotNull(instance.getLoginDetailsUseCase(addAddressUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
