/*
 * Builds a ready PopularPresenter on each get() call. It constructs a new instance with the
 * no-argument constructor, then sets its six dependency fields through the static setters of
 * PopularPresenter_MembersInjector. Each provider is asked for one value per get(), and the
 * factory keeps no instance, so two get() calls return two distinct presenters.
 */
package chat.hola.com.app.home.popular;

import chat.hola.com.app.Networking.EcomPythonService;
import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.Networking.HowdooServiceTrending;
import chat.hola.com.app.manager.session.SessionManager;
import chat.hola.com.app.models.PostObserver;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PopularPresenter_Factory implements Factory<PopularPresenter> {
  private final Provider<HowdooService> serviceProvider;

  private final Provider<EcomPythonService> mEcomPythonServiceProvider;

  private final Provider<HowdooServiceTrending> serviceTrendingProvider;

  private final Provider<PopularModel> modelProvider;

  private final Provider<PostObserver> postObserverProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * Only stores the six providers; none is queried until get() runs.
   */
  public PopularPresenter_Factory(Provider<HowdooService> serviceProvider,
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

  @Override
  public PopularPresenter get() {
    // Fields are set only after construction, so PopularPresenter's constructor cannot rely on any
    // injected field being present yet.
    PopularPresenter instance = newPopularPresenter();
    PopularPresenter_MembersInjector.injectService(instance, serviceProvider.get());
    PopularPresenter_MembersInjector.injectMEcomPythonService(instance, mEcomPythonServiceProvider.get());
    PopularPresenter_MembersInjector.injectServiceTrending(instance, serviceTrendingProvider.get());
    PopularPresenter_MembersInjector.injectModel(instance, modelProvider.get());
    PopularPresenter_MembersInjector.injectPostObserver(instance, postObserverProvider.get());
    PopularPresenter_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    return instance;
  }

  public static PopularPresenter_Factory create(Provider<HowdooService> serviceProvider,
      Provider<EcomPythonService> mEcomPythonServiceProvider,
      Provider<HowdooServiceTrending> serviceTrendingProvider,
      Provider<PopularModel> modelProvider, Provider<PostObserver> postObserverProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new PopularPresenter_Factory(serviceProvider, mEcomPythonServiceProvider, serviceTrendingProvider, modelProvider, postObserverProvider, sessionManagerProvider);
  }

  /**
   * Exposes the no-argument constructor as a static method, so a caller can create an empty
   * presenter and inject its fields separately.
   */
  public static PopularPresenter newPopularPresenter() {
    return new PopularPresenter();
  }
}
