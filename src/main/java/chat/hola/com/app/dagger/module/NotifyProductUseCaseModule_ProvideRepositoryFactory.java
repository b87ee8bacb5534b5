/*
 * Produces the NotifyProductAvailabilityRepository binding: get() takes a
 * NotifyProductAvailabilityRepositoryImpl from its provider and returns it as the interface type
 * once it passes a null check.
 */
package chat.hola.com.app.dagger.module;

import com.ixdevia.data.repository.ecom.NotifyProductAvailabilityRepositoryImpl;
import com.ixdevia.repository.NotifyProductAvailabilityRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotifyProductUseCaseModule_ProvideRepositoryFactory implements Factory<NotifyProductAvailabilityRepository> {
  private final NotifyProductUseCaseModule module;

  /**
   * Source of the concrete repository, asked again on each get(), so any reuse of instances
   * depends on this provider's binding.
   */
  private final Provider<NotifyProductAvailabilityRepositoryImpl> notifyProductAvailabilityRepositoryProvider;

  public NotifyProductUseCaseModule_ProvideRepositoryFactory(
      NotifyProductUseCaseModule module,
      Provider<NotifyProductAvailabilityRepositoryImpl> notifyProductAvailabilityRepositoryProvider) {
    this.module = module;
    this.notifyProductAvailabilityRepositoryProvider = notifyProductAvailabilityRepositoryProvider;
  }

  @Override
  public NotifyProductAvailabilityRepository get() {
    return proxyProvideRepository(module, notifyProductAvailabilityRepositoryProvider.get());
  }

  public static NotifyProductUseCaseModule_ProvideRepositoryFactory create(
      NotifyProductUseCaseModule module,
      Provider<NotifyProductAvailabilityRepositoryImpl> notifyProductAvailabilityRepositoryProvider) {
    return new NotifyProductUseCaseModule_ProvideRepositoryFactory(module, notifyProductAvailabilityRepositoryProvider);
  }

  public static NotifyProductAvailabilityRepository proxyProvideRepository(
      NotifyProductUseCaseModule instance,
      NotifyProductAvailabilityRepositoryImpl notifyProductAvailabilityRepositoryImpl) {
    // The result of provideRepository is thrown away. Because that method returns its argument as
    // is, returning the argument below yields the same object.
    instance.provideRepository(notifyProductAvailabilityRepositoryImpl);
    // A null implementation ends here in a NullPointerException carrying this message, which keeps
    // null out of the non-@Nullable binding.
    return Preconditions.checkNotNull(notifyProductAvailabilityRepositoryImpl, "Cannot return null from a non-@Nullable @Provides method");
  }
}
