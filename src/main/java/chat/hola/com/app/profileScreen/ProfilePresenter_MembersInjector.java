/*
 * Fills the injectable fields of an existing ProfilePresenter. The instance form stores six
 * providers, and injectMembers pulls one value from each and passes it to the matching static
 * setter. ProfilePresenter_Factory calls the same static setters directly, so both paths write the
 * same fields in the same way. No setter checks for null.
 */
package chat.hola.com.app.profileScreen;

import android.content.Context;

import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.manager.session.SessionManager;
import chat.hola.com.app.models.NetworkConnector;
import chat.hola.com.app.models.PostObserver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfilePresenter_MembersInjector implements MembersInjector<ProfilePresenter> {
  private final Provider<ProfileContract.View> viewProvider;

  private final Provider<HowdooService> serviceProvider;

  private final Provider<NetworkConnector> networkConnectorProvider;

  private final Provider<Context> contextProvider;

  private final Provider<PostObserver> postObserverProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public ProfilePresenter_MembersInjector(
      Provider<ProfileContract.View> viewProvider,
      Provider<HowdooService> serviceProvider,
      Provider<NetworkConnector> networkConnectorProvider,
      Provider<Context> contextProvider,
      Provider<PostObserver> postObserverProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.viewProvider = viewProvider;
    this.serviceProvider = serviceProvider;
    this.networkConnectorProvider = networkConnectorProvider;
    this.contextProvider = contextProvider;
    this.postObserverProvider = postObserverProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  /**
   * Returns the interface type, and it only stores the providers without invoking them.
   */
  public static MembersInjector<ProfilePresenter> create(
      Provider<ProfileContract.View> viewProvider,
      Provider<HowdooService> serviceProvider,
      Provider<NetworkConnector> networkConnectorProvider,
      Provider<Context> contextProvider,
      Provider<PostObserver> postObserverProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new ProfilePresenter_MembersInjector(viewProvider, serviceProvider, networkConnectorProvider, contextProvider, postObserverProvider, sessionManagerProvider);
  }

  /**
   * Every call fetches fresh values and overwrites fields that are already set, so injecting the
   * same presenter twice replaces all six references.
   */
  @Override
  public void injectMembers(ProfilePresenter instance) {
    injectView(instance, viewProvider.get());
    injectService(instance, serviceProvider.get());
    injectNetworkConnector(instance, networkConnectorProvider.get());
    injectContext(instance, contextProvider.get());
    injectPostObserver(instance, postObserverProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  /**
   * Assigns the field directly, which only compiles while the field stays visible to this package.
   */
  public static void injectView(ProfilePresenter instance, ProfileContract.View view) {
    instance.view = view;
  }

  public static void injectService(ProfilePresenter instance, HowdooService service) {
    instance.service = service;
  }

  public static void injectNetworkConnector(ProfilePresenter instance,
      NetworkConnector networkConnector) {
    instance.networkConnector = networkConnector;
  }

  /**
   * The Context is stored exactly as given; which kind of context it is depends on the binding
   * that supplies it.
   */
  public static void injectContext(ProfilePresenter instance, Context context) {
    instance.context = context;
  }

  public static void injectPostObserver(ProfilePresenter instance, PostObserver postObserver) {
    instance.postObserver = postObserver;
  }

  public static void injectSessionManager(ProfilePresenter instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
