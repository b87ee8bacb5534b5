/*
 * Supplies GetSimilarProductsRepository by pulling a GetSimilarProductsRepositoryImpl from a
 * provider on each get() call. It calls
 * GetSimilarProductsUseCaseModule.provideSimilarProductsRepository with it and returns the
 * implementation itself after a null check. Since the module method returns its argument, the
 * object matches what the module would yield.
 */
package chat.hola.com.app.dagger.module;

import com.ixdevia.data.repository.ecom.GetSimilarProductsRepositoryImpl;
import com.ixdevia.repository.GetSimilarProductsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GetSimilarProductsUseCaseModule_ProvideRepositoryFactory implements Factory<GetSimilarProductsRepository> {
  private final GetSimilarProductsUseCaseModule module;

  /**
   * Yields the concrete repository anew on each get().
   */
  private final Provider<GetSimilarProductsRepositoryImpl> getSimilarProductsRepositoryProvider;

  public GetSimilarProductsUseCaseModule_ProvideRepositoryFactory(
      GetSimilarProductsUseCaseModule module,
      Provider<GetSimilarProductsRepositoryImpl> getSimilarProductsRepositoryProvider) {
    this.module = module;
    this.getSimilarProductsRepositoryProvider = getSimilarProductsRepositoryProvider;
  }

  public static GetSimilarProductsUseCaseModule_ProvideRepositoryFactory create(
      GetSimilarProductsUseCaseModule module,
      Provider<GetSimilarProductsRepositoryImpl> getSimilarProductsRepositoryProvider) {
    return new GetSimilarProductsUseCaseModule_ProvideRepositoryFactory(module, getSimilarProductsRepositoryProvider);
  }

  /**
   * Static form of the binding, taking module and implementation as arguments.
   */
  public static GetSimilarProductsRepository proxyProvideRepository(
      GetSimilarProductsUseCaseModule instance,
      GetSimilarProductsRepositoryImpl getSimilarProductsRepositoryImpl) {
    // The module method runs, but its result, the same object, is not used.
    instance.provideSimilarProductsRepository(getSimilarProductsRepositoryImpl);
    // A null from the provider raises NullPointerException with this message rather than being
    // injected.
    return Preconditions.checkNotNull(getSimilarProductsRepositoryImpl, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public GetSimilarProductsRepository get() {
    // Repeated calls share a repository only if the provider is scoped to do so.
    return proxyProvideRepository(module, getSimilarProductsRepositoryProvider.get());
  }
}
