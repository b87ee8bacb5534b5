/*
 * Turns three providers into ProductRateAndReviewUseCase instances for Dagger. The factory stores
 * the thread executor, post-execution thread and ProductRateAndReviewRepository providers, whether
 * it is built by the constructor or by create. Each get() then resolves them in that order and
 * builds a new use case. newProductRateAndReviewUseCase offers the same construction for callers
 * that already hold the three dependencies.
 */
package com.ixdevia.interactor.ecom;

import com.ixdevia.executor.PostExecutionThread;
import com.ixdevia.executor.ThreadExecutor;
import com.ixdevia.repository.ProductRateAndReviewRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductRateAndReviewUseCase_Factory implements Factory<ProductRateAndReviewUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Provides the third constructor argument and is asked for a value once per get() call.
   */
  private final Provider<ProductRateAndReviewRepository> repositoryProvider;

  public ProductRateAndReviewUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ProductRateAndReviewRepository> repositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ProductRateAndReviewUseCase get() {
    // The three get() calls run left to right, matching the constructor's parameter order. A
    // failure in an earlier provider stops the later ones from being called.
    return new ProductRateAndReviewUseCase(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        repositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor. It stores the providers as given and neither checks
   * them for null nor calls them.
   */
  public static ProductRateAndReviewUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ProductRateAndReviewRepository> repositoryProvider) {
    return new ProductRateAndReviewUseCase_Factory(
        threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
  }

  /**
   * Proxies {@link ProductRateAndReviewUseCase#ProductRateAndReviewUseCase(ThreadExecutor
   * ,PostExecutionThread,ProductRateAndReviewRepository)}.
   */
  public static ProductRateAndReviewUseCase newProductRateAndReviewUseCase(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      ProductRateAndReviewRepository repository) {
    // repository is the ProductRateAndReviewRepository, passed straight to the constructor
    // without going through providers.
    return new ProductRateAndReviewUseCase(
        threadExecutor, postExecutionThread, repository);
  }
}
