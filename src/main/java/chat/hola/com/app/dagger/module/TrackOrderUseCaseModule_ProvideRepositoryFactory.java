/*
 * Supplies TrackingRepository from a TrackingRepositoryImpl provider via
 * TrackOrderUseCaseModule.provideTrackingRepository, returning the impl itself once it is known to
 * be non-null.
 */
package chat.hola.com.app.dagger.module;

import com.ixdevia.data.repository.order.TrackingRepositoryImpl;
import com.ixdevia.repository.TrackingRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrackOrderUseCaseModule_ProvideRepositoryFactory
    implements Factory<TrackingRepository> {
  private final TrackOrderUseCaseModule module;

  private final Provider<TrackingRepositoryImpl> trackingRepositoryProvider;

  public TrackOrderUseCaseModule_ProvideRepositoryFactory(
      TrackOrderUseCaseModule module,
      Provider<TrackingRepositoryImpl> trackingRepositoryProvider) {
    this.module = module;
    this.trackingRepositoryProvider = trackingRepositoryProvider;
  }

  public static TrackOrderUseCaseModule_ProvideRepositoryFactory create(
      TrackOrderUseCaseModule module,
      Provider<TrackingRepositoryImpl> trackingRepositoryProvider) {
    return new TrackOrderUseCaseModule_ProvideRepositoryFactory(
        module, trackingRepositoryProvider);
  }

  public static TrackingRepository proxyProvideRepository(
      TrackOrderUseCaseModule instance, TrackingRepositoryImpl repository) {
    // The return value is dropped. As the module method returns its argument, returning repository
    // below yields the same object.
    instance.provideTrackingRepository(repository);
    // Null from the provider fails here with a NullPointerException carrying this message rather
    // than being injected.
    return Preconditions.checkNotNull(
        repository,
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TrackingRepository get() {
    // Looks up the impl each time get is called.
    return proxyProvideRepository(module, trackingRepositoryProvider.get());
  }
}
