/*
 * Supplies GetWishListRepository by taking a GetWishListRepositoryImpl from a provider on each
 * get() call. It passes that object to GetWishListProductsUseCaseModule.provideWishListRepository.
 * It then returns the same implementation after a null check, which is what the module method
 * itself returns.
 */
package chat.hola.com.app.dagger.module;

import com.ixdevia.data.repository.ecom.GetWishListRepositoryImpl;
import com.ixdevia.repository.GetWishListRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GetWishListProductsUseCaseModule_ProvideRepositoryFactory implements Factory<GetWishListRepository> {
  private final GetWishListProductsUseCaseModule module;

  /**
   * Source of the concrete repository, consulted per get().
   */
  private final Provider<GetWishListRepositoryImpl> getWishListRepositoryProvider;

  public GetWishListProductsUseCaseModule_ProvideRepositoryFactory(
      GetWishListProductsUseCaseModule module,
      Provider<GetWishListRepositoryImpl> getWishListRepositoryProvider) {
    this.module = module;
    this.getWishListRepositoryProvider = getWishListRepositoryProvider;
  }

  public static GetWishListProductsUseCaseModule_ProvideRepositoryFactory create(
      GetWishListProductsUseCaseModule module,
      Provider<GetWishListRepositoryImpl> getWishListRepositoryProvider) {
    return new GetWishListProductsUseCaseModule_ProvideRepositoryFactory(module, getWishListRepositoryProvider);
  }

  /**
   * Static form, usable with any module and implementation.
   */
  public static GetWishListRepository proxyProvideRepository(
      GetWishListProductsUseCaseModule instance,
      GetWishListRepositoryImpl getWishListRepositoryImpl) {
    // Return value dropped; the module hands back this same argument.
    instance.provideWishListRepository(getWishListRepositoryImpl);
    // A null implementation throws NullPointerException with this message.
    return Preconditions.checkNotNull(getWishListRepositoryImpl, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public GetWishListRepository get() {
    // Sharing between calls follows the provider's scoping.
    return proxyProvideRepository(module, getWishListRepositoryProvider.get());
  }
}
