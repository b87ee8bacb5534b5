/*
 * Dagger Factory that assembles ApplyPromoCodesUseCase from providers of a ThreadExecutor, a
 * PostExecutionThread and an ApplyPromoCodeRepository. The constructor only stores the providers,
 * and resolution waits for get().
 */
package com.ixdevia.interactor.ecom;

import com.ixdevia.executor.PostExecutionThread;
import com.ixdevia.executor.ThreadExecutor;
import com.ixdevia.repository.ApplyPromoCodeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplyPromoCodesUseCase_Factory implements Factory<ApplyPromoCodesUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  /**
   * Supplies the second constructor argument, and the order matters because the constructor takes
   * its arguments by position.
   */
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ApplyPromoCodeRepository> repositoryProvider;

  public ApplyPromoCodesUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ApplyPromoCodeRepository> repositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ApplyPromoCodesUseCase get() {
    // Each call resolves all three providers in constructor order and returns a new use case, with
    // nothing cached.
    return newApplyPromoCodesUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), repositoryProvider.get());
  }

  public static ApplyPromoCodesUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ApplyPromoCodeRepository> repositoryProvider) {
    // Gives the factory without resolving any dependency.
    return new ApplyPromoCodesUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
  }

  public static ApplyPromoCodesUseCase newApplyPromoCodesUseCase(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, ApplyPromoCodeRepository repository) {
    // Direct construction for callers that already hold the dependencies, bypassing the providers
    // entirely.
    return new ApplyPromoCodesUseCase(threadExecutor, postExecutionThread, repository);
  }
}
