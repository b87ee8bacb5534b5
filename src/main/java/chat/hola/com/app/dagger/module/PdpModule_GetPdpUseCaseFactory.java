/*
 * Resolves the UseCase typed by PdpUseCase's RequestValues and ResponseValues. get() obtains a
 * PdpUseCase from the stored provider and routes it through PdpModule.getPdpUseCase via
 * proxyGetPdpUseCase. create() and the constructor just keep the module and provider. Nothing is
 * cached here, so every get() call goes back to the provider, and that provider decides whether
 * callers share one PdpUseCase.
 */
package chat.hola.com.app.dagger.module;

import com.ixdevia.interactor.UseCase;
import com.ixdevia.interactor.ecom.cart.PdpUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PdpModule_GetPdpUseCaseFactory implements Factory<UseCase<PdpUseCase.RequestValues, PdpUseCase.ResponseValues>> {
  private final PdpModule module;

  private final Provider<PdpUseCase> pdpUseCaseProvider;

  public PdpModule_GetPdpUseCaseFactory(PdpModule module,
      Provider<PdpUseCase> pdpUseCaseProvider) {
    this.module = module;
    this.pdpUseCaseProvider = pdpUseCaseProvider;
  }

  @Override
  public UseCase<PdpUseCase.RequestValues, PdpUseCase.ResponseValues> get() {
    return proxyGetPdpUseCase(module, pdpUseCaseProvider.get());
  }

  public static PdpModule_GetPdpUseCaseFactory create(PdpModule module,
      Provider<PdpUseCase> pdpUseCaseProvider) {
    return new PdpModule_GetPdpUseCaseFactory(module, pdpUseCaseProvider);
  }

  public static UseCase<PdpUseCase.RequestValues, PdpUseCase.ResponseValues> proxyGetPdpUseCase(
      PdpModule instance, PdpUseCase pdpUseCase) {
    // Null from getPdpUseCase is rejected with NullPointerException rather than handed to
    // an injection point.
    return Preconditions.checkNotNull(instance.getPdpUseCase(pdpUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
