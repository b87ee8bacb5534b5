/*
 * Builds LandingPresenter instances on demand for Dagger: each get() constructs a presenter from
 * the activity, then sets five fields (view, social share, context, service, session manager)
 * through the static setters of LandingPresenter_MembersInjector. It holds only providers, so
 * every call to get() asks each provider again; whether that yields shared or new objects depends
 * on how those providers are scoped. The static create and newLandingPresenter let callers build
 * the factory or a bare presenter without going through an instance.
 */
package chat.hola.com.app.home;

import android.content.Context;

import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.Utilities.SocialShare;
import chat.hola.com.app.manager.session.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LandingPresenter_Factory implements Factory<LandingPresenter> {
  /**
   * Providers are stored unresolved, and nothing is fetched from them until get() runs.
   */
  private final Provider<LandingActivity> activityProvider;

  private final Provider<LandingContract.View> viewProvider;

  private final Provider<SocialShare> socialShareProvider;

  private final Provider<Context> appContextProvider;

  private final Provider<HowdooService> serviceProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public LandingPresenter_Factory(
      Provider<LandingActivity> activityProvider,
      Provider<LandingContract.View> viewProvider,
      Provider<SocialShare> socialShareProvider,
      Provider<Context> appContextProvider,
      Provider<HowdooService> serviceProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.activityProvider = activityProvider;
    this.viewProvider = viewProvider;
    this.socialShareProvider = socialShareProvider;
    this.appContextProvider = appContextProvider;
    this.serviceProvider = serviceProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public LandingPresenter get() {
    // The constructor runs first with only the activity, so the injected fields are still unset
    // while LandingPresenter's constructor executes.
    LandingPresenter instance = newLandingPresenter(activityProvider.get());
    // Fields are set in the same order injectMembers uses; if any provider throws, the partly
    // filled presenter is never returned.
    LandingPresenter_MembersInjector.injectView(instance, viewProvider.get());
    LandingPresenter_MembersInjector.injectSocialShare(instance, socialShareProvider.get());
    LandingPresenter_MembersInjector.injectContext(instance, appContextProvider.get());
    LandingPresenter_MembersInjector.injectService(instance, serviceProvider.get());
    LandingPresenter_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    return instance;
  }

  public static LandingPresenter_Factory create(
      Provider<LandingActivity> activityProvider,
      Provider<LandingContract.View> viewProvider,
      Provider<SocialShare> socialShareProvider,
      Provider<Context> appContextProvider,
      Provider<HowdooService> serviceProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new LandingPresenter_Factory(
        activityProvider,
        viewProvider,
        socialShareProvider,
        appContextProvider,
        serviceProvider,
        sessionManagerProvider);
  }

  public static LandingPresenter newLandingPresenter(LandingActivity activity) {
    return new LandingPresenter(activity);
  }
}
