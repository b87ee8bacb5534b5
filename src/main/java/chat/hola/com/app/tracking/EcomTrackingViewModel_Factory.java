/*
 * Builds EcomTrackingViewModel instances from a tracking-order use case and a use-case handler.
 * get() takes a value from each provider and passes both to the static newEcomTrackingViewModel,
 * so every call returns a new view model with no caching here. create wraps the providers, and
 * newEcomTrackingViewModel lets a caller construct a view model from arguments it already holds.
 */
package chat.hola.com.app.tracking;

import com.ixdevia.UseCaseHandler;
import com.ixdevia.interactor.order.TrackingOrderUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EcomTrackingViewModel_Factory implements Factory<EcomTrackingViewModel> {
  private final Provider<TrackingOrderUseCase> trackingOrderUseCaseProvider;

  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  public EcomTrackingViewModel_Factory(
      Provider<TrackingOrderUseCase> trackingOrderUseCaseProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider) {
    this.trackingOrderUseCaseProvider = trackingOrderUseCaseProvider;
    this.useCaseHandlerProvider = useCaseHandlerProvider;
  }

  @Override
  public EcomTrackingViewModel get() {
    // The use case is fetched before the handler, matching the constructor's parameter order.
    return newEcomTrackingViewModel(trackingOrderUseCaseProvider.get(), useCaseHandlerProvider.get());
  }

  public static EcomTrackingViewModel_Factory create(
      Provider<TrackingOrderUseCase> trackingOrderUseCaseProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider) {
    return new EcomTrackingViewModel_Factory(trackingOrderUseCaseProvider, useCaseHandlerProvider);
  }

  public static EcomTrackingViewModel newEcomTrackingViewModel(
      TrackingOrderUseCase trackingOrderUseCase, UseCaseHandler useCaseHandler) {
    return new EcomTrackingViewModel(trackingOrderUseCase, useCaseHandler);
  }
}
