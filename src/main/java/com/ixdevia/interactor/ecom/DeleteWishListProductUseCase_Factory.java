/*
 * Builds DeleteWishListProductUseCase instances from three stored providers. Each get() call asks
 * the thread executor, post-execution thread and repository providers for a value, in that order,
 * and hands the three to a fresh use case. The static create() method only wraps the constructor,
 * and newDeleteWishListProductUseCase() skips providers entirely.
 */
package com.ixdevia.interactor.ecom;

import com.ixdevia.executor.PostExecutionThread;
import com.ixdevia.executor.ThreadExecutor;
import com.ixdevia.repository.DeleteWishListProductRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteWishListProductUseCase_Factory
    implements Factory<DeleteWishListProductUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<DeleteWishListProductRepository> repositoryProvider;

  /**
   * Providers are stored as given, with no null check. A null provider only fails later, when
   * get() dereferences it.
   */
  public DeleteWishListProductUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<DeleteWishListProductRepository> repositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeleteWishListProductUseCase get() {
    // The argument order here must match the use case constructor: executor, then post-execution
    // thread, then repository.
    return new DeleteWishListProductUseCase(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        repositoryProvider.get());
  }

  public static DeleteWishListProductUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<DeleteWishListProductRepository> repositoryProvider) {
    return new DeleteWishListProductUseCase_Factory(
        threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
  }

  /** Proxies {@link DeleteWishListProductUseCase#DeleteWishListProductUseCase}. */
  public static DeleteWishListProductUseCase newDeleteWishListProductUseCase(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      DeleteWishListProductRepository repository) {
    return new DeleteWishListProductUseCase(threadExecutor, postExecutionThread, repository);
  }
}
