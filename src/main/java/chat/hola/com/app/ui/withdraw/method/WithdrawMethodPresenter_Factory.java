/*
 * Creates WithdrawMethodPresenter objects on request. get constructs one with the no-argument
 * constructor, then fills its session manager and network service through the static setters of
 * WithdrawMethodPresenter_MembersInjector. Every get returns a new presenter and reads both
 * providers again.
 */
package chat.hola.com.app.ui.withdraw.method;

import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.manager.session.SessionManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class WithdrawMethodPresenter_Factory implements Factory<WithdrawMethodPresenter> {
  private final Provider<SessionManager> sessionManagerProvider;
  private final Provider<HowdooService> howdooServiceProvider;

  public WithdrawMethodPresenter_Factory(Provider<SessionManager> sessionManagerProvider,
      Provider<HowdooService> howdooServiceProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.howdooServiceProvider = howdooServiceProvider;
  }

  @Override
  public WithdrawMethodPresenter get() {
    // Until the two inject calls below finish, the presenter's sessionManager and howdooService
    // are unset, so its constructor cannot use them.
    WithdrawMethodPresenter instance = newWithdrawMethodPresenter();
    WithdrawMethodPresenter_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    WithdrawMethodPresenter_MembersInjector.injectHowdooService(instance, howdooServiceProvider.get());
    return instance;
  }

  public static WithdrawMethodPresenter_Factory create(Provider<SessionManager> sessionManagerProvider,
      Provider<HowdooService> howdooServiceProvider) {
    return new WithdrawMethodPresenter_Factory(sessionManagerProvider, howdooServiceProvider);
  }

  /**
   * Returns a bare presenter with neither field injected.
   */
  public static WithdrawMethodPresenter newWithdrawMethodPresenter() {
    return new WithdrawMethodPresenter();
  }
}
