/*
 * Supplies ClearWishListUseCase objects to the dependency graph. It keeps three providers, and on
 * each get() it pulls an executor, a post-execution thread and a repository from them and passes
 * them to the use case constructor in that order. create() only wraps the providers, while
 * newClearWishListUseCase() builds from instances that are already available.
 */
package com.ixdevia.interactor.ecom;

import com.ixdevia.executor.PostExecutionThread;
import com.ixdevia.executor.ThreadExecutor;
import com.ixdevia.repository.ClearWishListRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClearWishListUseCase_Factory implements Factory<ClearWishListUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ClearWishListRepository> repositoryProvider;

  public ClearWishListUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ClearWishListRepository> repositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Builds a new use case on every call. Nothing is cached here, so any sharing of dependencies
   * depends on what the providers return.
   */
  @Override
  public ClearWishListUseCase get() {
    return new ClearWishListUseCase(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        repositoryProvider.get());
  }

  public static ClearWishListUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ClearWishListRepository> repositoryProvider) {
    return new ClearWishListUseCase_Factory(
        threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
  }

  /** Proxies {@link ClearWishListUseCase#ClearWishListUseCase}. */
  public static ClearWishListUseCase newClearWishListUseCase(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, ClearWishListRepository repository) {
    // Takes no providers, so callers that hold plain instances can build the use case without a
    // factory.
    return new ClearWishListUseCase(threadExecutor, postExecutionThread, repository);
  }
}
