/*
 * Factory that maps AddProductToCartRepositoryImpl to the AddProductToCartRepository interface.
 * get() draws one impl from its provider and routes it through the static proxy. The proxy runs
 * the module method and returns the null-checked impl.
 */
package chat.hola.com.app.dagger.module;

import com.ixdevia.data.repository.ecom.AddProductToCartRepositoryImpl;
import com.ixdevia.repository.AddProductToCartRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddToCartUseCaseModule_ProvideRepositoryFactory implements Factory<AddProductToCartRepository> {
  private final AddToCartUseCaseModule module;

  private final Provider<AddProductToCartRepositoryImpl> addProductToCartRepositoryProvider;

  public AddToCartUseCaseModule_ProvideRepositoryFactory(AddToCartUseCaseModule module,
      Provider<AddProductToCartRepositoryImpl> addProductToCartRepositoryProvider) {
    this.module = module;
    this.addProductToCartRepositoryProvider = addProductToCartRepositoryProvider;
  }

  @Override
  public AddProductToCartRepository get() {
    return proxyProvideRepository(module, addProductToCartRepositoryProvider.get());
  }

  public static AddToCartUseCaseModule_ProvideRepositoryFactory create(AddToCartUseCaseModule module,
      Provider<AddProductToCartRepositoryImpl> addProductToCartRepositoryProvider) {
    return new AddToCartUseCaseModule_ProvideRepositoryFactory(module, addProductToCartRepositoryProvider);
  }

  public static AddProductToCartRepository proxyProvideRepository(AddToCartUseCaseModule instance,
      AddProductToCartRepositoryImpl addProductToCartRepositoryImpl) {
    // The module method returns the same object it receives, so returning the parameter after this
    // call yields what the module would have returned.
    instance.provideRepository(addProductToCartRepositoryImpl);
    // A null from addProductToCartRepositoryProvider ends here in a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(addProductToCartRepositoryImpl, "Cannot return null from a non-@Nullable @Provides method");
  }
}
