/*
 * Produces PdpUseCase objects wired to a thread executor, a post-execution thread and a
 * ProductDetailsRepository. The dependencies arrive as providers and are resolved only inside
 * get(), with one get() call per provider for each use case built. create is a static alias of the
 * constructor, and newPdpUseCase builds from concrete objects.
 */
package com.ixdevia.interactor.ecom.cart;

import com.ixdevia.executor.PostExecutionThread;
import com.ixdevia.executor.ThreadExecutor;
import com.ixdevia.repository.ProductDetailsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PdpUseCase_Factory implements Factory<PdpUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Repository provider whose result becomes the use case's third constructor argument.
   */
  private final Provider<ProductDetailsRepository> repositoryProvider;

  public PdpUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ProductDetailsRepository> repositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PdpUseCase get() {
    return new PdpUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), repositoryProvider.get());
  }

  public static PdpUseCase_Factory create(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ProductDetailsRepository> repositoryProvider) {
    return new PdpUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
  }

  /**
   * Bypasses the providers entirely, so any caching or scoping they would apply plays no part
   * here.
   */
  public static PdpUseCase newPdpUseCase(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, ProductDetailsRepository repository) {
    return new PdpUseCase(threadExecutor, postExecutionThread, repository);
  }
}
