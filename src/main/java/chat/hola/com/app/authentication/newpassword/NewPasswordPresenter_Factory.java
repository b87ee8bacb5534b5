/*
 * Builds NewPasswordPresenter objects for Dagger. get() calls the no-argument constructor, then
 * writes the service, view and session manager fields through the static setters of
 * NewPasswordPresenter_MembersInjector. It asks each stored Provider for a value on every call.
 * The static create method is another way to build the factory from the same three providers.
 */
package chat.hola.com.app.authentication.newpassword;

import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.manager.session.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewPasswordPresenter_Factory implements Factory<NewPasswordPresenter> {
  private final Provider<HowdooService> serviceProvider;

  private final Provider<NewPasswordContract.View> viewProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public NewPasswordPresenter_Factory(Provider<HowdooService> serviceProvider,
      Provider<NewPasswordContract.View> viewProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.serviceProvider = serviceProvider;
    this.viewProvider = viewProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public NewPasswordPresenter get() {
    // The presenter is constructed before any dependency is assigned, so its constructor cannot
    // use the service, view or sessionManager values that this factory supplies.
    NewPasswordPresenter instance = newNewPasswordPresenter();
    NewPasswordPresenter_MembersInjector.injectService(instance, serviceProvider.get());
    NewPasswordPresenter_MembersInjector.injectView(instance, viewProvider.get());
    NewPasswordPresenter_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    return instance;
  }

  public static NewPasswordPresenter_Factory create(Provider<HowdooService> serviceProvider,
      Provider<NewPasswordContract.View> viewProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new NewPasswordPresenter_Factory(serviceProvider, viewProvider, sessionManagerProvider);
  }

  public static NewPasswordPresenter newNewPasswordPresenter() {
    return new NewPasswordPresenter();
  }
}
