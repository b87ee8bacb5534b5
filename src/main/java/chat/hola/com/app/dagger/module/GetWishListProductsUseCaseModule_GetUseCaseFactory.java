/*
 * Supplies the wish-list UseCase. Each get() takes a GetWishListUseCase from the provider, runs it
 * through the module's getUseCase, and returns the result as a UseCase. No instance is kept
 * between calls.
 */
package chat.hola.com.app.dagger.module;

import com.ixdevia.interactor.UseCase;
import com.ixdevia.interactor.ecom.GetWishListUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GetWishListProductsUseCaseModule_GetUseCaseFactory implements Factory<UseCase<GetWishListUseCase.RequestValues, GetWishListUseCase.ResponseValues>> {
  private final GetWishListProductsUseCaseModule module;

  private final Provider<GetWishListUseCase> getWishListUseCaseProvider;

  public GetWishListProductsUseCaseModule_GetUseCaseFactory(
      GetWishListProductsUseCaseModule module,
      Provider<GetWishListUseCase> getWishListUseCaseProvider) {
    this.module = module;
    this.getWishListUseCaseProvider = getWishListUseCaseProvider;
  }

  /**
   * Stores references only. The module and provider are first touched by get().
   */
  public static GetWishListProductsUseCaseModule_GetUseCaseFactory create(
      GetWishListProductsUseCaseModule module,
      Provider<GetWishListUseCase> getWishListUseCaseProvider) {
    return new GetWishListProductsUseCaseModule_GetUseCaseFactory(module, getWishListUseCaseProvider);
  }

  public static UseCase<GetWishListUseCase.RequestValues, GetWishListUseCase.ResponseValues> proxyGetUseCase(
      GetWishListProductsUseCaseModule instance, GetWishListUseCase getWishListUseCase) {
    // Throws NullPointerException with this message if getUseCase returns null, because the
    // binding is not marked nullable.
    return Preconditions.checkNotNull(instance.getUseCase(getWishListUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public UseCase<GetWishListUseCase.RequestValues, GetWishListUseCase.ResponseValues> get() {
    // The provider is consulted anew on each call.
    return proxyGetUseCase(module, getWishListUseCaseProvider.get());
  }
}
