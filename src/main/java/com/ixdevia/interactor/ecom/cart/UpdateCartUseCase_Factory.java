/*
 * Creates UpdateCartUseCase objects for Dagger from a thread executor, a post-execution thread and
 * an UpdateCartRepository. The factory keeps only the three providers, shares them across every
 * get() call, and builds a fresh use case each time. newUpdateCartUseCase offers the same
 * construction without providers.
 */
package com.ixdevia.interactor.ecom.cart;

import com.ixdevia.executor.PostExecutionThread;
import com.ixdevia.executor.ThreadExecutor;
import com.ixdevia.repository.UpdateCartRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateCartUseCase_Factory implements Factory<UpdateCartUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Final and set once in the constructor, so every use case this factory builds draws its
   * repository from the same provider.
   */
  private final Provider<UpdateCartRepository> repositoryProvider;

  public UpdateCartUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UpdateCartRepository> repositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateCartUseCase get() {
    // Java evaluates the arguments left to right, so the executor provider is asked first, then
    // the post-execution thread, then the repository; if any of them throws, no use case is
    // constructed.
    return new UpdateCartUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), repositoryProvider.get());
  }

  public static UpdateCartUseCase_Factory create(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UpdateCartRepository> repositoryProvider) {
    return new UpdateCartUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
  }

  public static UpdateCartUseCase newUpdateCartUseCase(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, UpdateCartRepository repository) {
    return new UpdateCartUseCase(threadExecutor, postExecutionThread, repository);
  }
}
