/*
 * Injects every @Inject field of WithdrawMethodActivity. It first fills the fragment injectors of
 * the DaggerAppCompatActivity base, then sets the presenter, session manager, loader, method list
 * and method adapter. injectMembers reads each of its seven providers once and writes the result
 * straight into the field, so those fields must not be private. The static inject methods do the
 * same for a single field when the caller already holds the value.
 */
package chat.hola.com.app.ui.withdraw.method;

import androidx.fragment.app.Fragment;
import chat.hola.com.app.Utilities.Loader;
import chat.hola.com.app.manager.session.SessionManager;
import chat.hola.com.app.models.WithdrawMethod;
import chat.hola.com.app.ui.adapter.WithdrawMethodAdapter;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import java.util.List;
import javax.inject.Provider;

public final class WithdrawMethodActivity_MembersInjector implements MembersInjector<WithdrawMethodActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;
  private final Provider<WithdrawMethodPresenter> presenterProvider;
  private final Provider<SessionManager> sessionManagerProvider;
  private final Provider<Loader> loaderProvider;
  private final Provider<List<WithdrawMethod>> withdrawMethodsProvider;
  private final Provider<WithdrawMethodAdapter> adapterProvider;

  public WithdrawMethodActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<WithdrawMethodPresenter> presenterProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<Loader> loaderProvider,
      Provider<List<WithdrawMethod>> withdrawMethodsProvider,
      Provider<WithdrawMethodAdapter> adapterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.loaderProvider = loaderProvider;
    this.withdrawMethodsProvider = withdrawMethodsProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<WithdrawMethodActivity> create(Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<WithdrawMethodPresenter> presenterProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<Loader> loaderProvider,
      Provider<List<WithdrawMethod>> withdrawMethodsProvider,
      Provider<WithdrawMethodAdapter> adapterProvider) {
    return new WithdrawMethodActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, presenterProvider, sessionManagerProvider, loaderProvider, withdrawMethodsProvider, adapterProvider);
  }

  @Override
  public void injectMembers(WithdrawMethodActivity instance) {
    // The base class's two fragment injectors are filled through its own injector before any of
    // this activity's fields are set.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    // The presenter and the activity's own sessionManager come from separate provider calls.
    // Whether both use one SessionManager depends on how it is bound.
    injectPresenter(instance, presenterProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    // The loader provider leads to WithdrawMethodUtilModule.provideLoader, which receives this
    // activity as its argument.
    injectLoader(instance, loaderProvider.get());
    // This is the list that methods() clears and refills. The adapter shows those changes only if
    // its provider gave it the same list instance.
    injectWithdrawMethods(instance, withdrawMethodsProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Direct field writes with no checks; each call replaces the value already in the field.
   */
  public static void injectPresenter(WithdrawMethodActivity instance, WithdrawMethodPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectSessionManager(WithdrawMethodActivity instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectLoader(WithdrawMethodActivity instance, Loader loader) {
    instance.loader = loader;
  }

  /**
   * Replacing the list after the adapter is built would separate the rows the activity edits from
   * the rows the adapter draws.
   */
  public static void injectWithdrawMethods(WithdrawMethodActivity instance, List<WithdrawMethod> withdrawMethods) {
    instance.withdrawMethods = withdrawMethods;
  }

  public static void injectAdapter(WithdrawMethodActivity instance, WithdrawMethodAdapter adapter) {
    instance.adapter = adapter;
  }
}
