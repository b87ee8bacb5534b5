/*
 * Sets the six dependency fields of an existing SocialDetailPresenter. injectMembers() reads one
 * value from each stored Provider and passes it to a matching static setter, which writes straight
 * to the presenter's field. SocialDetailPresenter_Factory.get() calls the same static setters, so
 * both paths assign the fields in the same order. Because the setters write the fields directly,
 * those fields must be reachable from this package.
 */
package chat.hola.com.app.socialDetail;

import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.Networking.HowdooServiceTrending;
import chat.hola.com.app.home.activity.youTab.channelrequesters.model.SocialDetailModel;
import chat.hola.com.app.manager.session.SessionManager;
import chat.hola.com.app.models.PostObserver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SocialDetailPresenter_MembersInjector
    implements MembersInjector<SocialDetailPresenter> {
  /**
   * Providers are stored unevaluated, and nothing is fetched until injectMembers() runs.
   */
  private final Provider<SocialDetailContract.View> mViewProvider;

  private final Provider<HowdooService> serviceProvider;

  private final Provider<SocialDetailModel> modelProvider;

  private final Provider<PostObserver> postObserverProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<HowdooServiceTrending> serviceTrendingProvider;

  public SocialDetailPresenter_MembersInjector(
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

  /**
   * Returns the injector typed as the MembersInjector interface. This is equivalent to calling the
   * constructor with these six providers.
   */
  public static MembersInjector<SocialDetailPresenter> create(
      Provider<SocialDetailContract.View> mViewProvider,
      Provider<HowdooService> serviceProvider,
      Provider<SocialDetailModel> modelProvider,
      Provider<PostObserver> postObserverProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<HowdooServiceTrending> serviceTrendingProvider) {
    return new SocialDetailPresenter_MembersInjector(
        mViewProvider,
        serviceProvider,
        modelProvider,
        postObserverProvider,
        sessionManagerProvider,
        serviceTrendingProvider);
  }

  /**
   * Overwrites any values already in the six fields. Calling it twice on one presenter replaces
   * them with fresh provider results rather than skipping.
   */
  @Override
  public void injectMembers(SocialDetailPresenter instance) {
    // If a provider throws part way through, the fields assigned before it keep their new values
    // and the rest stay as they were.
    injectMView(instance, mViewProvider.get());
    injectService(instance, serviceProvider.get());
    injectModel(instance, modelProvider.get());
    injectPostObserver(instance, postObserverProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectServiceTrending(instance, serviceTrendingProvider.get());
  }

  /**
   * This is a plain assignment with no null check, so a null mView is stored as is.
   */
  public static void injectMView(SocialDetailPresenter instance, SocialDetailContract.View mView) {
    instance.mView = mView;
  }

  public static void injectService(SocialDetailPresenter instance, HowdooService service) {
    instance.service = service;
  }

  public static void injectModel(SocialDetailPresenter instance, SocialDetailModel model) {
    instance.model = model;
  }

  public static void injectPostObserver(SocialDetailPresenter instance,
      PostObserver postObserver) {
    instance.postObserver = postObserver;
  }

  public static void injectSessionManager(SocialDetailPresenter instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectServiceTrending(SocialDetailPresenter instance,
      HowdooServiceTrending serviceTrending) {
    instance.serviceTrending = serviceTrending;
  }
}
