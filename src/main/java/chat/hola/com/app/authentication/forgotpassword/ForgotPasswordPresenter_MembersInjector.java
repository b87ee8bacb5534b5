/*
 * Sets the injected fields of an existing ForgotPasswordPresenter for Dagger. injectMembers pulls
 * one value from each provider and hands it to a static setter. The factory in this package calls
 * those same setters right after building a presenter. The setters assign the fields directly, so
 * the presenter's service, view and sessionManager fields must stay visible to this package.
 */
package chat.hola.com.app.authentication.forgotpassword;

import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.manager.session.SessionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgotPasswordPresenter_MembersInjector implements MembersInjector<ForgotPasswordPresenter> {
   private final Provider<HowdooService> serviceProvider;
   private final Provider<ForgotPasswordContract.View> viewProvider;
   private final Provider<SessionManager> sessionManagerProvider;
   public ForgotPasswordPresenter_MembersInjector(Provider<HowdooService> serviceProvider, Provider<ForgotPasswordContract.View> viewProvider, Provider<SessionManager> sessionManagerProvider) {
      this.serviceProvider = serviceProvider;
      this.viewProvider = viewProvider;
      this.sessionManagerProvider = sessionManagerProvider;
   }
   @Override
   public void injectMembers(ForgotPasswordPresenter instance) {
      injectService(instance, serviceProvider.get());
      injectView(instance, viewProvider.get());
      injectSessionManager(instance, sessionManagerProvider.get());
   }
   public static MembersInjector<ForgotPasswordPresenter> create(Provider<HowdooService> serviceProvider, Provider<ForgotPasswordContract.View> viewProvider, Provider<SessionManager> sessionManagerProvider) {
      return new ForgotPasswordPresenter_MembersInjector(serviceProvider, viewProvider, sessionManagerProvider);
   }
   /**
    * Public and static so the factory can inject a presenter it created without first building a
    * MembersInjector instance.
    */
   public static void injectService(ForgotPasswordPresenter instance, HowdooService service) {
      instance.service = service;
   }
   public static void injectView(ForgotPasswordPresenter instance, ForgotPasswordContract.View view) {
      instance.view = view;
   }
   public static void injectSessionManager(ForgotPasswordPresenter instance, SessionManager sessionManager) {
      instance.sessionManager = sessionManager;
   }
}
