/*
 * Builds ForgotPasswordPresenter objects for Dagger. Each get() call makes a fresh presenter with
 * the no-argument constructor, then fills its service, view and session manager fields from the
 * three providers. It reuses the static setters of ForgotPasswordPresenter_MembersInjector for
 * this, so construction and field injection share one code path.
 */
package chat.hola.com.app.authentication.forgotpassword;

import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.manager.session.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgotPasswordPresenter_Factory implements Factory<ForgotPasswordPresenter> {
   private final Provider<HowdooService> serviceProvider;
   private final Provider<ForgotPasswordContract.View> viewProvider;
   private final Provider<SessionManager> sessionManagerProvider;
   public ForgotPasswordPresenter_Factory(Provider<HowdooService> serviceProvider, Provider<ForgotPasswordContract.View> viewProvider, Provider<SessionManager> sessionManagerProvider) {
      this.serviceProvider = serviceProvider;
      this.viewProvider = viewProvider;
      this.sessionManagerProvider = sessionManagerProvider;
   }
   @Override
   public ForgotPasswordPresenter get() {
      // Fields are set only after construction, so the presenter's constructor cannot use service,
      // view or sessionManager; they are still null while it runs.
      ForgotPasswordPresenter instance = newForgotPasswordPresenter();
      // Every provider is queried again on each get() call. Whether presenters share one service,
      // view or session manager therefore depends on how those providers are scoped.
      ForgotPasswordPresenter_MembersInjector.injectService(instance, serviceProvider.get());
      ForgotPasswordPresenter_MembersInjector.injectView(instance, viewProvider.get());
      ForgotPasswordPresenter_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
      return instance;
   }
   public static ForgotPasswordPresenter_Factory create(Provider<HowdooService> serviceProvider, Provider<ForgotPasswordContract.View> viewProvider, Provider<SessionManager> sessionManagerProvider) {
      return new ForgotPasswordPresenter_Factory(serviceProvider, viewProvider, sessionManagerProvider);
   }
   public static ForgotPasswordPresenter newForgotPasswordPresenter() {
      return new ForgotPasswordPresenter();
   }
}
