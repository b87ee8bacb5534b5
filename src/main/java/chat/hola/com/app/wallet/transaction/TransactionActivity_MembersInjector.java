/*
 * Dagger's field injector for TransactionActivity. injectMembers takes one value from each of the
 * four providers and assigns it: the two fragment injectors that DaggerAppCompatActivity needs,
 * then the pager adapter, then the SessionManager. create is a static shortcut for the
 * constructor.
 */
package chat.hola.com.app.wallet.transaction;

import androidx.fragment.app.Fragment;
import chat.hola.com.app.manager.session.SessionManager;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import javax.inject.Provider;

public final class TransactionActivity_MembersInjector implements MembersInjector<TransactionActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;
  /**
   * Source of the adapter that supplies the transaction pages; get() is called once for each
   * activity filled.
   */
  private final Provider<TransactionPagerAdap> transactionPagerAdapProvider;
  /**
   * Source of the session that holds the coin balance. The activity reads the balance in onCreate,
   * so this must be injected before then.
   */
  private final Provider<SessionManager> sessionManagerProvider;

  public TransactionActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<TransactionPagerAdap> transactionPagerAdapProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.transactionPagerAdapProvider = transactionPagerAdapProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<TransactionActivity> create(Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<TransactionPagerAdap> transactionPagerAdapProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new TransactionActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, transactionPagerAdapProvider, sessionManagerProvider);
  }

  @Override
  public void injectMembers(TransactionActivity instance) {
    // The base class's fragment injectors are set before the activity's own fields, by delegating
    // to DaggerAppCompatActivity's injector.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    injectTransactionPagerAdap(instance, transactionPagerAdapProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  /**
   * Writes the package-private field directly, which only works because this class is in the
   * activity's package. It can also be called alone to set the adapter.
   */
  public static void injectTransactionPagerAdap(TransactionActivity instance, TransactionPagerAdap transactionPagerAdap) {
    instance.transactionPagerAdap = transactionPagerAdap;
  }

  /**
   * Assigns the session field the same way, and can also be called alone to set the SessionManager
   * without the other injections.
   */
  public static void injectSessionManager(TransactionActivity instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
