/*
 * Sets the six dependency fields of an existing PopularPresenter from its providers. injectMembers
 * calls get() on each provider once and passes the value to a public static setter that writes the
 * package-visible field directly. PopularPresenter_Factory calls the same static setters itself
 * after constructing a presenter, so a new dependency field has to be handled both here and in the
 * factory to be set on every path.
 */
package chat.hola.com.app.home.popular;

import chat.hola.com.app.Networking.EcomPythonService;
import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.Networking.HowdooServiceTrending;
import chat.hola.com.app.manager.session.SessionManager;
import chat.hola.com.app.models.PostObserver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PopularPresenter_MembersInjector
    implements MembersInjector<PopularPresenter> {
  private final Provider<HowdooService> serviceProvider;

  private final Provider<EcomPythonService> mEcomPythonServiceProvider;

  private final Provider<HowdooServiceTrending> serviceTrendingProvider;

  private final Provider<PopularModel> modelProvider;

  private final Provider<PostObserver> postObserverProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * Stores the providers without calling them; values are pulled only in injectMembers.
   */
  public PopularPresenter_MembersInjector(Provider<HowdooService> serviceProvider,
      Provider<EcomPythonService> mEcomPythonServiceProvider,
      Provider<HowdooServiceTrending> serviceTrendingProvider,
      Provider<PopularModel> modelProvider,
      Provider<PostObserver> postObserverProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.serviceProvider = serviceProvider;
    this.mEcomPythonServiceProvider = mEcomPythonServiceProvider;
    this.serviceTrendingProvider = serviceTrendingProvider;
    this.modelProvider = modelProvider;
    this.postObserverProvider = postObserverProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<PopularPresenter> create(
      Provider<HowdooService> serviceProvider,
      Provider<EcomPythonService> mEcomPythonServiceProvider,
      Provider<HowdooServiceTrending> serviceTrendingProvider,
      Provider<PopularModel> modelProvider,
      Provider<PostObserver> postObserverProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new PopularPresenter_MembersInjector(serviceProvider, mEcomPythonServiceProvider, serviceTrendingProvider, modelProvider, postObserverProvider, sessionManagerProvider);
  }

  /**
   * For a presenter created elsewhere. The order matches the factory's get(), with service first
   * and sessionManager last. Nothing is checked for null, and calling this again overwrites every
   * field.
   */
  @Override
  public void injectMembers(PopularPresenter instance) {
    injectService(instance, serviceProvider.get());
    injectMEcomPythonService(instance, mEcomPythonServiceProvider.get());
    injectServiceTrending(instance, serviceTrendingProvider.get());
    injectModel(instance, modelProvider.get());
    injectPostObserver(instance, postObserverProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  /**
   * Each setter assigns one field with no checks and returns nothing, so the last call for a given
   * field wins.
   */
  public static void injectService(PopularPresenter instance, HowdooService service) {
    instance.service = service;
  }

  public static void injectMEcomPythonService(PopularPresenter instance,
      EcomPythonService mEcomPythonService) {
    instance.mEcomPythonService = mEcomPythonService;
  }

  public static void injectServiceTrending(PopularPresenter instance,
      HowdooServiceTrending serviceTrending) {
    instance.serviceTrending = serviceTrending;
  }

  /**
   * The model reference is assigned, so the presenter works on the same PopularModel object that
   * the provider returned.
   */
  public static void injectModel(PopularPresenter instance, PopularModel model) {
    instance.model = model;
  }

  public static void injectPostObserver(PopularPresenter instance, PostObserver postObserver) {
    instance.postObserver = postObserver;
  }

  public static void injectSessionManager(PopularPresenter instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
