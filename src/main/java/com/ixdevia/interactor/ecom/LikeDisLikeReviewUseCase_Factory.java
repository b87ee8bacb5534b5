/*
 * Creates LikeDisLikeReviewUseCase objects on demand from three providers: the thread executor,
 * the post-execution thread and the LikeDisLikeReviewRepository. The instance constructor and the
 * static create both just store the providers. get() is the only place they are invoked, calling
 * each once, in constructor order, before building a fresh use case. newLikeDisLikeReviewUseCase
 * is the provider-free route that takes the three objects directly.
 */
package com.ixdevia.interactor.ecom;

import com.ixdevia.executor.PostExecutionThread;
import com.ixdevia.executor.ThreadExecutor;
import com.ixdevia.repository.LikeDisLikeReviewRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LikeDisLikeReviewUseCase_Factory implements Factory<LikeDisLikeReviewUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Feeds the third constructor argument; get() calls it last, after both executor providers.
   */
  private final Provider<LikeDisLikeReviewRepository> likeDisLikeReviewRepositoryProvider;

  public LikeDisLikeReviewUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<LikeDisLikeReviewRepository> likeDisLikeReviewRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.likeDisLikeReviewRepositoryProvider = likeDisLikeReviewRepositoryProvider;
  }

  @Override
  public LikeDisLikeReviewUseCase get() {
    // Each call yields a new use case. If any provider throws, no LikeDisLikeReviewUseCase is
    // built and the exception reaches the caller of get().
    return new LikeDisLikeReviewUseCase(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        likeDisLikeReviewRepositoryProvider.get());
  }

  public static LikeDisLikeReviewUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<LikeDisLikeReviewRepository> likeDisLikeReviewRepositoryProvider) {
    return new LikeDisLikeReviewUseCase_Factory(
        threadExecutorProvider, postExecutionThreadProvider, likeDisLikeReviewRepositoryProvider);
  }

  /**
   * Proxies {@link LikeDisLikeReviewUseCase#LikeDisLikeReviewUseCase(ThreadExecutor
   * ,PostExecutionThread,LikeDisLikeReviewRepository)}.
   */
  public static LikeDisLikeReviewUseCase newLikeDisLikeReviewUseCase(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      LikeDisLikeReviewRepository likeDisLikeReviewRepository) {
    // The arguments are passed through as given, so the caller decides whether they are shared or
    // fresh.
    return new LikeDisLikeReviewUseCase(
        threadExecutor, postExecutionThread, likeDisLikeReviewRepository);
  }
}
