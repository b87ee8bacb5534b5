/*
 * Builds HelpUseCase instances for Dagger from three javax.inject providers, one per constructor
 * argument. create and the constructor only store the providers, so none of them is resolved until
 * get() runs. Each get() then calls all three providers and constructs a new HelpUseCase.
 * newHelpUseCase takes ready-made arguments and calls the constructor directly, with no provider
 * involved.
 */
package com.ixdevia.interactor.ecom;

import com.ixdevia.executor.PostExecutionThread;
import com.ixdevia.executor.ThreadExecutor;
import com.ixdevia.repository.HelpRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HelpUseCase_Factory implements Factory<HelpUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<HelpRepository> repositoryProvider;

  public HelpUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<HelpRepository> repositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HelpUseCase get() {
    // The providers are called in constructor-argument order on every get(). Whether the same
    // executor or repository comes back each time depends on how those providers are bound.
    return new HelpUseCase(
        threadExecutorProvider.get(), postExecutionThreadProvider.get(), repositoryProvider.get());
  }

  public static HelpUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<HelpRepository> repositoryProvider) {
    return new HelpUseCase_Factory(
        threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
  }

  /** Proxies {@link HelpUseCase#HelpUseCase(ThreadExecutor,PostExecutionThread,HelpRepository)}. */
  public static HelpUseCase newHelpUseCase(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      HelpRepository mRepository) {
    return new HelpUseCase(threadExecutor, postExecutionThread, mRepository);
  }
}
