/*
 * Dagger factory that builds HomePresenter instances. get() calls the no-argument constructor and
 * then sets six fields, each taken from its provider, through the static setters of
 * HomePresenter_MembersInjector. Every get() call makes a new presenter and calls each provider
 * once. Whether those providers return shared objects depends on how they were bound, not on this
 * class.
 */
package chat.hola.com.app.home.home;

import chat.hola.com.app.Networking.EcomPythonService;
import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.Networking.HowdooServiceTrending;
import chat.hola.com.app.manager.session.SessionManager;
import chat.hola.com.app.models.PostObserver;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomePresenter_Factory implements Factory<HomePresenter> {
  /**
   * One provider per injected presenter field, in the same order as the injection calls in get().
   */
  private final Provider<HowdooService> serviceProvider;

  private final Provider<EcomPythonService> mEcomPythonServiceProvider;

  private final Provider<HowdooServiceTrending> serviceTrendingProvider;

  private final Provider<HomeModel> modelProvider;

  private final Provider<PostObserver> postObserverProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public HomePresenter_Factory(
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

  @Override
  public HomePresenter get() {
    // The presenter's six fields stay null until the injection calls below have run.
    HomePresenter instance = newHomePresenter();
    // Providers are called in this fixed order; a provider that fails leaves no presenter
    // returned.
    HomePresenter_MembersInjector.injectService(instance, serviceProvider.get());
    HomePresenter_MembersInjector.injectMEcomPythonService(instance, mEcomPythonServiceProvider.get());
    HomePresenter_MembersInjector.injectServiceTrending(instance, serviceTrendingProvider.get());
    HomePresenter_MembersInjector.injectModel(instance, modelProvider.get());
    HomePresenter_MembersInjector.injectPostObserver(instance, postObserverProvider.get());
    HomePresenter_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point used to build the factory, equivalent to the constructor.
   */
  public static HomePresenter_Factory create(
      Provider<HowdooService> serviceProvider,
      Provider<EcomPythonService> mEcomPythonServiceProvider,
      Provider<HowdooServiceTrending> serviceTrendingProvider,
      Provider<HomeModel> modelProvider,
      Provider<PostObserver> postObserverProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new HomePresenter_Factory(serviceProvider, mEcomPythonServiceProvider, serviceTrendingProvider, modelProvider, postObserverProvider, sessionManagerProvider);
  }

  /**
   * Returns a bare presenter with none of the six fields set; a caller using it directly must
   * inject the fields itself.
   */
  public static HomePresenter newHomePresenter() {
    return new HomePresenter();
  }
}
