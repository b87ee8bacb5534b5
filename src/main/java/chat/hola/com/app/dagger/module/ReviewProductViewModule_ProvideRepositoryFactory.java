/*
 * Resolves GetRatableAttributesRepository. get() fetches a GetRatableAttributesRepositoryImpl from
 * the stored provider and routes it through ReviewProductViewModule.provideRepository inside
 * proxyProvideRepository, turning a null module result into NullPointerException. create() and the
 * constructor only keep the module and provider. No result is cached, so every get() call consults
 * the provider again.
 */
package chat.hola.com.app.dagger.module;

import com.ixdevia.data.repository.ecom.GetRatableAttributesRepositoryImpl;
import com.ixdevia.repository.GetRatableAttributesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReviewProductViewModule_ProvideRepositoryFactory implements Factory<GetRatableAttributesRepository> {
  private final ReviewProductViewModule module;

  private final Provider<GetRatableAttributesRepositoryImpl> getRatableAttributesRepositoryProvider;

  public ReviewProductViewModule_ProvideRepositoryFactory(ReviewProductViewModule module,
      Provider<GetRatableAttributesRepositoryImpl> getRatableAttributesRepositoryProvider) {
    this.module = module;
    this.getRatableAttributesRepositoryProvider = getRatableAttributesRepositoryProvider;
  }

  @Override
  public GetRatableAttributesRepository get() {
    return proxyProvideRepository(module, getRatableAttributesRepositoryProvider.get());
  }

  public static ReviewProductViewModule_ProvideRepositoryFactory create(
      ReviewProductViewModule module,
      Provider<GetRatableAttributesRepositoryImpl> getRatableAttributesRepositoryProvider) {
    return new ReviewProductViewModule_ProvideRepositoryFactory(module, getRatableAttributesRepositoryProvider);
  }

  /**
   * Static so code that already holds an Impl can apply the module directly; the result is that
   * same Impl, since the module returns its argument.
   */
  public static GetRatableAttributesRepository proxyProvideRepository(
      ReviewProductViewModule instance,
      GetRatableAttributesRepositoryImpl getRatableAttributesRepositoryImpl) {
    return Preconditions.checkNotNull(instance.provideRepository(getRatableAttributesRepositoryImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
