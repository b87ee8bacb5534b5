/*
 * Injects WithdrawalLogActivity: first the base class's fragment injectors, then the network
 * service, session manager, log list and log adapter. Each value is read once from its provider
 * and written straight into the field, so the target fields must be non-private and reachable from
 * this package. The static inject methods let one field be set on its own.
 */
package chat.hola.com.app.ui.withdraw.withdrawallog;

import androidx.fragment.app.Fragment;
import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.manager.session.SessionManager;
import chat.hola.com.app.models.WithdrawLog;
import chat.hola.com.app.ui.adapter.WithdrawLogsAdapter;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import java.util.List;
import javax.inject.Provider;

public final class WithdrawalLogActivity_MembersInjector implements MembersInjector<WithdrawalLogActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;
  private final Provider<HowdooService> howdooServiceProvider;
  private final Provider<SessionManager> sessionManagerProvider;
  private final Provider<List<WithdrawLog.DataResponse.Data>> logsProvider;
  private final Provider<WithdrawLogsAdapter> adapterProvider;

  public WithdrawalLogActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<HowdooService> howdooServiceProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<List<WithdrawLog.DataResponse.Data>> logsProvider,
      Provider<WithdrawLogsAdapter> adapterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.howdooServiceProvider = howdooServiceProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.logsProvider = logsProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<WithdrawalLogActivity> create(Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<HowdooService> howdooServiceProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<List<WithdrawLog.DataResponse.Data>> logsProvider,
      Provider<WithdrawLogsAdapter> adapterProvider) {
    return new WithdrawalLogActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, howdooServiceProvider, sessionManagerProvider, logsProvider, adapterProvider);
  }

  @Override
  public void injectMembers(WithdrawalLogActivity instance) {
    // DaggerAppCompatActivity's own injector fills the two base-class fields before any of the
    // activity's fields are set.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    // The service and session manager are both used in onCreate right after super.onCreate, by
    // which time DaggerAppCompatActivity has run this injection.
    injectHowdooService(instance, howdooServiceProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    // This is the list that load clears and refills. The adapter shows those rows only when its
    // own provider returned the same list instance.
    injectLogs(instance, logsProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Plain assignment; a second call replaces the service that later loads use.
   */
  public static void injectHowdooService(WithdrawalLogActivity instance, HowdooService howdooService) {
    instance.howdooService = howdooService;
  }

  public static void injectSessionManager(WithdrawalLogActivity instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectLogs(WithdrawalLogActivity instance, List<WithdrawLog.DataResponse.Data> logs) {
    instance.logs = logs;
  }

  public static void injectAdapter(WithdrawalLogActivity instance, WithdrawLogsAdapter adapter) {
    instance.adapter = adapter;
  }
}
