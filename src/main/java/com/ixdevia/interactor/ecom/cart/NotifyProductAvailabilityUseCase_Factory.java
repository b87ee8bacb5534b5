/*
 * Supplies NotifyProductAvailabilityUseCase to Dagger by combining a thread executor, a
 * post-execution thread and a notify-availability repository, each obtained through a javax.inject
 * Provider. The constructor and create only store the providers, and the dependencies are fetched
 * in get(). The static newNotifyProductAvailabilityUseCase builds the use case directly from
 * already resolved objects.
 */
package com.ixdevia.interactor.ecom.cart;

import com.ixdevia.executor.PostExecutionThread;
import com.ixdevia.executor.ThreadExecutor;
import com.ixdevia.repository.NotifyProductAvailabilityRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotifyProductAvailabilityUseCase_Factory implements Factory<NotifyProductAvailabilityUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<NotifyProductAvailabilityRepository> repositoryProvider;

  /**
   * No null checks are made here, so a null provider surfaces only later as a NullPointerException
   * in get().
   */
  public NotifyProductAvailabilityUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<NotifyProductAvailabilityRepository> repositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NotifyProductAvailabilityUseCase get() {
    return new NotifyProductAvailabilityUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), repositoryProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, letting the dependency graph create the
   * factory without calling the providers.
   */
  public static NotifyProductAvailabilityUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<NotifyProductAvailabilityRepository> repositoryProvider) {
    return new NotifyProductAvailabilityUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
  }

  public static NotifyProductAvailabilityUseCase newNotifyProductAvailabilityUseCase(
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
      NotifyProductAvailabilityRepository repository) {
    return new NotifyProductAvailabilityUseCase(threadExecutor, postExecutionThread, repository);
  }
}
