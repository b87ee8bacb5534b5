/*
 * Connects the injector to AddToCartUseCaseModule.getAddToCartUseCase. The constructor or create
 * stores the module and the provider of the concrete use case, and get() passes one provider value
 * through the static proxy. The proxy can also be called directly with a ready instance, which
 * bypasses the provider.
 */
package chat.hola.com.app.dagger.module;

import com.ixdevia.interactor.UseCase;
import com.ixdevia.interactor.ecom.cart.AddProductToCartUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies AddProductToCartUseCase under its generic UseCase type. Nothing is cached: each get()
 * asks addProductToCartUseCaseProvider again and calls the module.
 */
public final class AddToCartUseCaseModule_GetAddToCartUseCaseFactory implements Factory<UseCase<AddProductToCartUseCase.RequestValues, AddProductToCartUseCase.ResponseValues>> {
  private final AddToCartUseCaseModule module;

  /**
   * Must be non-null when the factory is built, because get() dereferences it on every call.
   */
  private final Provider<AddProductToCartUseCase> addProductToCartUseCaseProvider;

  public AddToCartUseCaseModule_GetAddToCartUseCaseFactory(AddToCartUseCaseModule module,
      Provider<AddProductToCartUseCase> addProductToCartUseCaseProvider) {
    this.module = module;
    this.addProductToCartUseCaseProvider = addProductToCartUseCaseProvider;
  }

  @Override
  public UseCase<AddProductToCartUseCase.RequestValues, AddProductToCartUseCase.ResponseValues> get() {
    return proxyGetAddToCartUseCase(module, addProductToCartUseCaseProvider.get());
  }

  public static AddToCartUseCaseModule_GetAddToCartUseCaseFactory create(AddToCartUseCaseModule module,
      Provider<AddProductToCartUseCase> addProductToCartUseCaseProvider) {
    return new AddToCartUseCaseModule_GetAddToCartUseCaseFactory(module, addProductToCartUseCaseProvider);
  }

  public static UseCase<AddProductToCartUseCase.RequestValues, AddProductToCartUseCase.ResponseValues> proxyGetAddToCartUseCase(AddToCartUseCaseModule instance,
      AddProductToCartUseCase addProductToCartUseCase) {
    // getAddToCartUseCase returns its parameter, so this check fails only when the provider
    // supplied null. It then throws NullPointerException with the message shown.
    return Preconditions.checkNotNull(instance.getAddToCartUseCase(addProductToCartUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
