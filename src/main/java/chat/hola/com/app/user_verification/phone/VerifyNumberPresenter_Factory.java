/*
 * Builds VerifyNumberPresenter instances for Dagger. get creates the presenter with its
 * no-argument constructor, then fills its five dependencies through the static setters in
 * VerifyNumberPresenter_MembersInjector, reading each provider again on every call. Each get call
 * therefore returns a new presenter.
 */
package chat.hola.com.app.user_verification.phone;

import android.content.Context;

import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.manager.session.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerifyNumberPresenter_Factory implements Factory<VerifyNumberPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<HowdooService> serviceProvider;

  private final Provider<VerifyNumberContract.View> viewProvider;

  private final Provider<VerifyNumberModel> modelProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public VerifyNumberPresenter_Factory(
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

  @Override
  public VerifyNumberPresenter get() {
    // Injection happens after construction, so the constructor cannot use any of the injected
    // fields.
    VerifyNumberPresenter instance = newVerifyNumberPresenter();
    // Each provider's get runs here, once per presenter built, in the same order as injectMembers
    // uses.
    VerifyNumberPresenter_MembersInjector.injectContext(instance, contextProvider.get());
    VerifyNumberPresenter_MembersInjector.injectService(instance, serviceProvider.get());
    VerifyNumberPresenter_MembersInjector.injectView(instance, viewProvider.get());
    VerifyNumberPresenter_MembersInjector.injectModel(instance, modelProvider.get());
    VerifyNumberPresenter_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; none of them is queried until get is called.
   */
  public static VerifyNumberPresenter_Factory create(Provider<Context> contextProvider, Provider<HowdooService> serviceProvider, Provider<VerifyNumberContract.View> viewProvider, Provider<VerifyNumberModel> modelProvider, Provider<SessionManager> sessionManagerProvider) {
    return new VerifyNumberPresenter_Factory(contextProvider, serviceProvider, viewProvider, modelProvider, sessionManagerProvider);
  }

  /**
   * Returns a bare presenter whose dependency fields are still unset.
   */
  public static VerifyNumberPresenter newVerifyNumberPresenter() {
    return new VerifyNumberPresenter();
  }
}
