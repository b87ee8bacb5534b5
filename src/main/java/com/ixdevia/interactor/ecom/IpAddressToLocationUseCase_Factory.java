/*
 * Produces IpAddressToLocationUseCase objects for Dagger from providers of a thread executor, a
 * post-execution thread and an IpAddressToLocationRepository. Construction, through either the
 * public constructor or the static create, only records the providers. The work happens in get(),
 * which resolves all three and builds a new use case. newIpAddressToLocationUseCase skips the
 * providers entirely and forwards already-built arguments to the constructor.
 */
package com.ixdevia.interactor.ecom;

import com.ixdevia.executor.PostExecutionThread;
import com.ixdevia.executor.ThreadExecutor;
import com.ixdevia.repository.IpAddressToLocationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IpAddressToLocationUseCase_Factory implements Factory<IpAddressToLocationUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Held as a provider so the repository is not obtained when the factory is created, only on each
   * get().
   */
  private final Provider<IpAddressToLocationRepository> repositoryProvider;

  public IpAddressToLocationUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IpAddressToLocationRepository> repositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public IpAddressToLocationUseCase get() {
    // There is no caching here: two get() calls produce two separate IpAddressToLocationUseCase
    // objects, even if the providers return shared dependencies.
    return new IpAddressToLocationUseCase(
        threadExecutorProvider.get(), postExecutionThreadProvider.get(), repositoryProvider.get());
  }

  /**
   * Behaves exactly like the public constructor. No provider is called and no null check is made,
   * so a null provider only fails later inside get().
   */
  public static IpAddressToLocationUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IpAddressToLocationRepository> repositoryProvider) {
    return new IpAddressToLocationUseCase_Factory(
        threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
  }

  /**
   * Proxies {@link IpAddressToLocationUseCase#IpAddressToLocationUseCase(ThreadExecutor
   * ,PostExecutionThread,IpAddressToLocationRepository)}.
   */
  public static IpAddressToLocationUseCase newIpAddressToLocationUseCase(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      IpAddressToLocationRepository repository) {
    return new IpAddressToLocationUseCase(threadExecutor, postExecutionThread, repository);
  }
}
