/*
 * Supplies GetAddressRepository by taking a GetAddressRepositoryImpl from its provider and running
 * it through SavedAddressListUseCaseModule.provideGetAddressRepository. The object returned is the
 * impl passed in, after a non-null check.
 */
package chat.hola.com.app.dagger.module;

import com.ixdevia.data.repository.ecom.GetAddressRepositoryImpl;
import com.ixdevia.repository.GetAddressRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SavedAddressListUseCaseModule_ProvideRepositoryFactory
    implements Factory<GetAddressRepository> {
  private final SavedAddressListUseCaseModule module;

  /**
   * Source of the concrete repository, queried once per get call.
   */
  private final Provider<GetAddressRepositoryImpl> getAddressRepositoryProvider;

  public SavedAddressListUseCaseModule_ProvideRepositoryFactory(
      SavedAddressListUseCaseModule module,
      Provider<GetAddressRepositoryImpl> getAddressRepositoryProvider) {
    this.module = module;
    this.getAddressRepositoryProvider = getAddressRepositoryProvider;
  }

  public static SavedAddressListUseCaseModule_ProvideRepositoryFactory create(
      SavedAddressListUseCaseModule module,
      Provider<GetAddressRepositoryImpl> getAddressRepositoryProvider) {
    return new SavedAddressListUseCaseModule_ProvideRepositoryFactory(
        module, getAddressRepositoryProvider);
  }

  public static GetAddressRepository proxyProvideRepository(
      SavedAddressListUseCaseModule instance, GetAddressRepositoryImpl repository) {
    // The module method's return value is not used. Because that method returns its argument
    // unchanged, returning repository below gives the same object.
    instance.provideGetAddressRepository(repository);
    // A null impl from the provider ends here with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        repository,
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public GetAddressRepository get() {
    return proxyProvideRepository(module, getAddressRepositoryProvider.get());
  }
}
