/*
 * Creates GetAddressUseCase objects for Dagger from three providers held as fields: a thread
 * executor, a post-execution thread and a get-address repository. Each is resolved again on every
 * get call before being passed to a new use case.
 */
package com.ixdevia.interactor.ecom.address;

import com.ixdevia.executor.PostExecutionThread;
import com.ixdevia.executor.ThreadExecutor;
import com.ixdevia.repository.GetAddressRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAddressUseCase_Factory implements Factory<GetAddressUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Supplies the repository handed to each new GetAddressUseCase.
   */
  private final Provider<GetAddressRepository> repositoryProvider;

  public GetAddressUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<GetAddressRepository> repositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetAddressUseCase get() {
    // Each call returns a distinct use case, and whether its dependencies are shared with earlier
    // ones is up to the providers.
    return new GetAddressUseCase(
        threadExecutorProvider.get(), postExecutionThreadProvider.get(), repositoryProvider.get());
  }

  public static GetAddressUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<GetAddressRepository> repositoryProvider) {
    return new GetAddressUseCase_Factory(
        threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
  }

  /**
   * Direct construction path for callers that already have the three dependencies.
   */
  public static GetAddressUseCase newGetAddressUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, GetAddressRepository repository) {
    return new GetAddressUseCase(threadExecutor, postExecutionThread, repository);
  }
}
