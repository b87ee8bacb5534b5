/*
 * Supplies the EditAddressRepository binding. Each get() takes an EditAddressRepositoryImpl from
 * the provider and passes it, with the stored module, to the static proxyProvideRepository, which
 * returns that impl as the repository interface.
 */
package chat.hola.com.app.dagger.module;

import com.ixdevia.data.repository.ecom.EditAddressRepositoryImpl;
import com.ixdevia.repository.EditAddressRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * @see EditAddressUseCaseModule#provideRepository(EditAddressRepositoryImpl)
 */
public final class EditAddressUseCaseModule_ProvideRepositoryFactory implements Factory<EditAddressRepository> {
  private final EditAddressUseCaseModule module;

  /**
   * Consulted only inside get(), never at construction.
   */
  private final Provider<EditAddressRepositoryImpl> editAddressRepositoryProvider;

  public EditAddressUseCaseModule_ProvideRepositoryFactory(
      EditAddressUseCaseModule module,
      Provider<EditAddressRepositoryImpl> editAddressRepositoryProvider) {
    this.module = module;
    this.editAddressRepositoryProvider = editAddressRepositoryProvider;
  }

  @Override
  public EditAddressRepository get() {
    return proxyProvideRepository(module, editAddressRepositoryProvider.get());
  }

  public static EditAddressUseCaseModule_ProvideRepositoryFactory create(
      EditAddressUseCaseModule module,
      Provider<EditAddressRepositoryImpl> editAddressRepositoryProvider) {
    return new EditAddressUseCaseModule_ProvideRepositoryFactory(module, editAddressRepositoryProvider);
  }

  public static EditAddressRepository proxyProvideRepository(EditAddressUseCaseModule instance,
      EditAddressRepositoryImpl editAddressRepositoryImpl) {
    // The result is not used; the module shown returns its argument, so the returned impl is the
    // same object.
    instance.provideRepository(editAddressRepositoryImpl);
    // A null impl throws NullPointerException with this message.
    return Preconditions.checkNotNull(editAddressRepositoryImpl, "Cannot return null from a non-@Nullable @Provides method");
  }
}
