/*
 * Fills the service, view and session manager fields of a VerifyEmailPresenter from three
 * providers. The constructor and create only store the providers, so no value is fetched until
 * injectMembers runs. injectMembers pulls one value from each provider in a fixed order and passes
 * it to a static setter. The static setters can also be called on their own with ready values.
 */
package chat.hola.com.app.authentication.verifyEmail;

import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.manager.session.SessionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerifyEmailPresenter_MembersInjector implements MembersInjector<VerifyEmailPresenter> {
  private final Provider<HowdooService> serviceProvider;

  private final Provider<VerifyEmailContract.View> viewProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public VerifyEmailPresenter_MembersInjector(Provider<HowdooService> serviceProvider,
      Provider<VerifyEmailContract.View> viewProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.serviceProvider = serviceProvider;
    this.viewProvider = viewProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<VerifyEmailPresenter> create(
      Provider<HowdooService> serviceProvider, Provider<VerifyEmailContract.View> viewProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new VerifyEmailPresenter_MembersInjector(serviceProvider, viewProvider, sessionManagerProvider);
  }

  @Override
  public void injectMembers(VerifyEmailPresenter instance) {
    // Each value is drawn from its provider at injection time, so whether the presenter gets a new
    // object or a shared one depends on how that provider was bound.
    injectService(instance, serviceProvider.get());
    injectView(instance, viewProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  /**
   * Writes straight to the presenter's field, so that field must be visible in this package; a
   * null argument is stored as is.
   */
  public static void injectService(VerifyEmailPresenter instance, HowdooService service) {
    instance.service = service;
  }

  public static void injectView(VerifyEmailPresenter instance, VerifyEmailContract.View view) {
    instance.view = view;
  }

  public static void injectSessionManager(VerifyEmailPresenter instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
