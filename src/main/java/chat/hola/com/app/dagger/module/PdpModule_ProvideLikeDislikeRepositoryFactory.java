package chat.hola.com.app.dagger.module;

import com.ixdevia.data.repository.ecom.LikeDisLikeReviewRepositoryImpl;
import com.ixdevia.repository.LikeDisLikeReviewRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for the LikeDisLikeReviewRepository binding. Its provider yields
 * LikeDisLikeReviewRepositoryImpl, which the module returns under the interface.
 */
public final class PdpModule_ProvideLikeDislikeRepositoryFactory implements Factory<LikeDisLikeReviewRepository> {
  private final PdpModule module;

  private final Provider<LikeDisLikeReviewRepositoryImpl> reportReviewRepositoryProvider;

  public PdpModule_ProvideLikeDislikeRepositoryFactory(PdpModule module,
      Provider<LikeDisLikeReviewRepositoryImpl> reportReviewRepositoryProvider) {
    this.module = module;
    this.reportReviewRepositoryProvider = reportReviewRepositoryProvider;
  }

  @Override
  public LikeDisLikeReviewRepository get() {
    // The implementation is fetched from the provider on each call, with no caching here.
    return proxyProvideLikeDislikeRepository(module, reportReviewRepositoryProvider.get());
  }

  public static PdpModule_ProvideLikeDislikeRepositoryFactory create(PdpModule module,
      Provider<LikeDisLikeReviewRepositoryImpl> reportReviewRepositoryProvider) {
    return new PdpModule_ProvideLikeDislikeRepositoryFactory(module, reportReviewRepositoryProvider);
  }

  public static LikeDisLikeReviewRepository proxyProvideLikeDislikeRepository(PdpModule instance,
      LikeDisLikeReviewRepositoryImpl reportReviewRepository) {
    // Goes through provideLikeDislikeRepository. A null return is turned into NullPointerException
    // instead of reaching a consumer.
    return Preconditions.checkNotNull(instance.provideLikeDislikeRepository(reportReviewRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
