/*
 * Produces the IpAddressToLocationRepository binding: get() takes an
 * IpAddressToLocationRepositoryImpl from its provider and returns it as the interface type after a
 * null check.
 */
package chat.hola.com.app.dagger.module;

import com.ixdevia.data.repository.ecom.IpAddressToLocationRepositoryImpl;
import com.ixdevia.repository.IpAddressToLocationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IpAddressToLocationUseCaseModule_ProvideRepositoryFactory implements Factory<IpAddressToLocationRepository> {
  private final IpAddressToLocationUseCaseModule module;

  private final Provider<IpAddressToLocationRepositoryImpl> ipAddressToLocationRepositoryProvider;

  public IpAddressToLocationUseCaseModule_ProvideRepositoryFactory(
      IpAddressToLocationUseCaseModule module,
      Provider<IpAddressToLocationRepositoryImpl> ipAddressToLocationRepositoryProvider) {
    this.module = module;
    this.ipAddressToLocationRepositoryProvider = ipAddressToLocationRepositoryProvider;
  }

  @Override
  public IpAddressToLocationRepository get() {
    // The provider is asked again on each call, so whether instances are shared depends on the
    // provider's own binding.
    return proxyProvideRepository(module, ipAddressToLocationRepositoryProvider.get());
  }

  public static IpAddressToLocationUseCaseModule_ProvideRepositoryFactory create(
      IpAddressToLocationUseCaseModule module,
      Provider<IpAddressToLocationRepositoryImpl> ipAddressToLocationRepositoryProvider) {
    return new IpAddressToLocationUseCaseModule_ProvideRepositoryFactory(module, ipAddressToLocationRepositoryProvider);
  }

  public static IpAddressToLocationRepository proxyProvideRepository(
      IpAddressToLocationUseCaseModule instance,
      IpAddressToLocationRepositoryImpl ipAddressToLocationRepositoryImpl) {
    // The return value of this module call is discarded. Since provideRepository returns its
    // argument unchanged, returning the argument below gives the same object the module would.
    instance.provideRepository(ipAddressToLocationRepositoryImpl);
    // If the provider yielded null, this throws a NullPointerException with the message instead of
    // letting null reach a non-@Nullable injection point.
    return Preconditions.checkNotNull(ipAddressToLocationRepositoryImpl, "Cannot return null from a non-@Nullable @Provides method");
  }
}
