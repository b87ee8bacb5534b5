/*
 * Resolves the UseCase typed by ProductRateAndReviewUseCase's RequestValues and ResponseValues.
 * get() obtains a ProductRateAndReviewUseCase from the stored provider and hands it to
 * ReviewProductViewModule.postReviewData via proxyPostReviewData, which throws
 * NullPointerException when the module returns null. No lookup happens at construction. Nothing is
 * stored between calls, so each get() goes back to the provider.
 */
package chat.hola.com.app.dagger.module;

import com.ixdevia.interactor.UseCase;
import com.ixdevia.interactor.ecom.ProductRateAndReviewUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReviewProductViewModule_PostReviewDataFactory implements Factory<UseCase<ProductRateAndReviewUseCase.RequestValues, ProductRateAndReviewUseCase.ResponseValues>> {
  private final ReviewProductViewModule module;

  private final Provider<ProductRateAndReviewUseCase> productRateAndReviewUseCaseProvider;

  /**
   * Arguments are stored without null checks; a null module or provider fails only when get()
   * runs.
   */
  public ReviewProductViewModule_PostReviewDataFactory(ReviewProductViewModule module,
      Provider<ProductRateAndReviewUseCase> productRateAndReviewUseCaseProvider) {
    this.module = module;
    this.productRateAndReviewUseCaseProvider = productRateAndReviewUseCaseProvider;
  }

  @Override
  public UseCase<ProductRateAndReviewUseCase.RequestValues, ProductRateAndReviewUseCase.ResponseValues> get() {
    return proxyPostReviewData(module, productRateAndReviewUseCaseProvider.get());
  }

  public static ReviewProductViewModule_PostReviewDataFactory create(ReviewProductViewModule module,
      Provider<ProductRateAndReviewUseCase> productRateAndReviewUseCaseProvider) {
    return new ReviewProductViewModule_PostReviewDataFactory(module, productRateAndReviewUseCaseProvider);
  }

  public static UseCase<ProductRateAndReviewUseCase.RequestValues, ProductRateAndReviewUseCase.ResponseValues> proxyPostReviewData(
      ReviewProductViewModule instance, ProductRateAndReviewUseCase productRateAndReviewUseCase) {
    return Preconditions.checkNotNull(instance.postReviewData(productRateAndReviewUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
