/*
 * Supplies the UseCase binding for ClearWishListUseCase by having a ClearWishListUseCaseModel turn
 * a ClearWishListUseCase into the generic UseCase type. Each get() pulls a use case from the
 * injected provider and hands it, with the stored module, to the static proxyGetUseCase, which
 * needs no factory instance.
 */
package chat.hola.com.app.dagger.module;

import com.ixdevia.interactor.UseCase;
import com.ixdevia.interactor.ecom.ClearWishListUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * @see ClearWishListUseCaseModel#getUseCase(ClearWishListUseCase)
 */
public final class ClearWishListUseCaseModel_GetUseCaseFactory implements Factory<UseCase<ClearWishListUseCase.RequestValues, ClearWishListUseCase.ResponseValues>> {
  /**
   * Module whose getUseCase supplies this binding; every get() calls through this same
   * instance.
   */
  private final ClearWishListUseCaseModel module;

  /**
   * Queried once per get(); whether repeated calls yield one shared use case or several depends on
   * how this provider is scoped.
   */
  private final Provider<ClearWishListUseCase> clearWishListUseCaseProvider;

  public ClearWishListUseCaseModel_GetUseCaseFactory(
      ClearWishListUseCaseModel module,
      Provider<ClearWishListUseCase> clearWishListUseCaseProvider) {
    this.module = module;
    this.clearWishListUseCaseProvider = clearWishListUseCaseProvider;
  }

  @Override
  public UseCase<ClearWishListUseCase.RequestValues, ClearWishListUseCase.ResponseValues> get() {
    return proxyGetUseCase(module, clearWishListUseCaseProvider.get());
  }

  public static ClearWishListUseCaseModel_GetUseCaseFactory create(
      ClearWishListUseCaseModel module,
      Provider<ClearWishListUseCase> clearWishListUseCaseProvider) {
    return new ClearWishListUseCaseModel_GetUseCaseFactory(module, clearWishListUseCaseProvider);
  }

  public static UseCase<ClearWishListUseCase.RequestValues, ClearWishListUseCase.ResponseValues> proxyGetUseCase(
      ClearWishListUseCaseModel instance,
      ClearWishListUseCase clearWishListUseCase) {
    // Throws NullPointerException with this message if the module returns null, because the
    // binding is not marked @Nullable.
    return Preconditions.checkNotNull(instance.getUseCase(clearWishListUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
