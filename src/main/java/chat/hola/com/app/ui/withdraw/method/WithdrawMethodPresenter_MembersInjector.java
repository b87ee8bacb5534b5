/*
 * Sets WithdrawMethodPresenter's sessionManager and howdooService fields by plain assignment,
 * which requires both fields to be visible from this package. injectMembers reads each value once
 * from its provider. The factory calls the static setters directly right after constructing a
 * presenter.
 */
package chat.hola.com.app.ui.withdraw.method;

import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.manager.session.SessionManager;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class WithdrawMethodPresenter_MembersInjector implements MembersInjector<WithdrawMethodPresenter> {
  private final Provider<SessionManager> sessionManagerProvider;
  private final Provider<HowdooService> howdooServiceProvider;

  public WithdrawMethodPresenter_MembersInjector(Provider<SessionManager> sessionManagerProvider,
      Provider<HowdooService> howdooServiceProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.howdooServiceProvider = howdooServiceProvider;
  }

  public static MembersInjector<WithdrawMethodPresenter> create(Provider<SessionManager> sessionManagerProvider,
      Provider<HowdooService> howdooServiceProvider) {
    return new WithdrawMethodPresenter_MembersInjector(sessionManagerProvider, howdooServiceProvider);
  }

  /**
   * Neither setter depends on the other, so the order of these two calls does not change the
   * result.
   */
  @Override
  public void injectMembers(WithdrawMethodPresenter instance) {
    injectSessionManager(instance, sessionManagerProvider.get());
    injectHowdooService(instance, howdooServiceProvider.get());
  }

  /**
   * Replaces whatever the field held; calling it again swaps in the new instance.
   */
  public static void injectSessionManager(WithdrawMethodPresenter instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectHowdooService(WithdrawMethodPresenter instance, HowdooService howdooService) {
    instance.howdooService = howdooService;
  }
}
