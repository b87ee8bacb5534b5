/*
 * Builds QRCodePresenter instances. It runs the no-argument constructor first, then sets the
 * session manager, view and service through the members injector's static setters. Each get call
 * creates a new presenter and asks each provider once.
 */
package chat.hola.com.app.qr_code_scanner;

import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.manager.session.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QRCodePresenter_Factory implements Factory<QRCodePresenter> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<QRCodeContract.View> viewProvider;

  private final Provider<HowdooService> serviceProvider;

  public QRCodePresenter_Factory(
      Provider<SessionManager> sessionManagerProvider,
      Provider<QRCodeContract.View> viewProvider,
      Provider<HowdooService> serviceProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.viewProvider = viewProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public QRCodePresenter get() {
    // The constructor runs before any injected field is set, so it must not use sessionManager,
    // view or service. It only creates the SessionApiCall.
    QRCodePresenter instance = newQRCodePresenter();
    QRCodePresenter_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    QRCodePresenter_MembersInjector.injectView(instance, viewProvider.get());
    QRCodePresenter_MembersInjector.injectService(instance, serviceProvider.get());
    return instance;
  }

  public static QRCodePresenter_Factory create(
      Provider<SessionManager> sessionManagerProvider,
      Provider<QRCodeContract.View> viewProvider,
      Provider<HowdooService> serviceProvider) {
    return new QRCodePresenter_Factory(sessionManagerProvider, viewProvider, serviceProvider);
  }

  /**
   * Returns a presenter whose injected fields are still null until the injector's setters run.
   */
  public static QRCodePresenter newQRCodePresenter() {
    return new QRCodePresenter();
  }
}
