/*
 * Sets the six dependency fields of a HomePresenter that already exists. This happens in two ways:
 * injectMembers pulls each value from its provider, while the static injectX setters assign a
 * given value directly. HomePresenter_Factory builds the object with its constructor and then
 * calls the static setters, so both paths write the same fields. The setters assign the fields
 * directly, which requires those fields to be accessible from this package.
 */
package chat.hola.com.app.home.home;

import chat.hola.com.app.Networking.EcomPythonService;
import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.Networking.HowdooServiceTrending;
import chat.hola.com.app.manager.session.SessionManager;
import chat.hola.com.app.models.PostObserver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomePresenter_MembersInjector implements MembersInjector<HomePresenter> {
  /**
   * Providers are read only in injectMembers; the static setters do not use them.
   */
  private final Provider<HowdooService> serviceProvider;

  private final Provider<EcomPythonService> mEcomPythonServiceProvider;

  private final Provider<HowdooServiceTrending> serviceTrendingProvider;

  private final Provider<HomeModel> modelProvider;

  private final Provider<PostObserver> postObserverProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public HomePresenter_MembersInjector(
      Provider<HowdooService> serviceProvider,
      Provider<EcomPythonService> mEcomPythonServiceProvider,
      Provider<HowdooServiceTrending> serviceTrendingProvider,
      Provider<HomeModel> modelProvider,
      Provider<PostObserver> postObserverProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.serviceProvider = serviceProvider;
    this.mEcomPythonServiceProvider = mEcomPythonServiceProvider;
    this.serviceTrendingProvider = serviceTrendingProvider;
    this.modelProvider = modelProvider;
    this.postObserverProvider = postObserverProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  /**
   * Returns the injector behind the MembersInjector interface so callers depend only on
   * injectMembers.
   */
  public static MembersInjector<HomePresenter> create(
      Provider<HowdooService> serviceProvider,
      Provider<EcomPythonService> mEcomPythonServiceProvider,
      Provider<HowdooServiceTrending> serviceTrendingProvider,
      Provider<HomeModel> modelProvider,
      Provider<PostObserver> postObserverProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new HomePresenter_MembersInjector(serviceProvider, mEcomPythonServiceProvider, serviceTrendingProvider, modelProvider, postObserverProvider, sessionManagerProvider);
  }

  /**
   * Overwrites all six fields on each call, so injecting twice replaces earlier values with fresh
   * provider results.
   */
  @Override
  public void injectMembers(HomePresenter instance) {
    // Each provider's get() runs once per injectMembers call, in field order.
    injectService(instance, serviceProvider.get());
    injectMEcomPythonService(instance, mEcomPythonServiceProvider.get());
    injectServiceTrending(instance, serviceTrendingProvider.get());
    injectModel(instance, modelProvider.get());
    injectPostObserver(instance, postObserverProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  /**
   * No null check is made: passing null stores null, and the presenter fails only when it later
   * uses the field.
   */
  public static void injectService(HomePresenter instance, HowdooService service) {
    instance.service = service;
  }

  public static void injectMEcomPythonService(HomePresenter instance,
      EcomPythonService mEcomPythonService) {
    instance.mEcomPythonService = mEcomPythonService;
  }

  public static void injectServiceTrending(HomePresenter instance,
      HowdooServiceTrending serviceTrending) {
    instance.serviceTrending = serviceTrending;
  }

  /**
   * The model is set like any other field; HomePresenter gets no call back when its dependencies
   * arrive.
   */
  public static void injectModel(HomePresenter instance, HomeModel model) {
    instance.model = model;
  }

  public static void injectPostObserver(HomePresenter instance, PostObserver postObserver) {
    instance.postObserver = postObserver;
  }

  public static void injectSessionManager(HomePresenter instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
