/*
 * Fills WalletDashboardActivity's injected fields from Dagger providers. injectMembers first sets
 * the two fragment injectors that DaggerAppCompatActivity owns, then the presenter, session
 * manager, loader, transaction list and adapter. Each value comes from one get call per injection,
 * so each binding's scope decides whether instances are shared. The static inject methods write
 * the fields directly, so those fields must stay non-private and visible to this package.
 */
package chat.hola.com.app.ui.dashboard;

import androidx.fragment.app.Fragment;
import chat.hola.com.app.Utilities.Loader;
import chat.hola.com.app.manager.session.SessionManager;
import chat.hola.com.app.models.WalletTransactionData;
import chat.hola.com.app.ui.adapter.WalletTransactionAdapter;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import java.util.List;
import javax.inject.Provider;

public final class WalletDashboardActivity_MembersInjector implements MembersInjector<WalletDashboardActivity> {
  /**
   * These providers give the injectors for support and framework Fragments. They go to the base
   * class's injector, not to this activity's own fields.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;
  private final Provider<WalletDashboardPresenter> presenterProvider;
  private final Provider<SessionManager> sessionManagerProvider;
  private final Provider<Loader> loaderProvider;
  private final Provider<List<WalletTransactionData>> transactionsProvider;
  private final Provider<WalletTransactionAdapter> adapterProvider;

  public WalletDashboardActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<WalletDashboardPresenter> presenterProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<Loader> loaderProvider,
      Provider<List<WalletTransactionData>> transactionsProvider,
      Provider<WalletTransactionAdapter> adapterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.loaderProvider = loaderProvider;
    this.transactionsProvider = transactionsProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * A static factory that does the same as the constructor and takes the providers in the same
   * order.
   */
  public static MembersInjector<WalletDashboardActivity> create(Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<WalletDashboardPresenter> presenterProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<Loader> loaderProvider,
      Provider<List<WalletTransactionData>> transactionsProvider,
      Provider<WalletTransactionAdapter> adapterProvider) {
    return new WalletDashboardActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, presenterProvider, sessionManagerProvider, loaderProvider, transactionsProvider, adapterProvider);
  }

  /**
   * The base-class fields are injected before this class's own fields, and each provider is called
   * once per injected activity.
   */
  @Override
  public void injectMembers(WalletDashboardActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    // The activity attaches this presenter itself in onCreate; injection only stores it.
    injectPresenter(instance, presenterProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectLoader(instance, loaderProvider.get());
    // This list instance is the one that showTransactions later refills in place.
    injectTransactions(instance, transactionsProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Assigns the field directly with no check, so whatever the provider returns is stored as is.
   */
  public static void injectPresenter(WalletDashboardActivity instance, WalletDashboardPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectSessionManager(WalletDashboardActivity instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectLoader(WalletDashboardActivity instance, Loader loader) {
    instance.loader = loader;
  }

  public static void injectTransactions(WalletDashboardActivity instance, List<WalletTransactionData> transactions) {
    instance.transactions = transactions;
  }

  public static void injectAdapter(WalletDashboardActivity instance, WalletTransactionAdapter adapter) {
    instance.adapter = adapter;
  }
}
