/*
 * Supplies EditAddressUseCase objects to Dagger. The constructor stores providers for the thread
 * executor, the post-execution thread and the edit-address repository. The get method resolves
 * them at call time and builds a new use case.
 */
package com.ixdevia.interactor.ecom.address;

import com.ixdevia.executor.PostExecutionThread;
import com.ixdevia.executor.ThreadExecutor;
import com.ixdevia.repository.EditAddressRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditAddressUseCase_Factory implements Factory<EditAddressUseCase> {
  /**
   * Providers are kept instead of instances, so resolution waits until get runs.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<EditAddressRepository> repositoryProvider;

  public EditAddressUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<EditAddressRepository> repositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EditAddressUseCase get() {
    // The three arguments must stay in the order the EditAddressUseCase constructor declares them.
    return new EditAddressUseCase(
        threadExecutorProvider.get(), postExecutionThreadProvider.get(), repositoryProvider.get());
  }

  /**
   * Gives callers a factory without calling the constructor directly; it only stores the
   * providers.
   */
  public static EditAddressUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<EditAddressRepository> repositoryProvider) {
    return new EditAddressUseCase_Factory(
        threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
  }

  /**
   * Builds the use case from dependencies already in hand, with no provider lookup.
   */
  public static EditAddressUseCase newEditAddressUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, EditAddressRepository repository) {
    return new EditAddressUseCase(threadExecutor, postExecutionThread, repository);
  }
}
