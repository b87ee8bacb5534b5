package chat.hola.com.app.dagger.module;

import com.ixdevia.interactor.UseCase;
import com.ixdevia.interactor.ecom.ClearWishListUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * @see ClearWishListUseCaseModel#getLoginDetailsUseCase(ClearWishListUseCase)
 */
public final class ClearWishListUseCaseModel_GetLoginDetailsUseCaseFactory implements Factory<UseCase<ClearWishListUseCase.RequestValues, ClearWishListUseCase.ResponseValues>> {
  /**
   * Module whose getLoginDetailsUseCase supplies this binding; every get() calls through this same
   * instance.
   */
  private final ClearWishListUseCaseModel module;

  private final Provider<ClearWishListUseCase> clearWishListUseCaseProvider;

  public ClearWishListUseCaseModel_GetLoginDetailsUseCaseFactory(
      ClearWishListUseCaseModel module,
      Provider<ClearWishListUseCase> clearWishListUseCaseProvider) {
    this.module = module;
    this.clearWishListUseCaseProvider = clearWishListUseCaseProvider;
  }

  @Override
  public UseCase<ClearWishListUseCase.RequestValues, ClearWishListUseCase.ResponseValues> get() {
    // Nothing is cached here. Each call asks the provider again, so whether callers share one use
    // case depends on how that provider is scoped.
    return proxyGetLoginDetailsUseCase(module, clearWishListUseCaseProvider.get());
  }

  public static ClearWishListUseCaseModel_GetLoginDetailsUseCaseFactory create(
      ClearWishListUseCaseModel module,
      Provider<ClearWishListUseCase> clearWishListUseCaseProvider) {
    return new ClearWishListUseCaseModel_GetLoginDetailsUseCaseFactory(module, clearWishListUseCaseProvider);
  }

  /**
   * Static, so the module method can be called without a factory instance.
   */
  public static UseCase<ClearWishListUseCase.RequestValues, ClearWishListUseCase.ResponseValues> proxyGetLoginDetailsUseCase(
      ClearWishListUseCaseModel instance,
      ClearWishListUseCase clearWishListUseCase) {
    // Throws NullPointerException with this message if the module method returns null, because the
    // binding is not marked @Nullable.
    return Preconditions.checkNotNull(instance.getLoginDetailsUseCase(clearWishListUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
