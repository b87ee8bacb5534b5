/*
 * Builds BankDetailPresenter objects on request. get creates the presenter with its no-argument
 * constructor, then sets its session manager and network service fields through the static setters
 * of BankDetailPresenter_MembersInjector. Each get call asks both providers again, so whether
 * presenters share a SessionManager or HowdooService depends on how those two are bound.
 */
package chat.hola.com.app.ui.withdraw.bankdetail;

import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.manager.session.SessionManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class BankDetailPresenter_Factory implements Factory<BankDetailPresenter> {
  private final Provider<SessionManager> sessionManagerProvider;
  private final Provider<HowdooService> howdooServiceProvider;

  public BankDetailPresenter_Factory(Provider<SessionManager> sessionManagerProvider,
      Provider<HowdooService> howdooServiceProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.howdooServiceProvider = howdooServiceProvider;
  }

  @Override
  public BankDetailPresenter get() {
    // Fields are set only after construction, so the presenter's constructor sees sessionManager
    // and howdooService still null.
    BankDetailPresenter instance = newBankDetailPresenter();
    BankDetailPresenter_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BankDetailPresenter_MembersInjector.injectHowdooService(instance, howdooServiceProvider.get());
    return instance;
  }

  public static BankDetailPresenter_Factory create(Provider<SessionManager> sessionManagerProvider,
      Provider<HowdooService> howdooServiceProvider) {
    return new BankDetailPresenter_Factory(sessionManagerProvider, howdooServiceProvider);
  }

  /**
   * Returns a presenter with no fields set; get fills them right after this call.
   */
  public static BankDetailPresenter newBankDetailPresenter() {
    return new BankDetailPresenter();
  }
}
