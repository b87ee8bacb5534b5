/*
 * Factory for the generic UseCase type of promo codes. get() takes an ApplyPromoCodesUseCase from
 * promoCodesUseCaseProvider, passes it through ApplyPromoCodesUseCaseModule.provideUseCase, and
 * rejects a null result. The factory holds only the module and the provider, never a built use
 * case.
 */
package chat.hola.com.app.dagger.module;

import com.ixdevia.interactor.UseCase;
import com.ixdevia.interactor.ecom.ApplyPromoCodesUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplyPromoCodesUseCaseModule_ProvideUseCaseFactory implements Factory<UseCase<ApplyPromoCodesUseCase.RequestValues, ApplyPromoCodesUseCase.ResponseValues>> {
  private final ApplyPromoCodesUseCaseModule module;

  /**
   * Read on every get(), so it must be set to a non-null provider when the factory is constructed.
   */
  private final Provider<ApplyPromoCodesUseCase> promoCodesUseCaseProvider;

  public ApplyPromoCodesUseCaseModule_ProvideUseCaseFactory(ApplyPromoCodesUseCaseModule module,
      Provider<ApplyPromoCodesUseCase> promoCodesUseCaseProvider) {
    this.module = module;
    this.promoCodesUseCaseProvider = promoCodesUseCaseProvider;
  }

  @Override
  public UseCase<ApplyPromoCodesUseCase.RequestValues, ApplyPromoCodesUseCase.ResponseValues> get() {
    return proxyProvideUseCase(module, promoCodesUseCaseProvider.get());
  }

  public static ApplyPromoCodesUseCaseModule_ProvideUseCaseFactory create(ApplyPromoCodesUseCaseModule module,
      Provider<ApplyPromoCodesUseCase> promoCodesUseCaseProvider) {
    return new ApplyPromoCodesUseCaseModule_ProvideUseCaseFactory(module, promoCodesUseCaseProvider);
  }

  public static UseCase<ApplyPromoCodesUseCase.RequestValues, ApplyPromoCodesUseCase.ResponseValues> proxyProvideUseCase(ApplyPromoCodesUseCaseModule instance,
      ApplyPromoCodesUseCase promoCodesUseCase) {
    // provideUseCase returns its argument, so this check fails only when the provider supplied
    // null, throwing NullPointerException with the message shown.
    return Preconditions.checkNotNull(instance.provideUseCase(promoCodesUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
