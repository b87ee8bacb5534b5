/*
 * Supplies GetPackageDetailsUseCase instances to Dagger from providers of a thread executor, a
 * post-execution thread and a package-details repository. Every get() call pulls a value from each
 * provider and constructs a new use case, so the repository or threads are shared only if the
 * providers themselves are scoped that way. create() wraps providers into this factory, and
 * newGetPackageDetailsUseCase constructs directly from resolved instances, in the same parameter
 * order as the @Inject constructor.
 */
package com.ixdevia.interactor.order;

import com.ixdevia.executor.PostExecutionThread;
import com.ixdevia.executor.ThreadExecutor;
import com.ixdevia.repository.GetPackageDetailsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPackageDetailsUseCase_Factory implements Factory<GetPackageDetailsUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Typed to the repository that the use case's constructor expects.
   */
  private final Provider<GetPackageDetailsRepository> repositoryProvider;

  public GetPackageDetailsUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<GetPackageDetailsRepository> repositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetPackageDetailsUseCase get() {
    // No caching happens here, so two get() calls yield two distinct use case objects.
    return new GetPackageDetailsUseCase(
        threadExecutorProvider.get(), postExecutionThreadProvider.get(), repositoryProvider.get());
  }

  public static GetPackageDetailsUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<GetPackageDetailsRepository> repositoryProvider) {
    return new GetPackageDetailsUseCase_Factory(
        threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
  }

  public static GetPackageDetailsUseCase newGetPackageDetailsUseCase(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      GetPackageDetailsRepository repository) {
    return new GetPackageDetailsUseCase(threadExecutor, postExecutionThread, repository);
  }
}
