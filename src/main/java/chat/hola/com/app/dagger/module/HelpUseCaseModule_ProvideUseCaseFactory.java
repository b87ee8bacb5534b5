/*
 * Supplies the help use case under its generic UseCase type: get() fetches a HelpUseCase from the
 * provider and passes it to the module's provideUseCase, and that method's result is what get()
 * returns.
 */
package chat.hola.com.app.dagger.module;

import com.ixdevia.interactor.UseCase;
import com.ixdevia.interactor.ecom.HelpUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HelpUseCaseModule_ProvideUseCaseFactory implements Factory<UseCase<HelpUseCase.RequestValues, HelpUseCase.ResponseValues>> {
  private final HelpUseCaseModule module;

  private final Provider<HelpUseCase> helpUseCaseProvider;

  public HelpUseCaseModule_ProvideUseCaseFactory(HelpUseCaseModule module,
      Provider<HelpUseCase> helpUseCaseProvider) {
    this.module = module;
    this.helpUseCaseProvider = helpUseCaseProvider;
  }

  @Override
  public UseCase<HelpUseCase.RequestValues, HelpUseCase.ResponseValues> get() {
    return proxyProvideUseCase(module, helpUseCaseProvider.get());
  }

  /**
   * create and the constructor only store the module and the provider, so no use case is made
   * until get() runs.
   */
  public static HelpUseCaseModule_ProvideUseCaseFactory create(HelpUseCaseModule module,
      Provider<HelpUseCase> helpUseCaseProvider) {
    return new HelpUseCaseModule_ProvideUseCaseFactory(module, helpUseCaseProvider);
  }

  public static UseCase<HelpUseCase.RequestValues, HelpUseCase.ResponseValues> proxyProvideUseCase(
      HelpUseCaseModule instance, HelpUseCase helpUseCase) {
    // If provideUseCase returns null, this throws a NullPointerException carrying this message, so
    // null never reaches code that injects the UseCase binding.
    return Preconditions.checkNotNull(instance.provideUseCase(helpUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
