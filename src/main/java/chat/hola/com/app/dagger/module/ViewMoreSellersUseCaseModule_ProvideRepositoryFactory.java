/*
 * Supplies GetSellerListRepository by drawing a GetSellerListRepositoryImpl from its provider and
 * passing it through ViewMoreSellersUseCaseModule.provideRepository, which returns it unchanged.
 */
package chat.hola.com.app.dagger.module;

import com.ixdevia.data.repository.ecom.GetSellerListRepositoryImpl;
import com.ixdevia.repository.GetSellerListRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewMoreSellersUseCaseModule_ProvideRepositoryFactory
    implements Factory<GetSellerListRepository> {
  private final ViewMoreSellersUseCaseModule module;

  /**
   * Source of the concrete seller list repository, queried on each get.
   */
  private final Provider<GetSellerListRepositoryImpl> viewMoreRepositoryProvider;

  public ViewMoreSellersUseCaseModule_ProvideRepositoryFactory(
      ViewMoreSellersUseCaseModule module,
      Provider<GetSellerListRepositoryImpl> viewMoreRepositoryProvider) {
    this.module = module;
    this.viewMoreRepositoryProvider = viewMoreRepositoryProvider;
  }

  public static ViewMoreSellersUseCaseModule_ProvideRepositoryFactory create(
      ViewMoreSellersUseCaseModule module,
      Provider<GetSellerListRepositoryImpl> viewMoreRepositoryProvider) {
    return new ViewMoreSellersUseCaseModule_ProvideRepositoryFactory(
        module, viewMoreRepositoryProvider);
  }

  public static GetSellerListRepository proxyProvideRepository(
      ViewMoreSellersUseCaseModule instance, GetSellerListRepositoryImpl repositoryImpl) {
    // Here, unlike the address and tracking repository factories, the module method's return value
    // is what gets null-checked and returned; null yields a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        instance.provideRepository(repositoryImpl),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public GetSellerListRepository get() {
    // Resolves the impl at call time, not when the factory is created.
    return proxyProvideRepository(module, viewMoreRepositoryProvider.get());
  }
}
