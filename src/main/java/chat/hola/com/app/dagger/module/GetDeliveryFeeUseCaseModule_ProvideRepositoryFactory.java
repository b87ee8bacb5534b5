/*
 * Supplies a GetDeliveryFeeRepository by taking a GetDeliveryFeeRepositoryImpl from a provider on
 * each get() call and running it through the module's provideRepository method. The object
 * returned is the implementation itself, after a null check that throws NullPointerException on
 * null.
 */
package chat.hola.com.app.dagger.module;

import com.ixdevia.data.repository.ecom.GetDeliveryFeeRepositoryImpl;
import com.ixdevia.repository.GetDeliveryFeeRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GetDeliveryFeeUseCaseModule_ProvideRepositoryFactory implements Factory<GetDeliveryFeeRepository> {
  private final GetDeliveryFeeUseCaseModule module;

  /**
   * Yields the concrete repository; it is read anew on every get().
   */
  private final Provider<GetDeliveryFeeRepositoryImpl> getDeliveryFeeRepositoryProvider;

  public GetDeliveryFeeUseCaseModule_ProvideRepositoryFactory(GetDeliveryFeeUseCaseModule module,
      Provider<GetDeliveryFeeRepositoryImpl> getDeliveryFeeRepositoryProvider) {
    this.module = module;
    this.getDeliveryFeeRepositoryProvider = getDeliveryFeeRepositoryProvider;
  }

  public static GetDeliveryFeeUseCaseModule_ProvideRepositoryFactory create(
      GetDeliveryFeeUseCaseModule module,
      Provider<GetDeliveryFeeRepositoryImpl> getDeliveryFeeRepositoryProvider) {
    return new GetDeliveryFeeUseCaseModule_ProvideRepositoryFactory(module, getDeliveryFeeRepositoryProvider);
  }

  /**
   * Static form of the binding, usable with any module instance and implementation object.
   */
  public static GetDeliveryFeeRepository proxyProvideRepository(GetDeliveryFeeUseCaseModule instance,
      GetDeliveryFeeRepositoryImpl getDeliveryFeeRepositoryImpl) {
    // The module method runs, but its return value is not used.
    instance.provideRepository(getDeliveryFeeRepositoryImpl);
    // What comes back is the argument passed in, so a null from the provider fails here with this
    // message.
    return Preconditions.checkNotNull(getDeliveryFeeRepositoryImpl, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public GetDeliveryFeeRepository get() {
    // The provider's scoping decides whether repeated calls see the same repository.
    return proxyProvideRepository(module, getDeliveryFeeRepositoryProvider.get());
  }
}
