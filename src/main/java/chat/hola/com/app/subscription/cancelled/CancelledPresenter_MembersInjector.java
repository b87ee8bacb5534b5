/*
 * Fills the three dependencies of an already constructed CancelledPresenter: a network service, a
 * session manager and a post observer. create wraps the three providers, and injectMembers takes
 * one value from each provider on every call and hands it to a static setter. The setters run in a
 * fixed order: service, then session manager, then post observer. Each setter can also be called
 * alone with a value the caller already holds. The setters write the presenter's fields directly,
 * so those fields must stay visible to this package.
 */
package chat.hola.com.app.subscription.cancelled;

import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.manager.session.SessionManager;
import chat.hola.com.app.models.PostObserver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CancelledPresenter_MembersInjector implements MembersInjector<CancelledPresenter> {
  private final Provider<HowdooService> serviceProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<PostObserver> postObserverProvider;

  public CancelledPresenter_MembersInjector(Provider<HowdooService> serviceProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<PostObserver> postObserverProvider) {
    this.serviceProvider = serviceProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.postObserverProvider = postObserverProvider;
  }

  public static MembersInjector<CancelledPresenter> create(Provider<HowdooService> serviceProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<PostObserver> postObserverProvider) {
    return new CancelledPresenter_MembersInjector(serviceProvider, sessionManagerProvider, postObserverProvider);
  }

  @Override
  public void injectMembers(CancelledPresenter instance) {
    // Each provider's get() runs on every injectMembers call, so whether presenters share one
    // service instance depends on how that provider is scoped, not on this class.
    injectService(instance, serviceProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectPostObserver(instance, postObserverProvider.get());
  }

  /**
   * Static and stateless, so a caller that already holds a service can set just this one field
   * without building an injector.
   */
  public static void injectService(CancelledPresenter instance, HowdooService service) {
    instance.service = service;
  }

  public static void injectSessionManager(CancelledPresenter instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectPostObserver(CancelledPresenter instance, PostObserver postObserver) {
    instance.postObserver = postObserver;
  }
}
