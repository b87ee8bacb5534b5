/*
 * Supplies the DeleteAddressRepository binding. Each get() obtains a DeleteAddressRepositoryImpl
 * from the provider and routes it, together with the stored module, through the static
 * proxyProvideRepository.
 */
package chat.hola.com.app.dagger.module;

import com.ixdevia.data.repository.ecom.DeleteAddressRepositoryImpl;
import com.ixdevia.repository.DeleteAddressRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * @see DeleteAddressUseCaseModule#provideRepository(DeleteAddressRepositoryImpl)
 */
public final class DeleteAddressUseCaseModule_ProvideRepositoryFactory implements Factory<DeleteAddressRepository> {
  private final DeleteAddressUseCaseModule module;

  /**
   * Called once per get(), never in the constructor.
   */
  private final Provider<DeleteAddressRepositoryImpl> deleteAddressRepositoryProvider;

  public DeleteAddressUseCaseModule_ProvideRepositoryFactory(
      DeleteAddressUseCaseModule module,
      Provider<DeleteAddressRepositoryImpl> deleteAddressRepositoryProvider) {
    this.module = module;
    this.deleteAddressRepositoryProvider = deleteAddressRepositoryProvider;
  }

  @Override
  public DeleteAddressRepository get() {
    return proxyProvideRepository(module, deleteAddressRepositoryProvider.get());
  }

  /**
   * Static shortcut to the constructor; it keeps no state of its own.
   */
  public static DeleteAddressUseCaseModule_ProvideRepositoryFactory create(
      DeleteAddressUseCaseModule module,
      Provider<DeleteAddressRepositoryImpl> deleteAddressRepositoryProvider) {
    return new DeleteAddressUseCaseModule_ProvideRepositoryFactory(module, deleteAddressRepositoryProvider);
  }

  public static DeleteAddressRepository proxyProvideRepository(DeleteAddressUseCaseModule instance,
      DeleteAddressRepositoryImpl deleteAddressRepositoryImpl) {
    // The return value is ignored; the module shown returns its argument, so returning the impl
    // directly gives the same object.
    instance.provideRepository(deleteAddressRepositoryImpl);
    // Throws NullPointerException with this message when the provider hands over a null impl.
    return Preconditions.checkNotNull(deleteAddressRepositoryImpl, "Cannot return null from a non-@Nullable @Provides method");
  }
}
