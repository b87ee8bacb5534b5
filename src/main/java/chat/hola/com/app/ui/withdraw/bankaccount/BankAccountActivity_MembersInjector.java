/*
 * Sets every @Inject field of BankAccountActivity through Dagger's MembersInjector interface. It
 * first sets the two fragment injectors of the DaggerAppCompatActivity base, then the presenter,
 * service, session manager, loader, accounts list and adapter. Providers are stored at
 * construction and queried only inside injectMembers, once per field per call. Each static inject
 * method assigns a single field directly, so those activity fields must stay non-private.
 */
package chat.hola.com.app.ui.withdraw.bankaccount;

import androidx.fragment.app.Fragment;
import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.Utilities.Loader;
import chat.hola.com.app.manager.session.SessionManager;
import chat.hola.com.app.models.StripeResponse;
import chat.hola.com.app.ui.withdraw.adapter.BankAccountAdapter;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import java.util.List;
import javax.inject.Provider;

public final class BankAccountActivity_MembersInjector implements MembersInjector<BankAccountActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;
  private final Provider<BankAccountPresenter> presenterProvider;
  private final Provider<HowdooService> howdooServiceProvider;
  private final Provider<SessionManager> sessionManagerProvider;
  private final Provider<Loader> loaderProvider;
  /**
   * Supplies the list that the activity refills in setList. Whether the adapter receives the same
   * object depends on how the binding is scoped, which this class does not decide.
   */
  private final Provider<List<StripeResponse.Data.ExternalAccounts.Account>> accountsProvider;
  private final Provider<BankAccountAdapter> adapterProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public BankAccountActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<BankAccountPresenter> presenterProvider,
      Provider<HowdooService> howdooServiceProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<Loader> loaderProvider,
      Provider<List<StripeResponse.Data.ExternalAccounts.Account>> accountsProvider,
      Provider<BankAccountAdapter> adapterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.howdooServiceProvider = howdooServiceProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.loaderProvider = loaderProvider;
    this.accountsProvider = accountsProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<BankAccountActivity> create(Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<BankAccountPresenter> presenterProvider,
      Provider<HowdooService> howdooServiceProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<Loader> loaderProvider,
      Provider<List<StripeResponse.Data.ExternalAccounts.Account>> accountsProvider,
      Provider<BankAccountAdapter> adapterProvider) {
    // A static factory that does exactly what the constructor does.
    return new BankAccountActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, presenterProvider, howdooServiceProvider, sessionManagerProvider, loaderProvider, accountsProvider, adapterProvider);
  }

  @Override
  public void injectMembers(BankAccountActivity instance) {
    // DaggerAppCompatActivity runs this injection during its onCreate, before the activity's own
    // onCreate body uses the presenter and the adapter. The base-class injectors are set first.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectHowdooService(instance, howdooServiceProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectLoader(instance, loaderProvider.get());
    // The list and the adapter are injected separately. The activity never passes the list to the
    // adapter itself.
    injectAccounts(instance, accountsProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Like the other static setters, it assigns one field and can be called without going through
   * injectMembers.
   */
  public static void injectPresenter(BankAccountActivity instance, BankAccountPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectHowdooService(BankAccountActivity instance, HowdooService howdooService) {
    instance.howdooService = howdooService;
  }

  public static void injectSessionManager(BankAccountActivity instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectLoader(BankAccountActivity instance, Loader loader) {
    instance.loader = loader;
  }

  public static void injectAccounts(BankAccountActivity instance, List<StripeResponse.Data.ExternalAccounts.Account> accounts) {
    instance.accounts = accounts;
  }

  public static void injectAdapter(BankAccountActivity instance, BankAccountAdapter adapter) {
    instance.adapter = adapter;
  }
}
