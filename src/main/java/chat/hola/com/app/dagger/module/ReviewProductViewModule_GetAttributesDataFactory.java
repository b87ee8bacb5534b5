/*
 * Resolves the UseCase typed by GetRatableAttributesUseCase's RequestValues and ResponseValues.
 * get() takes a GetRatableAttributesUseCase from the stored provider and passes it to
 * ReviewProductViewModule.getAttributesData through proxyGetAttributesData. A null result from the
 * module becomes NullPointerException with the supplied message. create() and the constructor only
 * record references. Each get() returns the module's result for a new provider call rather than a
 * cached one.
 */
package chat.hola.com.app.dagger.module;

import com.ixdevia.interactor.UseCase;
import com.ixdevia.interactor.ecom.GetRatableAttributesUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReviewProductViewModule_GetAttributesDataFactory implements Factory<UseCase<GetRatableAttributesUseCase.RequestValues, GetRatableAttributesUseCase.ResponseValues>> {
  private final ReviewProductViewModule module;

  private final Provider<GetRatableAttributesUseCase> getRatableAttributesUseCaseProvider;

  public ReviewProductViewModule_GetAttributesDataFactory(ReviewProductViewModule module,
      Provider<GetRatableAttributesUseCase> getRatableAttributesUseCaseProvider) {
    this.module = module;
    this.getRatableAttributesUseCaseProvider = getRatableAttributesUseCaseProvider;
  }

  @Override
  public UseCase<GetRatableAttributesUseCase.RequestValues, GetRatableAttributesUseCase.ResponseValues> get() {
    return proxyGetAttributesData(module, getRatableAttributesUseCaseProvider.get());
  }

  /**
   * Equivalent to the constructor; it gives callers a static entry point so they need not use new.
   */
  public static ReviewProductViewModule_GetAttributesDataFactory create(
      ReviewProductViewModule module, Provider<GetRatableAttributesUseCase> getRatableAttributesUseCaseProvider) {
    return new ReviewProductViewModule_GetAttributesDataFactory(module, getRatableAttributesUseCaseProvider);
  }

  public static UseCase<GetRatableAttributesUseCase.RequestValues, GetRatableAttributesUseCase.ResponseValues> proxyGetAttributesData(
      ReviewProductViewModule instance, GetRatableAttributesUseCase getRatableAttributesUseCase) {
    return Preconditions.checkNotNull(instance.getAttributesData(getRatableAttributesUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
