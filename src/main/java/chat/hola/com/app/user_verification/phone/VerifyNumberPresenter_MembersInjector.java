/*
 * Sets a VerifyNumberPresenter's context, service, view, model and session-manager fields by
 * direct assignment, which requires those fields to be reachable from this package. injectMembers
 * draws one value from each stored provider and passes it to the matching static setter. Those
 * static setters are also called directly by VerifyNumberPresenter_Factory, so both paths fill the
 * fields in the same way and order.
 */
package chat.hola.com.app.user_verification.phone;

import android.content.Context;

import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.manager.session.SessionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerifyNumberPresenter_MembersInjector implements MembersInjector<VerifyNumberPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<HowdooService> serviceProvider;

  private final Provider<VerifyNumberContract.View> viewProvider;

  private final Provider<VerifyNumberModel> modelProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * Holds the providers unread; values are taken only when injectMembers runs.
   */
  public VerifyNumberPresenter_MembersInjector(
      Provider<Context> contextProvider,
      Provider<HowdooService> serviceProvider,
      Provider<VerifyNumberContract.View> viewProvider,
      Provider<VerifyNumberModel> modelProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.contextProvider = contextProvider;
    this.serviceProvider = serviceProvider;
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<VerifyNumberPresenter> create(
      Provider<Context> contextProvider,
      Provider<HowdooService> serviceProvider,
      Provider<VerifyNumberContract.View> viewProvider,
      Provider<VerifyNumberModel> modelProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new VerifyNumberPresenter_MembersInjector(
        contextProvider, serviceProvider, viewProvider, modelProvider, sessionManagerProvider);
  }

  /**
   * Can be applied to an already built presenter, overwriting all five fields with fresh provider
   * values.
   */
  @Override
  public void injectMembers(VerifyNumberPresenter instance) {
    // The order is context, service, view, model, session manager, matching the factory's get.
    injectContext(instance, contextProvider.get());
    injectService(instance, serviceProvider.get());
    injectView(instance, viewProvider.get());
    injectModel(instance, modelProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  /**
   * Plain assignment with no check, so a null from a provider is stored as is.
   */
  public static void injectContext(VerifyNumberPresenter instance, Context context) {
    instance.context = context;
  }

  public static void injectService(VerifyNumberPresenter instance, HowdooService service) {
    instance.service = service;
  }

  /**
   * The presenter's view reference comes from the injected contract view rather than being set by
   * the activity itself.
   */
  public static void injectView(VerifyNumberPresenter instance, VerifyNumberContract.View view) {
    instance.view = view;
  }

  public static void injectModel(VerifyNumberPresenter instance, VerifyNumberModel model) {
    instance.model = model;
  }

  public static void injectSessionManager(VerifyNumberPresenter instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
