/*
 * Lets Dagger build AddAddressUseCase objects on demand. The three providers are stored at
 * construction. Each get call asks them for a thread executor, a post-execution thread and an
 * add-address repository, then passes these in that order to a new use case.
 */
package com.ixdevia.interactor.ecom.address;

import com.ixdevia.executor.PostExecutionThread;
import com.ixdevia.executor.ThreadExecutor;
import com.ixdevia.repository.AddAddressRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddAddressUseCase_Factory implements Factory<AddAddressUseCase> {
  /**
   * The provider is held instead of a resolved value, so the executor is looked up again on each
   * get call.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<AddAddressRepository> repositoryProvider;

  public AddAddressUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AddAddressRepository> repositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AddAddressUseCase get() {
    // The argument order must match the AddAddressUseCase constructor, and every call yields a new
    // object.
    return new AddAddressUseCase(
        threadExecutorProvider.get(), postExecutionThreadProvider.get(), repositoryProvider.get());
  }

  public static AddAddressUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AddAddressRepository> repositoryProvider) {
    return new AddAddressUseCase_Factory(
        threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
  }

  /**
   * Skips the providers and builds the use case from dependencies the caller already holds.
   */
  public static AddAddressUseCase newAddAddressUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, AddAddressRepository repository) {
    return new AddAddressUseCase(threadExecutor, postExecutionThread, repository);
  }
}
