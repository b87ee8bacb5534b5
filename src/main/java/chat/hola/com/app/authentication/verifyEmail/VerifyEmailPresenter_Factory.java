/*
 * Dagger factory for VerifyEmailPresenter. get() builds the presenter with its no-argument
 * constructor, then sets the service, view and session manager through member injection. It pulls
 * a fresh value from each provider on every call. The static create method wraps the three
 * providers. newVerifyEmailPresenter returns a presenter with no injection at all.
 */
package chat.hola.com.app.authentication.verifyEmail;

import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.manager.session.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerifyEmailPresenter_Factory implements Factory<VerifyEmailPresenter> {
  private final Provider<HowdooService> serviceProvider;

  private final Provider<VerifyEmailContract.View> viewProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public VerifyEmailPresenter_Factory(
      Provider<HowdooService> serviceProvider,
      Provider<VerifyEmailContract.View> viewProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.serviceProvider = serviceProvider;
    this.viewProvider = viewProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public VerifyEmailPresenter get() {
    // Construction happens before injection, so the presenter's constructor cannot rely on any
    // injected field.
    VerifyEmailPresenter instance = new VerifyEmailPresenter();
    VerifyEmailPresenter_MembersInjector.injectService(instance, serviceProvider.get());
    VerifyEmailPresenter_MembersInjector.injectView(instance, viewProvider.get());
    VerifyEmailPresenter_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    return instance;
  }

  public static VerifyEmailPresenter_Factory create(
      Provider<HowdooService> serviceProvider,
      Provider<VerifyEmailContract.View> viewProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new VerifyEmailPresenter_Factory(serviceProvider, viewProvider, sessionManagerProvider);
  }

  /**
   * Returns a presenter whose service, view and session manager are not set by this method.
   */
  public static VerifyEmailPresenter newVerifyEmailPresenter() {
    return new VerifyEmailPresenter();
  }
}
