/*
 * Creates GetCartProductsUseCase objects for injection by resolving its three dependencies through
 * stored providers. get() resolves them when it is called rather than when the factory is built,
 * so each call uses the provider's current value. create() and the public constructor do the same
 * thing. newGetCartProductsUseCase() is the direct path when instances are already at hand.
 */
package com.ixdevia.interactor.ecom;

import com.ixdevia.executor.PostExecutionThread;
import com.ixdevia.executor.ThreadExecutor;
import com.ixdevia.repository.GetCartProductsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCartProductsUseCase_Factory implements Factory<GetCartProductsUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<GetCartProductsRepository> repositoryProvider;

  public GetCartProductsUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<GetCartProductsRepository> repositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Returns a distinct use case per call. Two calls yield two objects even if the providers hand
   * back the same repository.
   */
  @Override
  public GetCartProductsUseCase get() {
    return new GetCartProductsUseCase(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        repositoryProvider.get());
  }

  public static GetCartProductsUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<GetCartProductsRepository> repositoryProvider) {
    // Keeps the three providers unchanged. No value is fetched until get() runs.
    return new GetCartProductsUseCase_Factory(
        threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
  }

  /** Proxies {@link GetCartProductsUseCase#GetCartProductsUseCase}. */
  public static GetCartProductsUseCase newGetCartProductsUseCase(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      GetCartProductsRepository repository) {
    return new GetCartProductsUseCase(threadExecutor, postExecutionThread, repository);
  }
}
