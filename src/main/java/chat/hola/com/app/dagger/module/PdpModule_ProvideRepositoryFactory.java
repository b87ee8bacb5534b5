/*
 * Resolves ProductDetailsRepository. get() takes a ProductDetailsRepositoryImpl from the stored
 * provider and passes it through PdpModule.provideProductDetailsRepository inside
 * proxyProvideRepository, rejecting a null result with NullPointerException. Creating the factory
 * only stores the module and provider. Each get() returns whatever the module yields for a fresh
 * provider call, and nothing is kept in this class.
 */
package chat.hola.com.app.dagger.module;

import com.ixdevia.data.repository.ecom.ProductDetailsRepositoryImpl;
import com.ixdevia.repository.ProductDetailsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PdpModule_ProvideRepositoryFactory implements Factory<ProductDetailsRepository> {
  private final PdpModule module;

  private final Provider<ProductDetailsRepositoryImpl> productDetailsRepositoryProvider;

  /**
   * Neither argument is checked here; a null module or provider surfaces only when get() runs.
   */
  public PdpModule_ProvideRepositoryFactory(PdpModule module,
      Provider<ProductDetailsRepositoryImpl> productDetailsRepositoryProvider) {
    this.module = module;
    this.productDetailsRepositoryProvider = productDetailsRepositoryProvider;
  }

  @Override
  public ProductDetailsRepository get() {
    return proxyProvideRepository(module, productDetailsRepositoryProvider.get());
  }

  public static PdpModule_ProvideRepositoryFactory create(PdpModule module,
      Provider<ProductDetailsRepositoryImpl> productDetailsRepositoryProvider) {
    return new PdpModule_ProvideRepositoryFactory(module, productDetailsRepositoryProvider);
  }

  public static ProductDetailsRepository proxyProvideRepository(PdpModule instance,
      ProductDetailsRepositoryImpl productDetailsRepository) {
    return Preconditions.checkNotNull(instance.provideProductDetailsRepository(productDetailsRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
