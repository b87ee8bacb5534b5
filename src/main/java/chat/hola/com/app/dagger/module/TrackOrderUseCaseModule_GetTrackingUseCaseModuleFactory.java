/*
 * Produces the tracking UseCase that consumers inject by pulling a TrackingOrderUseCase from its
 * provider and passing it through TrackOrderUseCaseModule.getTrackingUseCaseModule. The module
 * method returns its argument, so the result is the provided use case object, typed by its generic
 * interface.
 */
package chat.hola.com.app.dagger.module;

import com.ixdevia.interactor.UseCase;
import com.ixdevia.interactor.order.TrackingOrderUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrackOrderUseCaseModule_GetTrackingUseCaseModuleFactory
    implements Factory<UseCase<TrackingOrderUseCase.RequestValues,
        TrackingOrderUseCase.ResponseValues>> {
  private final TrackOrderUseCaseModule module;

  private final Provider<TrackingOrderUseCase> trackingOrderUseCaseProvider;

  public TrackOrderUseCaseModule_GetTrackingUseCaseModuleFactory(
      TrackOrderUseCaseModule module,
      Provider<TrackingOrderUseCase> trackingOrderUseCaseProvider) {
    this.module = module;
    this.trackingOrderUseCaseProvider = trackingOrderUseCaseProvider;
  }

  public static TrackOrderUseCaseModule_GetTrackingUseCaseModuleFactory create(
      TrackOrderUseCaseModule module,
      Provider<TrackingOrderUseCase> trackingOrderUseCaseProvider) {
    return new TrackOrderUseCaseModule_GetTrackingUseCaseModuleFactory(
        module, trackingOrderUseCaseProvider);
  }

  public static UseCase<TrackingOrderUseCase.RequestValues, TrackingOrderUseCase.ResponseValues>
  proxyGetTrackingUseCaseModule(TrackOrderUseCaseModule instance,
      TrackingOrderUseCase useCase) {
    // The module method's result is what gets checked and returned; a null there throws a
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.getTrackingUseCaseModule(useCase),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public UseCase<TrackingOrderUseCase.RequestValues, TrackingOrderUseCase.ResponseValues> get() {
    // The provider is consulted on each get, so sharing of the use case depends on how that
    // provider is scoped.
    return proxyGetTrackingUseCaseModule(module, trackingOrderUseCaseProvider.get());
  }
}
