/*
 * Creates HelpViewModel instances by passing a HelpUseCase and a UseCaseHandler to its
 * constructor. get() takes a fresh value from each provider on every call, so any sharing depends
 * on how those providers are bound.
 */
package chat.hola.com.app.ecom.help;

import com.ixdevia.UseCaseHandler;
import com.ixdevia.interactor.ecom.HelpUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HelpViewModel_Factory implements Factory<HelpViewModel> {
  private final Provider<HelpUseCase> helpUseCaseProvider;

  private final Provider<UseCaseHandler> handlerProvider;

  public HelpViewModel_Factory(Provider<HelpUseCase> helpUseCaseProvider,
      Provider<UseCaseHandler> handlerProvider) {
    this.helpUseCaseProvider = helpUseCaseProvider;
    this.handlerProvider = handlerProvider;
  }

  @Override
  public HelpViewModel get() {
    return newHelpViewModel(helpUseCaseProvider.get(), handlerProvider.get());
  }

  public static HelpViewModel_Factory create(Provider<HelpUseCase> helpUseCaseProvider,
      Provider<UseCaseHandler> handlerProvider) {
    return new HelpViewModel_Factory(helpUseCaseProvider, handlerProvider);
  }

  /**
   * All dependencies arrive through the constructor; unlike EcomCartFragment_Factory, no fields
   * are set after construction.
   */
  public static HelpViewModel newHelpViewModel(HelpUseCase helpUseCase,
      UseCaseHandler handler) {
    return new HelpViewModel(helpUseCase, handler);
  }
}
