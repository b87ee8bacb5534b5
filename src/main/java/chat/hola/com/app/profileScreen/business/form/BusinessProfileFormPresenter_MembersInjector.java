/*
 * Sets the four dependency fields of an existing BusinessProfileFormPresenter (context, service,
 * view and session manager) by direct assignment, so those fields cannot be private to the
 * presenter. injectMembers pulls one value from each stored provider, while the static setters
 * write a single field with a value the caller supplies; the factory uses the static setters right
 * after constructing a presenter.
 */
package chat.hola.com.app.profileScreen.business.form;

import android.content.Context;

import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.manager.session.SessionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BusinessProfileFormPresenter_MembersInjector implements MembersInjector<BusinessProfileFormPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<HowdooService> serviceProvider;

  private final Provider<BusinessProfileFormContract.View> viewProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public BusinessProfileFormPresenter_MembersInjector(Provider<Context> contextProvider, Provider<HowdooService> serviceProvider, Provider<BusinessProfileFormContract.View> viewProvider, Provider<SessionManager> sessionManagerProvider) {
    this.contextProvider = contextProvider;
    this.serviceProvider = serviceProvider;
    this.viewProvider = viewProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public void injectMembers(BusinessProfileFormPresenter instance) {
    // Each call fetches new values from the providers and overwrites whatever the fields held, so
    // injecting the same instance twice replaces all four.
    instance.context = contextProvider.get();
    instance.service = serviceProvider.get();
    instance.view = viewProvider.get();
    instance.sessionManager = sessionManagerProvider.get();
  }

  /**
   * Like the constructor, this only keeps the providers and calls none of them.
   */
  public static MembersInjector<BusinessProfileFormPresenter> create(Provider<Context> contextProvider, Provider<HowdooService> serviceProvider, Provider<BusinessProfileFormContract.View> viewProvider, Provider<SessionManager> sessionManagerProvider) {
    return new BusinessProfileFormPresenter_MembersInjector(contextProvider, serviceProvider, viewProvider, sessionManagerProvider);
  }

  /**
   * Assigns the given value as is with no null check, so passing null leaves the field null.
   */
  public static void injectContext(BusinessProfileFormPresenter instance, Context context) {
    instance.context = context;
  }

  public static void injectService(BusinessProfileFormPresenter instance, HowdooService service) {
    instance.service = service;
  }

  public static void injectView(BusinessProfileFormPresenter instance, BusinessProfileFormContract.View view) {
    instance.view = view;
  }

  /**
   * Each setter writes only its own field, so the order the factory calls them in does not change
   * the result.
   */
  public static void injectSessionManager(BusinessProfileFormPresenter instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
