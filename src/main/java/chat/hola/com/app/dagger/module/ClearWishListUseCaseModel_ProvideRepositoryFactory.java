/*
 * Supplies the ClearWishListRepository binding from a ClearWishListRepositoryImpl. Each get()
 * fetches an impl from the provider and passes it, with the stored module, to the static
 * proxyProvideRepository.
 */
package chat.hola.com.app.dagger.module;

import com.ixdevia.data.repository.ecom.ClearWishListRepositoryImpl;
import com.ixdevia.repository.ClearWishListRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * @see ClearWishListUseCaseModel#provideRepository(ClearWishListRepositoryImpl)
 */
public final class ClearWishListUseCaseModel_ProvideRepositoryFactory implements Factory<ClearWishListRepository> {
  /**
   * Module whose provideRepository runs on every get().
   */
  private final ClearWishListUseCaseModel module;

  private final Provider<ClearWishListRepositoryImpl> clearWishListRepositoryProvider;

  public ClearWishListUseCaseModel_ProvideRepositoryFactory(
      ClearWishListUseCaseModel module,
      Provider<ClearWishListRepositoryImpl> clearWishListRepositoryProvider) {
    this.module = module;
    this.clearWishListRepositoryProvider = clearWishListRepositoryProvider;
  }

  @Override
  public ClearWishListRepository get() {
    return proxyProvideRepository(module, clearWishListRepositoryProvider.get());
  }

  public static ClearWishListUseCaseModel_ProvideRepositoryFactory create(
      ClearWishListUseCaseModel module,
      Provider<ClearWishListRepositoryImpl> clearWishListRepositoryProvider) {
    return new ClearWishListUseCaseModel_ProvideRepositoryFactory(module, clearWishListRepositoryProvider);
  }

  public static ClearWishListRepository proxyProvideRepository(ClearWishListUseCaseModel instance,
      ClearWishListRepositoryImpl clearWishListRepositoryImpl) {
    // The module's provideRepository is called, but its return value is not used; the method
    // returns the impl it was given instead.
    instance.provideRepository(clearWishListRepositoryImpl);
    // The null check therefore applies to the impl from the provider: a null impl throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(clearWishListRepositoryImpl, "Cannot return null from a non-@Nullable @Provides method");
  }
}
