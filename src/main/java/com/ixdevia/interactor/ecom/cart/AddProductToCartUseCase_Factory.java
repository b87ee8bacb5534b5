/*
 * Builds AddProductToCartUseCase instances for Dagger's object graph from three javax.inject
 * providers: a thread executor, a post-execution thread and an add-to-cart repository. The
 * providers are stored at construction and consulted only when get() runs, so creating the factory
 * resolves nothing. newAddProductToCartUseCase skips the providers for callers that already hold
 * the three objects.
 */
package com.ixdevia.interactor.ecom.cart;

import com.ixdevia.executor.PostExecutionThread;
import com.ixdevia.executor.ThreadExecutor;
import com.ixdevia.repository.AddProductToCartRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddProductToCartUseCase_Factory implements Factory<AddProductToCartUseCase> {
  /**
   * Held as a Provider rather than a value, so the executor is resolved lazily, once per get()
   * call.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<AddProductToCartRepository> repositoryProvider;

  public AddProductToCartUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AddProductToCartRepository> repositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AddProductToCartUseCase get() {
    return new AddProductToCartUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), repositoryProvider.get());
  }

  public static AddProductToCartUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AddProductToCartRepository> repositoryProvider) {
    return new AddProductToCartUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
  }

  public static AddProductToCartUseCase newAddProductToCartUseCase(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, AddProductToCartRepository repository) {
    return new AddProductToCartUseCase(threadExecutor, postExecutionThread, repository);
  }
}
