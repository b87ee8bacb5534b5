/*
 * Factory for the generic UseCase type bound to UpdateCartUseCase. The constructor or create
 * stores the module and the provider, and get() passes one provider value through
 * AddToCartUseCaseModule.updateUseCase and null-checks it.
 */
package chat.hola.com.app.dagger.module;

import com.ixdevia.interactor.UseCase;
import com.ixdevia.interactor.ecom.cart.UpdateCartUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddToCartUseCaseModule_UpdateUseCaseFactory implements Factory<UseCase<UpdateCartUseCase.RequestValues, UpdateCartUseCase.ResponseValues>> {
  private final AddToCartUseCaseModule module;

  private final Provider<UpdateCartUseCase> updateCartUseCaseProvider;

  public AddToCartUseCaseModule_UpdateUseCaseFactory(AddToCartUseCaseModule module,
      Provider<UpdateCartUseCase> updateCartUseCaseProvider) {
    this.module = module;
    this.updateCartUseCaseProvider = updateCartUseCaseProvider;
  }

  @Override
  public UseCase<UpdateCartUseCase.RequestValues, UpdateCartUseCase.ResponseValues> get() {
    // A fresh provider call happens on each get(), and this factory keeps nothing between calls.
    return proxyUpdateUseCase(module, updateCartUseCaseProvider.get());
  }

  public static AddToCartUseCaseModule_UpdateUseCaseFactory create(AddToCartUseCaseModule module,
      Provider<UpdateCartUseCase> updateCartUseCaseProvider) {
    return new AddToCartUseCaseModule_UpdateUseCaseFactory(module, updateCartUseCaseProvider);
  }

  public static UseCase<UpdateCartUseCase.RequestValues, UpdateCartUseCase.ResponseValues> proxyUpdateUseCase(AddToCartUseCaseModule instance,
      UpdateCartUseCase updateCartUseCase) {
    // updateUseCase returns its parameter, so a NullPointerException here means the provider
    // supplied null.
    return Preconditions.checkNotNull(instance.updateUseCase(updateCartUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
