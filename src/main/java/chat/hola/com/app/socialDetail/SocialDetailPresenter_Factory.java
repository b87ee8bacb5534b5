/*
 * Builds SocialDetailPresenter instances for Dagger's object graph. get() constructs the presenter
 * with its no-argument constructor, then fills six fields through the static setters of
 * SocialDetailPresenter_MembersInjector, taking one value from each stored Provider. The providers
 * are handed in once, through the constructor or create(), and are reused on every get() call.
 */
package chat.hola.com.app.socialDetail;

import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.Networking.HowdooServiceTrending;
import chat.hola.com.app.home.activity.youTab.channelrequesters.model.SocialDetailModel;
import chat.hola.com.app.manager.session.SessionManager;
import chat.hola.com.app.models.PostObserver;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SocialDetailPresenter_Factory implements Factory<SocialDetailPresenter> {
  /**
   * There is one provider per injected presenter field. Each is read only inside get(), never at
   * construction, so values are resolved on each request.
   */
  private final Provider<SocialDetailContract.View> mViewProvider;

  private final Provider<HowdooService> serviceProvider;

  private final Provider<SocialDetailModel> modelProvider;

  private final Provider<PostObserver> postObserverProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<HowdooServiceTrending> serviceTrendingProvider;

  public SocialDetailPresenter_Factory(
      Provider<SocialDetailContract.View> mViewProvider,
      Provider<HowdooService> serviceProvider,
      Provider<SocialDetailModel> modelProvider,
      Provider<PostObserver> postObserverProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<HowdooServiceTrending> serviceTrendingProvider) {
    this.mViewProvider = mViewProvider;
    this.serviceProvider = serviceProvider;
    this.modelProvider = modelProvider;
    this.postObserverProvider = postObserverProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.serviceTrendingProvider = serviceTrendingProvider;
  }

  @Override
  public SocialDetailPresenter get() {
    // Fields are set only after construction, so SocialDetailPresenter's constructor runs while
    // mView, service and the other injected fields are still null.
    SocialDetailPresenter instance = newSocialDetailPresenter();
    // Each provider's get() is called once per presenter. Whether two presenters share a view or
    // service depends on how those providers are scoped, not on this factory.
    SocialDetailPresenter_MembersInjector.injectMView(instance, mViewProvider.get());
    SocialDetailPresenter_MembersInjector.injectService(instance, serviceProvider.get());
    SocialDetailPresenter_MembersInjector.injectModel(instance, modelProvider.get());
    SocialDetailPresenter_MembersInjector.injectPostObserver(instance, postObserverProvider.get());
    SocialDetailPresenter_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    SocialDetailPresenter_MembersInjector.injectServiceTrending(instance, serviceTrendingProvider.get());
    return instance;
  }

  public static SocialDetailPresenter_Factory create(
      Provider<SocialDetailContract.View> mViewProvider,
      Provider<HowdooService> serviceProvider,
      Provider<SocialDetailModel> modelProvider,
      Provider<PostObserver> postObserverProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<HowdooServiceTrending> serviceTrendingProvider) {
    return new SocialDetailPresenter_Factory(
        mViewProvider,
        serviceProvider,
        modelProvider,
        postObserverProvider,
        sessionManagerProvider,
        serviceTrendingProvider);
  }

  /**
   * Exposes the bare constructor call so a caller can create an instance and inject it separately.
   * The returned presenter has none of its six fields set.
   */
  public static SocialDetailPresenter newSocialDetailPresenter() {
    return new SocialDetailPresenter();
  }
}
