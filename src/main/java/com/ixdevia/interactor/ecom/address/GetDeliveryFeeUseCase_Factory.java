/*
 * Dagger factory that builds GetDeliveryFeeUseCase objects. It stores providers for a thread
 * executor, a post-execution thread and a delivery-fee repository. Each get call pulls one value
 * from each provider and passes them, in that order, to a new use case.
 */
package com.ixdevia.interactor.ecom.address;

import com.ixdevia.executor.PostExecutionThread;
import com.ixdevia.executor.ThreadExecutor;
import com.ixdevia.repository.GetDeliveryFeeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDeliveryFeeUseCase_Factory implements Factory<GetDeliveryFeeUseCase> {
  /**
   * All three providers are final and set once in the constructor, so one factory always draws
   * from the same sources.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<GetDeliveryFeeRepository> repositoryProvider;

  public GetDeliveryFeeUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<GetDeliveryFeeRepository> repositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetDeliveryFeeUseCase get() {
    return new GetDeliveryFeeUseCase(
        threadExecutorProvider.get(), postExecutionThreadProvider.get(), repositoryProvider.get());
  }

  /**
   * Only wraps the providers; no provider is called until get.
   */
  public static GetDeliveryFeeUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<GetDeliveryFeeRepository> repositoryProvider) {
    return new GetDeliveryFeeUseCase_Factory(
        threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
  }

  /**
   * Bypasses the providers and builds the use case from the given instances.
   */
  public static GetDeliveryFeeUseCase newGetDeliveryFeeUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, GetDeliveryFeeRepository repository) {
    return new GetDeliveryFeeUseCase(threadExecutor, postExecutionThread, repository);
  }
}
