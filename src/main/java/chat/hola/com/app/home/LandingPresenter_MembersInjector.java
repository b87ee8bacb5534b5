/*
 * Sets the five dependency fields of an existing LandingPresenter: injectMembers pulls one value
 * from each provider and hands it to a static setter that writes the field directly.
 * LandingPresenter_Factory calls the same static setters after construction, so both paths fill
 * the fields identically. Because the setters assign the fields directly, LandingPresenter's view,
 * socialShare, context, service and sessionManager must not be private.
 */
package chat.hola.com.app.home;

import android.content.Context;

import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.Utilities.SocialShare;
import chat.hola.com.app.manager.session.SessionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LandingPresenter_MembersInjector
    implements MembersInjector<LandingPresenter> {
  private final Provider<LandingContract.View> viewProvider;

  private final Provider<SocialShare> socialShareProvider;

  private final Provider<Context> contextProvider;

  private final Provider<HowdooService> serviceProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public LandingPresenter_MembersInjector(
      Provider<LandingContract.View> viewProvider,
      Provider<SocialShare> socialShareProvider,
      Provider<Context> contextProvider,
      Provider<HowdooService> serviceProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.viewProvider = viewProvider;
    this.socialShareProvider = socialShareProvider;
    this.contextProvider = contextProvider;
    this.serviceProvider = serviceProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  /**
   * Assigns in a fixed order (view, social share, context, service, session manager); calling it
   * again overwrites every field with fresh provider results.
   */
  @Override
  public void injectMembers(LandingPresenter instance) {
    injectView(instance, viewProvider.get());
    injectSocialShare(instance, socialShareProvider.get());
    injectContext(instance, contextProvider.get());
    injectService(instance, serviceProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  /**
   * Returns the injector typed as the interface, so callers depend only on injectMembers.
   */
  public static MembersInjector<LandingPresenter> create(
      Provider<LandingContract.View> viewProvider,
      Provider<SocialShare> socialShareProvider,
      Provider<Context> contextProvider,
      Provider<HowdooService> serviceProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new LandingPresenter_MembersInjector(
        viewProvider,
        socialShareProvider,
        contextProvider,
        serviceProvider,
        sessionManagerProvider);
  }

  /**
   * Writes the field with no null check, so a null view passed in is stored as is.
   */
  public static void injectView(LandingPresenter instance, LandingContract.View view) {
    instance.view = view;
  }

  public static void injectSocialShare(LandingPresenter instance, SocialShare socialShare) {
    instance.socialShare = socialShare;
  }

  public static void injectContext(LandingPresenter instance, Context context) {
    instance.context = context;
  }

  public static void injectService(LandingPresenter instance, HowdooService service) {
    instance.service = service;
  }

  public static void injectSessionManager(
      LandingPresenter instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
