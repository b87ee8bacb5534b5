/*
 * Resolves the review like/dislike UseCase binding. get() takes a LikeDisLikeReviewUseCase from
 * the stored provider and hands it to PdpModule.provideLikeDisLikeReviewUseCase through
 * proxyGetLikeDisLikeUseCase, which throws NullPointerException if the module yields null.
 * Building the factory through create() or the constructor only records the module and provider.
 * No result is cached, so each get() call asks the provider afresh.
 */
package chat.hola.com.app.dagger.module;

import com.ixdevia.interactor.UseCase;
import com.ixdevia.interactor.ecom.LikeDisLikeReviewUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PdpModule_GetLikeDisLikeUseCaseFactory implements Factory<UseCase<LikeDisLikeReviewUseCase.RequestValues, LikeDisLikeReviewUseCase.ResponseValues>> {
  private final PdpModule module;

  private final Provider<LikeDisLikeReviewUseCase> likeDisLikeReviewUseCaseProvider;

  public PdpModule_GetLikeDisLikeUseCaseFactory(PdpModule module,
      Provider<LikeDisLikeReviewUseCase> likeDisLikeReviewUseCaseProvider) {
    this.module = module;
    this.likeDisLikeReviewUseCaseProvider = likeDisLikeReviewUseCaseProvider;
  }

  @Override
  public UseCase<LikeDisLikeReviewUseCase.RequestValues, LikeDisLikeReviewUseCase.ResponseValues> get() {
    // Provider first, module second: the module method only ever sees a use case that is already
    // built.
    return proxyGetLikeDisLikeUseCase(module, likeDisLikeReviewUseCaseProvider.get());
  }

  public static PdpModule_GetLikeDisLikeUseCaseFactory create(PdpModule module,
      Provider<LikeDisLikeReviewUseCase> likeDisLikeReviewUseCaseProvider) {
    return new PdpModule_GetLikeDisLikeUseCaseFactory(module, likeDisLikeReviewUseCaseProvider);
  }

  public static UseCase<LikeDisLikeReviewUseCase.RequestValues, LikeDisLikeReviewUseCase.ResponseValues> proxyGetLikeDisLikeUseCase(
      PdpModule instance, LikeDisLikeReviewUseCase likeDisLikeReviewUseCase) {
    return Preconditions.checkNotNull(instance.provideLikeDisLikeReviewUseCase(likeDisLikeReviewUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
