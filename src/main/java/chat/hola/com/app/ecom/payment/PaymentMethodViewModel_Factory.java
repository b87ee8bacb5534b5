/*
 * Builds PaymentMethodViewModel instances for Dagger by holding two providers and asking each for
 * a UseCaseHandler and a SessionManager whenever get is called, then passing both to the view
 * model's constructor.
 */
package chat.hola.com.app.ecom.payment;

import chat.hola.com.app.manager.session.SessionManager;

import com.ixdevia.UseCaseHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentMethodViewModel_Factory implements Factory<PaymentMethodViewModel> {
  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public PaymentMethodViewModel_Factory(Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.useCaseHandlerProvider = useCaseHandlerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public PaymentMethodViewModel get() {
    // Each call asks both providers again and creates a new view model, so the two dependencies
    // are only as shared as the providers make them.
    return newPaymentMethodViewModel(useCaseHandlerProvider.get(), sessionManagerProvider.get());
  }

  public static PaymentMethodViewModel_Factory create(
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new PaymentMethodViewModel_Factory(useCaseHandlerProvider, sessionManagerProvider);
  }

  /**
   * Static construction path that lets callers build the view model directly from already-resolved
   * dependencies, without going through providers.
   */
  public static PaymentMethodViewModel newPaymentMethodViewModel(UseCaseHandler useCaseHandler,
      SessionManager sessionManager) {
    return new PaymentMethodViewModel(useCaseHandler, sessionManager);
  }
}
