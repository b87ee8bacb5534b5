/*
 * Assigns the six injected fields of an existing XclusivePresenter. injectMembers reads one value
 * from each provider and passes it to the matching static setter. XclusivePresenter_Factory reuses
 * those same setters after constructing a presenter. Because the setters write directly to the
 * presenter's fields from another class, those fields cannot be private. Each injectMembers call
 * fetches fresh values from the providers and overwrites whatever the fields held before.
 */
package chat.hola.com.app.home.xclusive;

import chat.hola.com.app.Networking.EcomPythonService;
import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.Networking.HowdooServiceTrending;
import chat.hola.com.app.manager.session.SessionManager;
import chat.hola.com.app.models.PostObserver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class XclusivePresenter_MembersInjector implements MembersInjector<XclusivePresenter> {
  private final Provider<HowdooService> serviceProvider;

  private final Provider<EcomPythonService> mEcomPythonServiceProvider;

  private final Provider<HowdooServiceTrending> serviceTrendingProvider;

  private final Provider<XclusiveModel> modelProvider;

  private final Provider<PostObserver> postObserverProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * Stores the providers for later use; no values are fetched here.
   */
  public XclusivePresenter_MembersInjector(
      Provider<HowdooService> serviceProvider,
      Provider<EcomPythonService> mEcomPythonServiceProvider,
      Provider<HowdooServiceTrending> serviceTrendingProvider,
      Provider<XclusiveModel> modelProvider,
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
   * Returns the injector typed as the MembersInjector interface; the providers are passed through
   * in the same order.
   */
  public static MembersInjector<XclusivePresenter> create(
      Provider<HowdooService> serviceProvider,
      Provider<EcomPythonService> mEcomPythonServiceProvider,
      Provider<HowdooServiceTrending> serviceTrendingProvider,
      Provider<XclusiveModel> modelProvider,
      Provider<PostObserver> postObserverProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new XclusivePresenter_MembersInjector(serviceProvider, mEcomPythonServiceProvider,
        serviceTrendingProvider, modelProvider, postObserverProvider, sessionManagerProvider);
  }

  /**
   * Can be run on a presenter built elsewhere, such as one from newXclusivePresenter. The order of
   * the six assignments matches the factory's.
   */
  @Override
  public void injectMembers(XclusivePresenter instance) {
    injectService(instance, serviceProvider.get());
    injectMEcomPythonService(instance, mEcomPythonServiceProvider.get());
    injectServiceTrending(instance, serviceTrendingProvider.get());
    injectModel(instance, modelProvider.get());
    injectPostObserver(instance, postObserverProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  /**
   * service is the field that the response handlers later pass to getNewSession when a 406
   * triggers a session renewal.
   */
  public static void injectService(XclusivePresenter instance, HowdooService service) {
    instance.service = service;
  }

  /**
   * The parameter is named mEcomPythonService, but the value lands in the field ecomPythonService.
   */
  public static void injectMEcomPythonService(XclusivePresenter instance,
      EcomPythonService mEcomPythonService) {
    instance.ecomPythonService = mEcomPythonService;
  }

  public static void injectServiceTrending(XclusivePresenter instance,
      HowdooServiceTrending serviceTrending) {
    instance.serviceTrending = serviceTrending;
  }

  /**
   * Replaces any model the presenter already holds.
   */
  public static void injectModel(XclusivePresenter instance, XclusiveModel model) {
    instance.model = model;
  }

  /**
   * postObserver is the channel the response handlers use to broadcast post changes such as likes,
   * unlikes and deletions.
   */
  public static void injectPostObserver(XclusivePresenter instance, PostObserver postObserver) {
    instance.postObserver = postObserver;
  }

  /**
   * Like the other setters, this writes the field directly with no null check, so a null provider
   * value is stored as is.
   */
  public static void injectSessionManager(XclusivePresenter instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
