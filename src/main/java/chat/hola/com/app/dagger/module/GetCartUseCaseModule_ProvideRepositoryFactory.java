/*
 * Supplies the GetCartProductsRepository binding. Each get() fetches a
 * GetCartProductsRepositoryImpl from the provider and passes it, with the stored module, to the
 * static proxyProvideRepository, which hands back that impl typed as the repository interface.
 */
package chat.hola.com.app.dagger.module;

import com.ixdevia.data.repository.ecom.GetCartProductsRepositoryImpl;
import com.ixdevia.repository.GetCartProductsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * @see GetCartUseCaseModule#provideRepository(GetCartProductsRepositoryImpl)
 */
public final class GetCartUseCaseModule_ProvideRepositoryFactory implements Factory<GetCartProductsRepository> {
  private final GetCartUseCaseModule module;

  /**
   * Asked on every get() and never in the constructor.
   */
  private final Provider<GetCartProductsRepositoryImpl> getCartProductsRepositoryProvider;

  public GetCartUseCaseModule_ProvideRepositoryFactory(
      GetCartUseCaseModule module,
      Provider<GetCartProductsRepositoryImpl> getCartProductsRepositoryProvider) {
    this.module = module;
    this.getCartProductsRepositoryProvider = getCartProductsRepositoryProvider;
  }

  @Override
  public GetCartProductsRepository get() {
    return proxyProvideRepository(module, getCartProductsRepositoryProvider.get());
  }

  /**
   * Static shortcut to the constructor with no extra work.
   */
  public static GetCartUseCaseModule_ProvideRepositoryFactory create(
      GetCartUseCaseModule module,
      Provider<GetCartProductsRepositoryImpl> getCartProductsRepositoryProvider) {
    return new GetCartUseCaseModule_ProvideRepositoryFactory(module, getCartProductsRepositoryProvider);
  }

  public static GetCartProductsRepository proxyProvideRepository(GetCartUseCaseModule instance,
      GetCartProductsRepositoryImpl getCartProductsRepositoryImpl) {
    // The return value is discarded; the module shown returns its argument, so the outcome is the
    // same object either way.
    instance.provideRepository(getCartProductsRepositoryImpl);
    // Throws NullPointerException with this message when the impl is null.
    return Preconditions.checkNotNull(getCartProductsRepositoryImpl, "Cannot return null from a non-@Nullable @Provides method");
  }
}
