package chat.hola.com.app.dagger.module;

import com.ixdevia.interactor.UseCase;
import com.ixdevia.interactor.ecom.GetWishListUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GetWishListProductsUseCaseModule_GetLoginDetailsUseCaseFactory implements Factory<UseCase<GetWishListUseCase.RequestValues, GetWishListUseCase.ResponseValues>> {
  private final GetWishListProductsUseCaseModule module;

  private final Provider<GetWishListUseCase> getWishListUseCaseProvider;

  public GetWishListProductsUseCaseModule_GetLoginDetailsUseCaseFactory(
      GetWishListProductsUseCaseModule module,
      Provider<GetWishListUseCase> getWishListUseCaseProvider) {
    this.module = module;
    this.getWishListUseCaseProvider = getWishListUseCaseProvider;
  }

  public static GetWishListProductsUseCaseModule_GetLoginDetailsUseCaseFactory create(
      GetWishListProductsUseCaseModule module,
      Provider<GetWishListUseCase> getWishListUseCaseProvider) {
    return new GetWishListProductsUseCaseModule_GetLoginDetailsUseCaseFactory(module, getWishListUseCaseProvider);
  }

  public static UseCase<GetWishListUseCase.RequestValues, GetWishListUseCase.ResponseValues> proxyGetLoginDetailsUseCase(
      GetWishListProductsUseCaseModule instance, GetWishListUseCase getWishListUseCase) {
    return Preconditions.checkNotNull(instance.getLoginDetailsUseCase(getWishListUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public UseCase<GetWishListUseCase.RequestValues, GetWishListUseCase.ResponseValues> get() {
    return proxyGetLoginDetailsUseCase(module, getWishListUseCaseProvider.get());
  }
}
