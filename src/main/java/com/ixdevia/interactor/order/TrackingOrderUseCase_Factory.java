/*
 * Supplies TrackingOrderUseCase instances to Dagger, holding providers for a thread executor, a
 * post-execution thread and a tracking repository. get() asks each provider for a value on every
 * call and builds a new use case from them. create() is the static way to get this factory from
 * providers, and newTrackingOrderUseCase constructs a use case straight from instances the caller
 * already has.
 */
package com.ixdevia.interactor.order;

import com.ixdevia.executor.PostExecutionThread;
import com.ixdevia.executor.ThreadExecutor;
import com.ixdevia.repository.TrackingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackingOrderUseCase_Factory implements Factory<TrackingOrderUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<TrackingRepository> repositoryProvider;

  public TrackingOrderUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<TrackingRepository> repositoryProvider) {
    // Only the providers are stored, and each is first called inside get(), so a failing or null
    // provider shows up there rather than here.
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TrackingOrderUseCase get() {
    return new TrackingOrderUseCase(
        threadExecutorProvider.get(), postExecutionThreadProvider.get(), repositoryProvider.get());
  }

  public static TrackingOrderUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<TrackingRepository> repositoryProvider) {
    return new TrackingOrderUseCase_Factory(
        threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
  }

  public static TrackingOrderUseCase newTrackingOrderUseCase(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      TrackingRepository repository) {
    return new TrackingOrderUseCase(threadExecutor, postExecutionThread, repository);
  }
}
