/*
 * Supplies GetSellerListUseCase instances by combining three providers: the thread executor, the
 * post-execution thread and GetSellerListRepository. The providers are fixed when the factory is
 * built, through either the constructor or create(). Each get() fetches one value from each
 * provider, left to right, and then constructs the use case.
 */
package com.ixdevia.interactor.ecom;

import com.ixdevia.executor.PostExecutionThread;
import com.ixdevia.executor.ThreadExecutor;
import com.ixdevia.repository.GetSellerListRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSellerListUseCase_Factory implements Factory<GetSellerListUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<GetSellerListRepository> repositoryProvider;

  public GetSellerListUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<GetSellerListRepository> repositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Values are fetched in this order: executor, then post-execution thread, then repository,
   * following Java's left-to-right argument evaluation. The order matters only if the providers
   * have side effects.
   */
  @Override
  public GetSellerListUseCase get() {
    return new GetSellerListUseCase(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        repositoryProvider.get());
  }

  public static GetSellerListUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<GetSellerListRepository> repositoryProvider) {
    return new GetSellerListUseCase_Factory(
        threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
  }

  /** Proxies {@link GetSellerListUseCase#GetSellerListUseCase}. */
  public static GetSellerListUseCase newGetSellerListUseCase(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      GetSellerListRepository repository) {
    // Static helper that bypasses the providers and calls the use case constructor with the given
    // objects.
    return new GetSellerListUseCase(threadExecutor, postExecutionThread, repository);
  }
}
