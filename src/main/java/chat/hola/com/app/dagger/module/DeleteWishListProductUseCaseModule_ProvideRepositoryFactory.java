/*
 * Supplies the DeleteWishListProductRepository binding. get() fetches a
 * DeleteWishListProductRepositoryImpl from the provider and runs it through the static
 * proxyProvideRepository with the stored module. Callers receive the impl itself, typed as the
 * repository interface.
 */
package chat.hola.com.app.dagger.module;

import com.ixdevia.data.repository.ecom.DeleteWishListProductRepositoryImpl;
import com.ixdevia.repository.DeleteWishListProductRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * @see DeleteWishListProductUseCaseModule#provideRepository(DeleteWishListProductRepositoryImpl)
 */
public final class DeleteWishListProductUseCaseModule_ProvideRepositoryFactory implements Factory<DeleteWishListProductRepository> {
  private final DeleteWishListProductUseCaseModule module;

  /**
   * Queried on every get() rather than at construction, so the impl is not resolved until first
   * needed.
   */
  private final Provider<DeleteWishListProductRepositoryImpl> deleteWishListProductRepositoryProvider;

  public DeleteWishListProductUseCaseModule_ProvideRepositoryFactory(
      DeleteWishListProductUseCaseModule module,
      Provider<DeleteWishListProductRepositoryImpl> deleteWishListProductRepositoryProvider) {
    this.module = module;
    this.deleteWishListProductRepositoryProvider = deleteWishListProductRepositoryProvider;
  }

  @Override
  public DeleteWishListProductRepository get() {
    return proxyProvideRepository(module, deleteWishListProductRepositoryProvider.get());
  }

  public static DeleteWishListProductUseCaseModule_ProvideRepositoryFactory create(
      DeleteWishListProductUseCaseModule module,
      Provider<DeleteWishListProductRepositoryImpl> deleteWishListProductRepositoryProvider) {
    return new DeleteWishListProductUseCaseModule_ProvideRepositoryFactory(module, deleteWishListProductRepositoryProvider);
  }

  public static DeleteWishListProductRepository proxyProvideRepository(
      DeleteWishListProductUseCaseModule instance,
      DeleteWishListProductRepositoryImpl deleteWishListProductRepositoryImpl) {
    // The module's result is dropped; for the module shown it equals the argument, so returning
    // the argument gives the same object.
    instance.provideRepository(deleteWishListProductRepositoryImpl);
    // Throws NullPointerException with this message if the impl is null.
    return Preconditions.checkNotNull(deleteWishListProductRepositoryImpl, "Cannot return null from a non-@Nullable @Provides method");
  }
}
