/*
 * Resolves the wish-list UseCase binding from PdpModule. get() pulls an
 * AddProductToWishListUseCase from the stored provider and passes it through the module's
 * provideAddWishListUseCase inside proxyGetAddWishListUseCase. The constructor and create() only
 * store the two references, so nothing is built until get() runs. Each get() asks the provider
 * again instead of keeping a result. A null return from the module stops with NullPointerException
 * carrying the given message.
 */
package chat.hola.com.app.dagger.module;

import com.ixdevia.interactor.UseCase;
import com.ixdevia.interactor.ecom.AddProductToWishListUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PdpModule_GetAddWishListUseCaseFactory implements Factory<UseCase<AddProductToWishListUseCase.RequestValues, AddProductToWishListUseCase.ResponseValues>> {
  private final PdpModule module;

  private final Provider<AddProductToWishListUseCase> addProductToWishListUseCaseProvider;

  public PdpModule_GetAddWishListUseCaseFactory(PdpModule module,
      Provider<AddProductToWishListUseCase> addProductToWishListUseCaseProvider) {
    this.module = module;
    this.addProductToWishListUseCaseProvider = addProductToWishListUseCaseProvider;
  }

  @Override
  public UseCase<AddProductToWishListUseCase.RequestValues, AddProductToWishListUseCase.ResponseValues> get() {
    return proxyGetAddWishListUseCase(module, addProductToWishListUseCaseProvider.get());
  }

  public static PdpModule_GetAddWishListUseCaseFactory create(PdpModule module,
      Provider<AddProductToWishListUseCase> addProductToWishListUseCaseProvider) {
    return new PdpModule_GetAddWishListUseCaseFactory(module, addProductToWishListUseCaseProvider);
  }

  /**
   * Static so a caller that already holds a use case can apply the module without a provider.
   */
  public static UseCase<AddProductToWishListUseCase.RequestValues, AddProductToWishListUseCase.ResponseValues> proxyGetAddWishListUseCase(
      PdpModule instance, AddProductToWishListUseCase addProductToWishListUseCase) {
    return Preconditions.checkNotNull(instance.provideAddWishListUseCase(addProductToWishListUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
