/*
 * Creates WalletDashboardPresenter instances for Dagger. get calls the no-argument constructor,
 * then injects the session manager and service through WalletDashboardPresenter_MembersInjector,
 * so the presenter's fields are set only after construction. Each get call builds a new instance.
 */
package chat.hola.com.app.ui.dashboard;

import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.manager.session.SessionManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class WalletDashboardPresenter_Factory implements Factory<WalletDashboardPresenter> {
  private final Provider<SessionManager> sessionManagerProvider;
  private final Provider<HowdooService> howdooServiceProvider;

  public WalletDashboardPresenter_Factory(Provider<SessionManager> sessionManagerProvider,
      Provider<HowdooService> howdooServiceProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.howdooServiceProvider = howdooServiceProvider;
  }

  @Override
  public WalletDashboardPresenter get() {
    // Construction and field injection are separate steps because the presenter's constructor
    // takes nothing and receives its collaborators only as fields.
    WalletDashboardPresenter instance = newWalletDashboardPresenter();
    WalletDashboardPresenter_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    WalletDashboardPresenter_MembersInjector.injectHowdooService(instance, howdooServiceProvider.get());
    return instance;
  }

  public static WalletDashboardPresenter_Factory create(Provider<SessionManager> sessionManagerProvider,
      Provider<HowdooService> howdooServiceProvider) {
    return new WalletDashboardPresenter_Factory(sessionManagerProvider, howdooServiceProvider);
  }

  public static WalletDashboardPresenter newWalletDashboardPresenter() {
    return new WalletDashboardPresenter();
  }
}
