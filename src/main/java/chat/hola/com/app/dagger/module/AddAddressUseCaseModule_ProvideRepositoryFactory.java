/*
 * Factory for AddAddressRepository. get() takes an AddAddressRepositoryImpl from its provider and
 * hands it to the static proxy, which returns it as the interface type. No instance is kept
 * between calls.
 */
package chat.hola.com.app.dagger.module;

import com.ixdevia.data.repository.ecom.AddAddressRepositoryImpl;
import com.ixdevia.repository.AddAddressRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddAddressUseCaseModule_ProvideRepositoryFactory implements Factory<AddAddressRepository> {
  private final AddAddressUseCaseModule module;

  private final Provider<AddAddressRepositoryImpl> addAddressRepositoryProvider;

  public AddAddressUseCaseModule_ProvideRepositoryFactory(AddAddressUseCaseModule module,
      Provider<AddAddressRepositoryImpl> addAddressRepositoryProvider) {
    this.module = module;
    this.addAddressRepositoryProvider = addAddressRepositoryProvider;
  }

  @Override
  public AddAddressRepository get() {
    return proxyProvideRepository(module, addAddressRepositoryProvider.get());
  }

  public static AddAddressUseCaseModule_ProvideRepositoryFactory create(AddAddressUseCaseModule module,
      Provider<AddAddressRepositoryImpl> addAddressRepositoryProvider) {
    return new AddAddressUseCaseModule_ProvideRepositoryFactory(module, addAddressRepositoryProvider);
  }

  public static AddAddressRepository proxyProvideRepository(AddAddressUseCaseModule instance,
      AddAddressRepositoryImpl addAddressRepositoryImpl) {
    // provideRepository returns its parameter unchanged, so after this call the proxy returns the
    // parameter itself, which is the same object the module would give.
    instance.provideRepository(addAddressRepositoryImpl);
    // A null impl from the provider throws NullPointerException here with the message shown.
    return Preconditions.checkNotNull(addAddressRepositoryImpl, "Cannot return null from a non-@Nullable @Provides method");
  }
}
