/*
 * Lets Dagger create MakeAddressDefaultUseCase objects. The constructor stores providers for the
 * thread executor, the post-execution thread and the make-default repository, and get resolves all
 * three at call time to build a new use case. The create method is the static way to obtain the
 * factory, while newMakeAddressDefaultUseCase builds a use case straight from resolved values.
 */
package com.ixdevia.interactor.ecom.address;

import com.ixdevia.executor.PostExecutionThread;
import com.ixdevia.executor.ThreadExecutor;
import com.ixdevia.repository.MakeAddressDefaultRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MakeAddressDefaultUseCase_Factory implements Factory<MakeAddressDefaultUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Resolved on every get, so each new use case receives whatever repository the provider hands
   * out at that moment.
   */
  private final Provider<MakeAddressDefaultRepository> repositoryProvider;

  public MakeAddressDefaultUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<MakeAddressDefaultRepository> repositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MakeAddressDefaultUseCase get() {
    // The argument order follows the MakeAddressDefaultUseCase constructor: executor,
    // post-execution thread, then repository.
    return new MakeAddressDefaultUseCase(
        threadExecutorProvider.get(), postExecutionThreadProvider.get(), repositoryProvider.get());
  }

  public static MakeAddressDefaultUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<MakeAddressDefaultRepository> repositoryProvider) {
    return new MakeAddressDefaultUseCase_Factory(
        threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
  }

  public static MakeAddressDefaultUseCase newMakeAddressDefaultUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, MakeAddressDefaultRepository repository) {
    return new MakeAddressDefaultUseCase(threadExecutor, postExecutionThread, repository);
  }
}
