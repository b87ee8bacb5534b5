/*
 * Dagger factory that builds a HistoryViewModel from a GetOrderHistoryUseCase provider and a
 * UseCaseHandler provider. create() only wraps the two providers. Each get() asks both providers
 * for a value and hands them to the static newHistoryViewModel, so every call yields a new view
 * model instance.
 */
package chat.hola.com.app.orders.historyscreen;

import com.ixdevia.UseCaseHandler;
import com.ixdevia.interactor.order.GetOrderHistoryUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistoryViewModel_Factory implements Factory<HistoryViewModel> {
  private final Provider<GetOrderHistoryUseCase> getOrderHistoryUseCaseProvider;

  private final Provider<UseCaseHandler> handlerProvider;

  public HistoryViewModel_Factory(Provider<GetOrderHistoryUseCase> getOrderHistoryUseCaseProvider,
      Provider<UseCaseHandler> handlerProvider) {
    this.getOrderHistoryUseCaseProvider = getOrderHistoryUseCaseProvider;
    this.handlerProvider = handlerProvider;
  }

  @Override
  public HistoryViewModel get() {
    // Providers are read here rather than in the constructor, so dependencies are resolved on each
    // get(), not when the factory is built.
    return newHistoryViewModel(getOrderHistoryUseCaseProvider.get(), handlerProvider.get());
  }

  public static HistoryViewModel_Factory create(Provider<GetOrderHistoryUseCase> getOrderHistoryUseCaseProvider,
      Provider<UseCaseHandler> handlerProvider) {
    return new HistoryViewModel_Factory(getOrderHistoryUseCaseProvider, handlerProvider);
  }

  public static HistoryViewModel newHistoryViewModel(GetOrderHistoryUseCase getOrderHistoryUseCase,
      UseCaseHandler handler) {
    return new HistoryViewModel(getOrderHistoryUseCase, handler);
  }
}
