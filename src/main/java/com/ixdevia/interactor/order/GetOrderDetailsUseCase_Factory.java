/*
 * Supplies GetOrderDetailsUseCase instances to Dagger from three providers: a thread executor, a
 * post-execution thread and an order-details repository. Each get() call asks every provider for a
 * value and constructs a new use case, so whether those dependencies are shared depends on how the
 * providers themselves are scoped. create() wraps the providers in a factory, and
 * newGetOrderDetailsUseCase builds a use case directly from already-resolved instances.
 */
package com.ixdevia.interactor.order;

import com.ixdevia.executor.PostExecutionThread;
import com.ixdevia.executor.ThreadExecutor;
import com.ixdevia.repository.GetOrderDetailsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetOrderDetailsUseCase_Factory implements Factory<GetOrderDetailsUseCase> {
  /**
   * Providers are kept rather than their values, so each lookup waits until get() runs.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<GetOrderDetailsRepository> getOrderDetailsRepositoryProvider;

  public GetOrderDetailsUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<GetOrderDetailsRepository> getOrderDetailsRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.getOrderDetailsRepositoryProvider = getOrderDetailsRepositoryProvider;
  }

  @Override
  public GetOrderDetailsUseCase get() {
    // A new use case is built on every call, and nothing here caches the result.
    return new GetOrderDetailsUseCase(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        getOrderDetailsRepositoryProvider.get());
  }

  public static GetOrderDetailsUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<GetOrderDetailsRepository> getOrderDetailsRepositoryProvider) {
    return new GetOrderDetailsUseCase_Factory(
        threadExecutorProvider, postExecutionThreadProvider, getOrderDetailsRepositoryProvider);
  }

  /**
   * Skips the providers entirely, for callers that already hold the three dependencies.
   */
  public static GetOrderDetailsUseCase newGetOrderDetailsUseCase(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      GetOrderDetailsRepository getOrderDetailsRepository) {
    return new GetOrderDetailsUseCase(
        threadExecutor, postExecutionThread, getOrderDetailsRepository);
  }
}
