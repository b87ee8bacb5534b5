/*
 * Supplies GetOrderHistoryUseCase instances to Dagger, holding providers for a thread executor, a
 * post-execution thread and an order-history repository. get() resolves all three providers on
 * every call and passes them, in that order, to a fresh use case. create() is the static entry
 * that wraps providers into this factory, while newGetOrderHistoryUseCase skips providers and
 * constructs from instances the caller already has.
 */
package com.ixdevia.interactor.order;

import com.ixdevia.executor.PostExecutionThread;
import com.ixdevia.executor.ThreadExecutor;
import com.ixdevia.repository.GetOrderHistoryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetOrderHistoryUseCase_Factory implements Factory<GetOrderHistoryUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<GetOrderHistoryRepository> repositoryProvider;

  public GetOrderHistoryUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<GetOrderHistoryRepository> repositoryProvider) {
    // The constructor only stores the providers and calls none of them until get(), so a null
    // provider would surface only then, as a NullPointerException.
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetOrderHistoryUseCase get() {
    return new GetOrderHistoryUseCase(
        threadExecutorProvider.get(), postExecutionThreadProvider.get(), repositoryProvider.get());
  }

  public static GetOrderHistoryUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<GetOrderHistoryRepository> repositoryProvider) {
    return new GetOrderHistoryUseCase_Factory(
        threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
  }

  public static GetOrderHistoryUseCase newGetOrderHistoryUseCase(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      GetOrderHistoryRepository repository) {
    return new GetOrderHistoryUseCase(threadExecutor, postExecutionThread, repository);
  }
}
