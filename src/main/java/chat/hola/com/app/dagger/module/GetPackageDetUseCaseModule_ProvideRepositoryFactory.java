/*
 * Supplies GetPackageDetailsRepository by taking a GetPackageDetailsRepositoryImpl from a provider
 * on each get() call. It calls GetPackageDetUseCaseModule.providePackageDetailsRepository with it
 * and returns that same implementation after a null check. The module method returns its argument,
 * so the result matches what the module gives.
 */
package chat.hola.com.app.dagger.module;

import com.ixdevia.data.repository.order.GetPackageDetailsRepositoryImpl;
import com.ixdevia.repository.GetPackageDetailsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GetPackageDetUseCaseModule_ProvideRepositoryFactory implements Factory<GetPackageDetailsRepository> {
  private final GetPackageDetUseCaseModule module;

  /**
   * Yields the concrete repository, consulted anew per get().
   */
  private final Provider<GetPackageDetailsRepositoryImpl> getPackageDetailsRepositoryProvider;

  public GetPackageDetUseCaseModule_ProvideRepositoryFactory(GetPackageDetUseCaseModule module,
      Provider<GetPackageDetailsRepositoryImpl> getPackageDetailsRepositoryProvider) {
    this.module = module;
    this.getPackageDetailsRepositoryProvider = getPackageDetailsRepositoryProvider;
  }

  public static GetPackageDetUseCaseModule_ProvideRepositoryFactory create(
      GetPackageDetUseCaseModule module,
      Provider<GetPackageDetailsRepositoryImpl> getPackageDetailsRepositoryProvider) {
    return new GetPackageDetUseCaseModule_ProvideRepositoryFactory(module, getPackageDetailsRepositoryProvider);
  }

  /**
   * Static form of the binding, taking the module and implementation explicitly.
   */
  public static GetPackageDetailsRepository proxyProvideRepository(
      GetPackageDetUseCaseModule instance,
      GetPackageDetailsRepositoryImpl getPackageDetailsRepositoryImpl) {
    // Called for the module method only; its return value, identical to the argument, is dropped.
    instance.providePackageDetailsRepository(getPackageDetailsRepositoryImpl);
    // A null implementation fails here with NullPointerException and this message.
    return Preconditions.checkNotNull(getPackageDetailsRepositoryImpl, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public GetPackageDetailsRepository get() {
    // Sharing across calls depends on how the provider is scoped.
    return proxyProvideRepository(module, getPackageDetailsRepositoryProvider.get());
  }
}
