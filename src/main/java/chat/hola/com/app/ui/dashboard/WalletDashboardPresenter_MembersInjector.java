/*
 * Sets WalletDashboardPresenter's two injected fields from providers. The factory uses only the
 * static inject methods, while injectMembers does the same for an existing instance. The fields
 * are assigned directly, so they must stay non-private and visible to this package.
 */
package chat.hola.com.app.ui.dashboard;

import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.manager.session.SessionManager;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class WalletDashboardPresenter_MembersInjector implements MembersInjector<WalletDashboardPresenter> {
  private final Provider<SessionManager> sessionManagerProvider;
  private final Provider<HowdooService> howdooServiceProvider;

  public WalletDashboardPresenter_MembersInjector(Provider<SessionManager> sessionManagerProvider,
      Provider<HowdooService> howdooServiceProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.howdooServiceProvider = howdooServiceProvider;
  }

  public static MembersInjector<WalletDashboardPresenter> create(Provider<SessionManager> sessionManagerProvider,
      Provider<HowdooService> howdooServiceProvider) {
    return new WalletDashboardPresenter_MembersInjector(sessionManagerProvider, howdooServiceProvider);
  }

  @Override
  public void injectMembers(WalletDashboardPresenter instance) {
    // The order of these two steps does not matter, because the presenter's methods read both
    // fields only after injection is complete.
    injectSessionManager(instance, sessionManagerProvider.get());
    injectHowdooService(instance, howdooServiceProvider.get());
  }

  public static void injectSessionManager(WalletDashboardPresenter instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectHowdooService(WalletDashboardPresenter instance, HowdooService howdooService) {
    instance.howdooService = howdooService;
  }
}
