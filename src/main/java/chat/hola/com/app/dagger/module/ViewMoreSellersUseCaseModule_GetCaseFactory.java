/*
 * Supplies the seller list UseCase by taking a GetSellerListUseCase from its provider and passing
 * it to ViewMoreSellersUseCaseModule.getCase. Since getCase returns its argument, callers receive
 * the same use case object under the generic interface type.
 */
package chat.hola.com.app.dagger.module;

import com.ixdevia.interactor.UseCase;
import com.ixdevia.interactor.ecom.GetSellerListUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewMoreSellersUseCaseModule_GetCaseFactory
    implements Factory<UseCase<GetSellerListUseCase.RequestValues,
        GetSellerListUseCase.ResponseValues>> {
  private final ViewMoreSellersUseCaseModule module;

  private final Provider<GetSellerListUseCase> useCaseProvider;

  public ViewMoreSellersUseCaseModule_GetCaseFactory(
      ViewMoreSellersUseCaseModule module,
      Provider<GetSellerListUseCase> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  public static ViewMoreSellersUseCaseModule_GetCaseFactory create(
      ViewMoreSellersUseCaseModule module,
      Provider<GetSellerListUseCase> useCaseProvider) {
    return new ViewMoreSellersUseCaseModule_GetCaseFactory(
        module, useCaseProvider);
  }

  public static UseCase<GetSellerListUseCase.RequestValues, GetSellerListUseCase.ResponseValues>
  proxyGetCase(ViewMoreSellersUseCaseModule instance, GetSellerListUseCase useCase) {
    // Checks getCase's result rather than the input; a null result throws a NullPointerException
    // with this message instead of reaching the injection site.
    return Preconditions.checkNotNull(
        instance.getCase(useCase), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public UseCase<GetSellerListUseCase.RequestValues, GetSellerListUseCase.ResponseValues> get() {
    // The provider is asked on every get call.
    return proxyGetCase(module, useCaseProvider.get());
  }
}
