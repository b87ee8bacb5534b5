/*
 * Builds XclusivePresenter instances for Dagger. Each get call constructs a new presenter and
 * fills six fields from the held providers, using XclusivePresenter_MembersInjector's static
 * setters. Providers are resolved only inside get, so each presenter receives whatever the
 * providers return at that moment. create is the static way to build this factory.
 * newXclusivePresenter returns a presenter without any of the injections.
 */
package chat.hola.com.app.home.xclusive;

import chat.hola.com.app.Networking.EcomPythonService;
import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.Networking.HowdooServiceTrending;
import chat.hola.com.app.manager.session.SessionManager;
import chat.hola.com.app.models.PostObserver;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class XclusivePresenter_Factory implements Factory<XclusivePresenter> {
  private final Provider<HowdooService> serviceProvider;

  private final Provider<EcomPythonService> mEcomPythonServiceProvider;

  private final Provider<HowdooServiceTrending> serviceTrendingProvider;

  private final Provider<XclusiveModel> modelProvider;

  private final Provider<PostObserver> postObserverProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * Only stores the six providers; nothing is fetched from them until get is called.
   */
  public XclusivePresenter_Factory(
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

  @Override
  public XclusivePresenter get() {
    // A no-argument constructor is used and every dependency is assigned afterwards as a field.
    // The presenter therefore cannot rely on them during construction.
    XclusivePresenter instance = new XclusivePresenter();
    // Each provider's get is called once per presenter, in the same order that injectMembers uses.
    XclusivePresenter_MembersInjector.injectService(instance, serviceProvider.get());
    XclusivePresenter_MembersInjector.injectMEcomPythonService(instance,
        mEcomPythonServiceProvider.get());
    XclusivePresenter_MembersInjector.injectServiceTrending(instance,
        serviceTrendingProvider.get());
    XclusivePresenter_MembersInjector.injectModel(instance, modelProvider.get());
    XclusivePresenter_MembersInjector.injectPostObserver(instance, postObserverProvider.get());
    XclusivePresenter_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    return instance;
  }

  /**
   * Equivalent to the constructor; the providers are passed through in the same order.
   */
  public static XclusivePresenter_Factory create(
      Provider<HowdooService> serviceProvider,
      Provider<EcomPythonService> mEcomPythonServiceProvider,
      Provider<HowdooServiceTrending> serviceTrendingProvider,
      Provider<XclusiveModel> modelProvider,
      Provider<PostObserver> postObserverProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new XclusivePresenter_Factory(serviceProvider, mEcomPythonServiceProvider,
        serviceTrendingProvider, modelProvider, postObserverProvider, sessionManagerProvider);
  }

  /**
   * Callers of this method must inject the six fields themselves before using the presenter, for
   * example through XclusivePresenter_MembersInjector.injectMembers.
   */
  public static XclusivePresenter newXclusivePresenter() {
    return new XclusivePresenter();
  }
}
