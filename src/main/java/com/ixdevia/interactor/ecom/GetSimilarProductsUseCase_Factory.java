/*
 * Creates GetSimilarProductsUseCase objects from three stored providers. get() asks the executor,
 * post-execution thread and repository providers for one value each and calls the use case's
 * injected constructor with them, so every call gives a new use case. create() wraps the same
 * three providers in a new factory. newGetSimilarProductsUseCase() calls the constructor with
 * caller-supplied objects.
 */
package com.ixdevia.interactor.ecom;

import com.ixdevia.executor.PostExecutionThread;
import com.ixdevia.executor.ThreadExecutor;
import com.ixdevia.repository.GetSimilarProductsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSimilarProductsUseCase_Factory implements Factory<GetSimilarProductsUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Provides the repository whose getSimilarProducts() method the built use case calls.
   */
  private final Provider<GetSimilarProductsRepository> repositoryProvider;

  public GetSimilarProductsUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<GetSimilarProductsRepository> repositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Providers are read on every call, not at construction. A provider that returns new objects
   * therefore gives each use case its own dependencies.
   */
  @Override
  public GetSimilarProductsUseCase get() {
    return new GetSimilarProductsUseCase(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        repositoryProvider.get());
  }

  public static GetSimilarProductsUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<GetSimilarProductsRepository> repositoryProvider) {
    return new GetSimilarProductsUseCase_Factory(
        threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
  }

  /** Proxies {@link GetSimilarProductsUseCase#GetSimilarProductsUseCase}. */
  public static GetSimilarProductsUseCase newGetSimilarProductsUseCase(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      GetSimilarProductsRepository repository) {
    return new GetSimilarProductsUseCase(threadExecutor, postExecutionThread, repository);
  }
}
