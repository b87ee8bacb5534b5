/*
 * Writes the service, view and sessionManager fields of a NewPasswordPresenter directly.
 * injectMembers pulls one value from each stored Provider and passes it to the matching static
 * setter. NewPasswordPresenter_Factory calls those same setters right after construction, so both
 * paths set the same three fields. The direct field writes need those fields to be visible within
 * this package.
 */
package chat.hola.com.app.authentication.newpassword;

import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.manager.session.SessionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewPasswordPresenter_MembersInjector implements MembersInjector<NewPasswordPresenter> {
  private final Provider<HowdooService> serviceProvider;

  private final Provider<NewPasswordContract.View> viewProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public NewPasswordPresenter_MembersInjector(Provider<HowdooService> serviceProvider,
      Provider<NewPasswordContract.View> viewProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.serviceProvider = serviceProvider;
    this.viewProvider = viewProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<NewPasswordPresenter> create(
      Provider<HowdooService> serviceProvider, Provider<NewPasswordContract.View> viewProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new NewPasswordPresenter_MembersInjector(serviceProvider, viewProvider, sessionManagerProvider);
  }

  @Override
  public void injectMembers(NewPasswordPresenter instance) {
    // Providers are queried here rather than at construction, so each call may receive different
    // instances depending on how the providers are scoped. Values are stored without any null
    // check.
    injectService(instance, serviceProvider.get());
    injectView(instance, viewProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  public static void injectService(NewPasswordPresenter instance, HowdooService service) {
    instance.service = service;
  }

  public static void injectView(NewPasswordPresenter instance, NewPasswordContract.View view) {
    instance.view = view;
  }

  public static void injectSessionManager(NewPasswordPresenter instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
