/*
 * Supplies a ProductRateAndReviewRepository by obtaining a ProductRateAndReviewRepositoryImpl from
 * its provider and passing it through
 * ReviewProductViewModule.provideProductRateAndReviewRepository. Each get call pulls one impl from
 * the provider and runs the module method on it. It then hands back that same impl once it is
 * confirmed non-null.
 */
package chat.hola.com.app.dagger.module;

import com.ixdevia.data.repository.ecom.ProductRateAndReviewRepositoryImpl;
import com.ixdevia.repository.ProductRateAndReviewRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReviewProductViewModule_ProvideReviewRepositoryFactory
    implements Factory<ProductRateAndReviewRepository> {
  private final ReviewProductViewModule module;

  private final Provider<ProductRateAndReviewRepositoryImpl>
      productRateAndReviewRepositoryProvider;

  public ReviewProductViewModule_ProvideReviewRepositoryFactory(
      ReviewProductViewModule module,
      Provider<ProductRateAndReviewRepositoryImpl> productRateAndReviewRepositoryProvider) {
    this.module = module;
    this.productRateAndReviewRepositoryProvider = productRateAndReviewRepositoryProvider;
  }

  public static ReviewProductViewModule_ProvideReviewRepositoryFactory create(
      ReviewProductViewModule module,
      Provider<ProductRateAndReviewRepositoryImpl> productRateAndReviewRepositoryProvider) {
    return new ReviewProductViewModule_ProvideReviewRepositoryFactory(
        module, productRateAndReviewRepositoryProvider);
  }

  /**
   * The module method is called, but the object returned is the impl argument itself. A null impl
   * makes checkNotNull throw a NullPointerException carrying the message below.
   */
  public static ProductRateAndReviewRepository proxyProvideReviewRepository(
      ReviewProductViewModule instance,
      ProductRateAndReviewRepositoryImpl productRateAndReviewRepositoryImpl) {
    instance.provideProductRateAndReviewRepository(productRateAndReviewRepositoryImpl);
    return Preconditions.checkNotNull(
        productRateAndReviewRepositoryImpl,
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ProductRateAndReviewRepository get() {
    // Asks the provider on every call, so whether instances are shared depends on how that
    // provider is scoped.
    return proxyProvideReviewRepository(module, productRateAndReviewRepositoryProvider.get());
  }
}
