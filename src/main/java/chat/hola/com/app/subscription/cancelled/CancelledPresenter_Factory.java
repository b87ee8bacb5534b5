/*
 * Creates a CancelledPresenter and injects its service, session manager and post observer, in that
 * order, through CancelledPresenter_MembersInjector's static setters. Each get call takes one
 * value from every provider. create bundles the three providers into a factory.
 * newCancelledPresenter returns a bare instance with no fields set, so a caller that uses it
 * directly must inject the fields before use.
 */
package chat.hola.com.app.subscription.cancelled;

import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.manager.session.SessionManager;
import chat.hola.com.app.models.PostObserver;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CancelledPresenter_Factory implements Factory<CancelledPresenter> {
  private final Provider<HowdooService> serviceProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<PostObserver> postObserverProvider;

  public CancelledPresenter_Factory(
      Provider<HowdooService> serviceProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<PostObserver> postObserverProvider) {
    this.serviceProvider = serviceProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.postObserverProvider = postObserverProvider;
  }

  @Override
  public CancelledPresenter get() {
    // The presenter is built with a no-argument constructor, so its three fields stay null until
    // the setters below run, and its constructor cannot use them.
    CancelledPresenter instance = newCancelledPresenter();
    CancelledPresenter_MembersInjector.injectService(instance, serviceProvider.get());
    CancelledPresenter_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    CancelledPresenter_MembersInjector.injectPostObserver(instance, postObserverProvider.get());
    return instance;
  }

  public static CancelledPresenter_Factory create(
      Provider<HowdooService> serviceProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<PostObserver> postObserverProvider) {
    return new CancelledPresenter_Factory(serviceProvider, sessionManagerProvider, postObserverProvider);
  }

  public static CancelledPresenter newCancelledPresenter() {
    return new CancelledPresenter();
  }
}
