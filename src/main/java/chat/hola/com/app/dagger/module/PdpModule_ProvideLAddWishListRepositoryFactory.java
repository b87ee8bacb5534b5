/*
 * Resolves AddProductToWishListRepository. get() fetches an AddProductToWishListRepositoryImpl
 * from the stored provider and passes it to PdpModule.provideLAddWishListRepository through the
 * static proxy. The proxy returns the module's result, or throws NullPointerException when that
 * result is null. Building the factory via create() or the constructor does no work beyond storing
 * references, and each get() asks the provider again.
 */
package chat.hola.com.app.dagger.module;

import com.ixdevia.data.repository.ecom.AddProductToWishListRepositoryImpl;
import com.ixdevia.repository.AddProductToWishListRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PdpModule_ProvideLAddWishListRepositoryFactory implements Factory<AddProductToWishListRepository> {
  private final PdpModule module;

  private final Provider<AddProductToWishListRepositoryImpl> addProductToWishListRepositoryProvider;

  public PdpModule_ProvideLAddWishListRepositoryFactory(PdpModule module,
      Provider<AddProductToWishListRepositoryImpl> addProductToWishListRepositoryProvider) {
    this.module = module;
    this.addProductToWishListRepositoryProvider = addProductToWishListRepositoryProvider;
  }

  @Override
  public AddProductToWishListRepository get() {
    return proxyProvideLAddWishListRepository(module, addProductToWishListRepositoryProvider.get());
  }

  public static PdpModule_ProvideLAddWishListRepositoryFactory create(PdpModule module,
      Provider<AddProductToWishListRepositoryImpl> addProductToWishListRepositoryProvider) {
    return new PdpModule_ProvideLAddWishListRepositoryFactory(module, addProductToWishListRepositoryProvider);
  }

  public static AddProductToWishListRepository proxyProvideLAddWishListRepository(
      PdpModule instance, AddProductToWishListRepositoryImpl addProductToWishListRepository) {
    return Preconditions.checkNotNull(instance.provideLAddWishListRepository(addProductToWishListRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
