/*
 * Supplies the UseCase binding for GetCartProductsUseCase. Each get() asks the provider for a use
 * case and sends it, with the stored GetCartUseCaseModule, through the static proxyGetUseCase.
 * That module's getUseCase returns its argument, so the result is the provider's own object.
 */
package chat.hola.com.app.dagger.module;

import com.ixdevia.interactor.UseCase;
import com.ixdevia.interactor.ecom.GetCartProductsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * @see GetCartUseCaseModule#getUseCase(GetCartProductsUseCase)
 */
public final class GetCartUseCaseModule_GetUseCaseFactory implements Factory<UseCase<GetCartProductsUseCase.RequestValues, GetCartProductsUseCase.ResponseValues>> {
  private final GetCartUseCaseModule module;

  /**
   * Read on each get(), so the use case is not resolved when the factory is built.
   */
  private final Provider<GetCartProductsUseCase> getCartProductsUseCaseProvider;

  public GetCartUseCaseModule_GetUseCaseFactory(
      GetCartUseCaseModule module,
      Provider<GetCartProductsUseCase> getCartProductsUseCaseProvider) {
    this.module = module;
    this.getCartProductsUseCaseProvider = getCartProductsUseCaseProvider;
  }

  @Override
  public UseCase<GetCartProductsUseCase.RequestValues, GetCartProductsUseCase.ResponseValues> get(
      ) {
    return proxyGetUseCase(module, getCartProductsUseCaseProvider.get());
  }

  /**
   * Only calls the constructor.
   */
  public static GetCartUseCaseModule_GetUseCaseFactory create(
      GetCartUseCaseModule module,
      Provider<GetCartProductsUseCase> getCartProductsUseCaseProvider) {
    return new GetCartUseCaseModule_GetUseCaseFactory(module, getCartProductsUseCaseProvider);
  }

  public static UseCase<GetCartProductsUseCase.RequestValues, GetCartProductsUseCase.ResponseValues> proxyGetUseCase(
      GetCartUseCaseModule instance, GetCartProductsUseCase getCartProductsUseCase) {
    // Throws NullPointerException with this message if the provider supplied null.
    return Preconditions.checkNotNull(instance.getUseCase(getCartProductsUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
