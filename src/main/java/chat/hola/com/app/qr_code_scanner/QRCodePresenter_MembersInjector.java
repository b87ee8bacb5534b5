/*
 * Sets the three injected fields of an existing QRCodePresenter from providers.
 * QRCodePresenter_Factory reuses the static setters on a fresh instance, while injectMembers
 * serves callers that already hold one. The fields are assigned directly, so they must be visible
 * within the package.
 */
package chat.hola.com.app.qr_code_scanner;

import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.manager.session.SessionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QRCodePresenter_MembersInjector implements MembersInjector<QRCodePresenter> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<QRCodeContract.View> viewProvider;

  private final Provider<HowdooService> serviceProvider;

  public QRCodePresenter_MembersInjector(
      Provider<SessionManager> sessionManagerProvider,
      Provider<QRCodeContract.View> viewProvider,
      Provider<HowdooService> serviceProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.viewProvider = viewProvider;
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<QRCodePresenter> create(
      Provider<SessionManager> sessionManagerProvider,
      Provider<QRCodeContract.View> viewProvider,
      Provider<HowdooService> serviceProvider) {
    return new QRCodePresenter_MembersInjector(
        sessionManagerProvider, viewProvider, serviceProvider);
  }

  public static void injectSessionManager(
      QRCodePresenter instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  /**
   * The view set here is the one the presenter's callbacks use, since attachView ignores its
   * argument.
   */
  public static void injectView(QRCodePresenter instance, QRCodeContract.View view) {
    instance.view = view;
  }

  public static void injectService(QRCodePresenter instance, HowdooService service) {
    instance.service = service;
  }

  /**
   * Sets the session manager, the view and then the service, asking each provider once per call.
   */
  @Override
  public void injectMembers(QRCodePresenter instance) {
    injectSessionManager(instance, sessionManagerProvider.get());
    injectView(instance, viewProvider.get());
    injectService(instance, serviceProvider.get());
  }
}
