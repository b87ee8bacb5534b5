/*
 * Produces GetRatableAttributesUseCase objects. The factory stores one provider for the thread
 * executor, one for the post-execution thread and one for GetRatableAttributesRepository. get()
 * asks each provider for a value and passes the three to the use case constructor. Nothing is
 * built or fetched until get() runs, and each run builds a new object.
 */
package com.ixdevia.interactor.ecom;

import com.ixdevia.executor.PostExecutionThread;
import com.ixdevia.executor.ThreadExecutor;
import com.ixdevia.repository.GetRatableAttributesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetRatableAttributesUseCase_Factory
    implements Factory<GetRatableAttributesUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<GetRatableAttributesRepository> repositoryProvider;

  public GetRatableAttributesUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<GetRatableAttributesRepository> repositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * If any provider throws, the exception propagates and no use case is built.
   */
  @Override
  public GetRatableAttributesUseCase get() {
    return new GetRatableAttributesUseCase(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        repositoryProvider.get());
  }

  public static GetRatableAttributesUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<GetRatableAttributesRepository> repositoryProvider) {
    return new GetRatableAttributesUseCase_Factory(
        threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
  }

  /** Proxies {@link GetRatableAttributesUseCase#GetRatableAttributesUseCase}. */
  public static GetRatableAttributesUseCase newGetRatableAttributesUseCase(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      GetRatableAttributesRepository repository) {
    // Makes the same constructor call as get(), but with caller-supplied instances, so no provider
    // is consulted.
    return new GetRatableAttributesUseCase(threadExecutor, postExecutionThread, repository);
  }
}
