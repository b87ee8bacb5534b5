/*
 * Builds PlaceOrderUseCase objects for Dagger by resolving three stored providers each time get()
 * is called and passing the results to the PlaceOrderUseCase constructor. The static create is
 * equivalent to the public constructor. newPlaceOrderUseCase bypasses the providers and calls the
 * constructor with objects the caller already holds.
 */
package com.ixdevia.interactor.ecom;

import com.ixdevia.executor.PostExecutionThread;
import com.ixdevia.executor.ThreadExecutor;
import com.ixdevia.repository.PlaceOrderRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlaceOrderUseCase_Factory implements Factory<PlaceOrderUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Supplies the PlaceOrderRepository, the last constructor argument, and is resolved only inside
   * get().
   */
  private final Provider<PlaceOrderRepository> repositoryProvider;

  public PlaceOrderUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<PlaceOrderRepository> repositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PlaceOrderUseCase get() {
    // A new PlaceOrderUseCase is returned on every call. No instance is kept in this factory.
    return new PlaceOrderUseCase(
        threadExecutorProvider.get(), postExecutionThreadProvider.get(), repositoryProvider.get());
  }

  /**
   * Only wraps the providers; none of them is called until get().
   */
  public static PlaceOrderUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<PlaceOrderRepository> repositoryProvider) {
    return new PlaceOrderUseCase_Factory(
        threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
  }

  /**
   * Proxies {@link PlaceOrderUseCase#PlaceOrderUseCase(ThreadExecutor,PostExecutionThread
   * ,PlaceOrderRepository)}.
   */
  public static PlaceOrderUseCase newPlaceOrderUseCase(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      PlaceOrderRepository placeOrderRepository) {
    // The caller owns these arguments, and the factory keeps no reference to them or to the
    // result.
    return new PlaceOrderUseCase(threadExecutor, postExecutionThread, placeOrderRepository);
  }
}
