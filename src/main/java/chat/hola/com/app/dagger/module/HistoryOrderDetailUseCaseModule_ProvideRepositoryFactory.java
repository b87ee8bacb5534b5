/*
 * Produces the GetOrderDetailsRepository binding: get() takes a GetOrderDetailsRepositoryImpl from
 * its provider and passes it through the module's provideRepository, which returns it as is.
 */
package chat.hola.com.app.dagger.module;

import com.ixdevia.data.repository.order.GetOrderDetailsRepositoryImpl;
import com.ixdevia.repository.GetOrderDetailsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HistoryOrderDetailUseCaseModule_ProvideRepositoryFactory implements Factory<GetOrderDetailsRepository> {
  private final HistoryOrderDetailUseCaseModule module;

  private final Provider<GetOrderDetailsRepositoryImpl> repositoryProvider;

  public HistoryOrderDetailUseCaseModule_ProvideRepositoryFactory(
      HistoryOrderDetailUseCaseModule module,
      Provider<GetOrderDetailsRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetOrderDetailsRepository get() {
    // The provider is asked on every get(), and this factory keeps no instance of its own.
    return proxyProvideRepository(module, repositoryProvider.get());
  }

  /**
   * Static creation only keeps references to the module and the provider.
   */
  public static HistoryOrderDetailUseCaseModule_ProvideRepositoryFactory create(
      HistoryOrderDetailUseCaseModule module,
      Provider<GetOrderDetailsRepositoryImpl> repositoryProvider) {
    return new HistoryOrderDetailUseCaseModule_ProvideRepositoryFactory(module, repositoryProvider);
  }

  public static GetOrderDetailsRepository proxyProvideRepository(
      HistoryOrderDetailUseCaseModule instance,
      GetOrderDetailsRepositoryImpl getOrderDetailsRepositoryImpl) {
    // The null check enforces the non-@Nullable contract, so a null implementation from the
    // provider ends here in a NullPointerException instead of reaching an injection site.
    return Preconditions.checkNotNull(instance.provideRepository(getOrderDetailsRepositoryImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
