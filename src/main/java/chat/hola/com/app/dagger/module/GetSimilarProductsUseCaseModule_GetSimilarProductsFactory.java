/*
 * Supplies GetSimilarProductsUseCase under the generic UseCase type. It holds the module and a
 * provider of the concrete use case. On each get() call it takes one instance from the provider
 * and passes it to GetSimilarProductsUseCaseModule.getSimilarProducts. It returns that method's
 * result after a null check. Because the module returns its argument, consumers receive the
 * provider's object typed as the UseCase interface.
 */
package chat.hola.com.app.dagger.module;

import com.ixdevia.interactor.UseCase;
import com.ixdevia.interactor.ecom.GetSimilarProductsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GetSimilarProductsUseCaseModule_GetSimilarProductsFactory implements Factory<UseCase<GetSimilarProductsUseCase.RequestValues, GetSimilarProductsUseCase.ResponseValues>> {
  private final GetSimilarProductsUseCaseModule module;

  /**
   * Source of the concrete use case, read once per get().
   */
  private final Provider<GetSimilarProductsUseCase> getSimilarProductsUseCaseProvider;

  public GetSimilarProductsUseCaseModule_GetSimilarProductsFactory(
      GetSimilarProductsUseCaseModule module,
      Provider<GetSimilarProductsUseCase> getSimilarProductsUseCaseProvider) {
    this.module = module;
    this.getSimilarProductsUseCaseProvider = getSimilarProductsUseCaseProvider;
  }

  public static GetSimilarProductsUseCaseModule_GetSimilarProductsFactory create(
      GetSimilarProductsUseCaseModule module,
      Provider<GetSimilarProductsUseCase> getSimilarProductsUseCaseProvider) {
    return new GetSimilarProductsUseCaseModule_GetSimilarProductsFactory(module, getSimilarProductsUseCaseProvider);
  }

  /**
   * Static form, callable with any module instance and use case object.
   */
  public static UseCase<GetSimilarProductsUseCase.RequestValues, GetSimilarProductsUseCase.ResponseValues> proxyGetSimilarProducts(
      GetSimilarProductsUseCaseModule instance,
      GetSimilarProductsUseCase getSimilarProductsUseCase) {
    // Here the module's return value is what gets returned, and a null from it throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.getSimilarProducts(getSimilarProductsUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public UseCase<GetSimilarProductsUseCase.RequestValues, GetSimilarProductsUseCase.ResponseValues> get(
      ) {
    // The provider is queried on every call, so whether one use case is shared depends on its
    // scoping.
    return proxyGetSimilarProducts(module, getSimilarProductsUseCaseProvider.get());
  }
}
