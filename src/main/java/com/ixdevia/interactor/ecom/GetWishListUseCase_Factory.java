/*
 * Supplies GetWishListUseCase objects. The factory holds providers for the thread executor, the
 * post-execution thread and GetWishListRepository, and get() draws one value from each and
 * constructs the use case with them in that order. The factory cannot be repointed at other
 * providers once built, because all three fields are final.
 */
package com.ixdevia.interactor.ecom;

import com.ixdevia.executor.PostExecutionThread;
import com.ixdevia.executor.ThreadExecutor;
import com.ixdevia.repository.GetWishListRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetWishListUseCase_Factory implements Factory<GetWishListUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<GetWishListRepository> repositoryProvider;

  public GetWishListUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<GetWishListRepository> repositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Called for each injection request, and each call returns a fresh GetWishListUseCase.
   */
  @Override
  public GetWishListUseCase get() {
    return new GetWishListUseCase(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        repositoryProvider.get());
  }

  /**
   * Equivalent to calling the public constructor.
   */
  public static GetWishListUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<GetWishListRepository> repositoryProvider) {
    return new GetWishListUseCase_Factory(
        threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
  }

  /** Proxies {@link GetWishListUseCase#GetWishListUseCase}. */
  public static GetWishListUseCase newGetWishListUseCase(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      GetWishListRepository repository) {
    // Builds the use case directly from concrete objects, with no provider lookup, for use where a
    // factory is not needed.
    return new GetWishListUseCase(threadExecutor, postExecutionThread, repository);
  }
}
