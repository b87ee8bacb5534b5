/*
 * Dagger factory for DeleteAddressUseCase. It keeps providers for the thread executor, the
 * post-execution thread and the delete-address repository. On every get it resolves all three and
 * constructs a fresh use case from them.
 */
package com.ixdevia.interactor.ecom.address;

import com.ixdevia.executor.PostExecutionThread;
import com.ixdevia.executor.ThreadExecutor;
import com.ixdevia.repository.DeleteAddressRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteAddressUseCase_Factory implements Factory<DeleteAddressUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Whatever this provider returns on each get becomes the repository of the new use case, so
   * whether use cases share a repository depends on how the provider is bound.
   */
  private final Provider<DeleteAddressRepository> repositoryProvider;

  public DeleteAddressUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<DeleteAddressRepository> repositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeleteAddressUseCase get() {
    return new DeleteAddressUseCase(
        threadExecutorProvider.get(), postExecutionThreadProvider.get(), repositoryProvider.get());
  }

  /**
   * Static entry point that only wraps the three providers; nothing is resolved until get is
   * called.
   */
  public static DeleteAddressUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<DeleteAddressRepository> repositoryProvider) {
    return new DeleteAddressUseCase_Factory(
        threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
  }

  /**
   * Builds a use case directly from resolved dependencies, bypassing the providers.
   */
  public static DeleteAddressUseCase newDeleteAddressUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, DeleteAddressRepository repository) {
    return new DeleteAddressUseCase(threadExecutor, postExecutionThread, repository);
  }
}
