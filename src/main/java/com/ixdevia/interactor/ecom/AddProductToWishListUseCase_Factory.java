/*
 * Dagger Factory for AddProductToWishListUseCase that combines three providers: the thread
 * executor, the post-execution thread and the wish-list repository. Construction waits until
 * get(), which pulls one value from each provider and passes them to the use-case constructor in
 * that fixed order.
 */
package com.ixdevia.interactor.ecom;

import com.ixdevia.executor.PostExecutionThread;
import com.ixdevia.executor.ThreadExecutor;
import com.ixdevia.repository.AddProductToWishListRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddProductToWishListUseCase_Factory implements Factory<AddProductToWishListUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<AddProductToWishListRepository> repositoryProvider;

  public AddProductToWishListUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AddProductToWishListRepository> repositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AddProductToWishListUseCase get() {
    // Each call returns a new use case, and the three provider lookups happen in argument order.
    return newAddProductToWishListUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), repositoryProvider.get());
  }

  /**
   * Static entry point that wraps the providers without resolving any of them.
   */
  public static AddProductToWishListUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AddProductToWishListRepository> repositoryProvider) {
    return new AddProductToWishListUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
  }

  /**
   * Skips the providers for callers that already hold all three dependencies.
   */
  public static AddProductToWishListUseCase newAddProductToWishListUseCase(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, AddProductToWishListRepository repository) {
    return new AddProductToWishListUseCase(threadExecutor, postExecutionThread, repository);
  }
}
