/*
 * Factory of ApplyPromoCodeRepository. get() draws an ApplyPromoCodesRepositoryImpl from the
 * stored provider and passes it to the static proxy. The proxy calls the module and returns the
 * impl under the interface type. The proxy can also be used directly with an impl already in hand.
 */
package chat.hola.com.app.dagger.module;

import com.ixdevia.data.repository.ecom.ApplyPromoCodesRepositoryImpl;
import com.ixdevia.repository.ApplyPromoCodeRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplyPromoCodesUseCaseModule_ProvideRepositoryFactory implements Factory<ApplyPromoCodeRepository> {
  private final ApplyPromoCodesUseCaseModule module;

  /**
   * Supplies the concrete repository on each get(). Whether that object is new or shared depends
   * on the provider's binding.
   */
  private final Provider<ApplyPromoCodesRepositoryImpl> applyPromoCodesRepositoryProvider;

  public ApplyPromoCodesUseCaseModule_ProvideRepositoryFactory(ApplyPromoCodesUseCaseModule module,
      Provider<ApplyPromoCodesRepositoryImpl> applyPromoCodesRepositoryProvider) {
    this.module = module;
    this.applyPromoCodesRepositoryProvider = applyPromoCodesRepositoryProvider;
  }

  @Override
  public ApplyPromoCodeRepository get() {
    return proxyProvideRepository(module, applyPromoCodesRepositoryProvider.get());
  }

  public static ApplyPromoCodesUseCaseModule_ProvideRepositoryFactory create(ApplyPromoCodesUseCaseModule module,
      Provider<ApplyPromoCodesRepositoryImpl> applyPromoCodesRepositoryProvider) {
    return new ApplyPromoCodesUseCaseModule_ProvideRepositoryFactory(module, applyPromoCodesRepositoryProvider);
  }

  public static ApplyPromoCodeRepository proxyProvideRepository(ApplyPromoCodesUseCaseModule instance,
      ApplyPromoCodesRepositoryImpl applyPromoCodesRepositoryImpl) {
    // provideRepository returns its parameter, so returning the parameter after this call gives
    // the module's result.
    instance.provideRepository(applyPromoCodesRepositoryImpl);
    // Throws NullPointerException with this message when the provider gave null.
    return Preconditions.checkNotNull(applyPromoCodesRepositoryImpl, "Cannot return null from a non-@Nullable @Provides method");
  }
}
