/*
 * Resolves LikeDisLikeReviewRepository. get() draws a LikeDisLikeReviewRepositoryImpl from the
 * stored provider and hands it to PdpModule.provideLikeDislikeRepository through
 * proxyProvideLikeDislikeRepository, where a null result becomes NullPointerException. create()
 * and the constructor only record the module and provider. No value is held between calls, so
 * every get() consults the provider.
 */
package chat.hola.com.app.dagger.module;

import com.ixdevia.data.repository.ecom.LikeDisLikeReviewRepositoryImpl;
import com.ixdevia.repository.LikeDisLikeReviewRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PdpModule_ProvideLikeDislikeRepositoryFactory implements Factory<LikeDisLikeReviewRepository> {
  private final PdpModule module;

  private final Provider<LikeDisLikeReviewRepositoryImpl> likeDisLikeReviewRepositoryProvider;

  public PdpModule_ProvideLikeDislikeRepositoryFactory(PdpModule module,
      Provider<LikeDisLikeReviewRepositoryImpl> likeDisLikeReviewRepositoryProvider) {
    this.module = module;
    this.likeDisLikeReviewRepositoryProvider = likeDisLikeReviewRepositoryProvider;
  }

  @Override
  public LikeDisLikeReviewRepository get() {
    return proxyProvideLikeDislikeRepository(module, likeDisLikeReviewRepositoryProvider.get());
  }

  public static PdpModule_ProvideLikeDislikeRepositoryFactory create(PdpModule module,
      Provider<LikeDisLikeReviewRepositoryImpl> likeDisLikeReviewRepositoryProvider) {
    return new PdpModule_ProvideLikeDislikeRepositoryFactory(module, likeDisLikeReviewRepositoryProvider);
  }

  /**
   * Public and static so another factory or component can apply the module to an Impl it obtained
   * by other means.
   */
  public static LikeDisLikeReviewRepository proxyProvideLikeDislikeRepository(PdpModule instance,
      LikeDisLikeReviewRepositoryImpl likeDisLikeReviewRepository) {
    return Preconditions.checkNotNull(instance.provideLikeDislikeRepository(likeDisLikeReviewRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
