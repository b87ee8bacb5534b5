/*
 * Fills BankDetailPresenter's two injected fields, sessionManager and howdooService, by writing to
 * them directly, so both fields must stay non-private and visible from this package. injectMembers
 * reads one value from each provider. The static setters let the factory inject a presenter it has
 * just built without creating an injector object.
 */
package chat.hola.com.app.ui.withdraw.bankdetail;

import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.manager.session.SessionManager;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class BankDetailPresenter_MembersInjector implements MembersInjector<BankDetailPresenter> {
  private final Provider<SessionManager> sessionManagerProvider;
  private final Provider<HowdooService> howdooServiceProvider;

  public BankDetailPresenter_MembersInjector(Provider<SessionManager> sessionManagerProvider,
      Provider<HowdooService> howdooServiceProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.howdooServiceProvider = howdooServiceProvider;
  }

  public static MembersInjector<BankDetailPresenter> create(Provider<SessionManager> sessionManagerProvider,
      Provider<HowdooService> howdooServiceProvider) {
    return new BankDetailPresenter_MembersInjector(sessionManagerProvider, howdooServiceProvider);
  }

  @Override
  public void injectMembers(BankDetailPresenter instance) {
    // The two setters do not depend on each other, so the order of these calls does not change the
    // result.
    injectSessionManager(instance, sessionManagerProvider.get());
    injectHowdooService(instance, howdooServiceProvider.get());
  }

  /**
   * Overwrites whatever the field held, so calling injectMembers again swaps in fresh provider
   * results.
   */
  public static void injectSessionManager(BankDetailPresenter instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectHowdooService(BankDetailPresenter instance, HowdooService howdooService) {
    instance.howdooService = howdooService;
  }
}
