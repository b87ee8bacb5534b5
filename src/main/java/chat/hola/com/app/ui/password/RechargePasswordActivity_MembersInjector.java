/*
 * Fills RechargePasswordActivity's injected fields. injectMembers sets the two fragment injectors
 * for the DaggerAppCompatActivity base, then the HowdooService, SessionManager and Loader that
 * pay() and onCreate use. Each value is pulled from its provider when injectMembers runs. The
 * static setters let other code assign one field at a time.
 */
package chat.hola.com.app.ui.password;

import androidx.fragment.app.Fragment;
import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.Utilities.Loader;
import chat.hola.com.app.manager.session.SessionManager;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import javax.inject.Provider;

public final class RechargePasswordActivity_MembersInjector implements MembersInjector<RechargePasswordActivity> {
  /**
   * Each provider is resolved only inside injectMembers, never in the constructor.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;
  private final Provider<HowdooService> howdooServiceProvider;
  private final Provider<SessionManager> sessionManagerProvider;
  private final Provider<Loader> loaderProvider;

  public RechargePasswordActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<HowdooService> howdooServiceProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<Loader> loaderProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.howdooServiceProvider = howdooServiceProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.loaderProvider = loaderProvider;
  }

  public static MembersInjector<RechargePasswordActivity> create(Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<HowdooService> howdooServiceProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<Loader> loaderProvider) {
    // Equivalent to the constructor; it exists so callers can build the injector without naming
    // it.
    return new RechargePasswordActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, howdooServiceProvider, sessionManagerProvider, loaderProvider);
  }

  @Override
  public void injectMembers(RechargePasswordActivity instance) {
    // The base class's injectors are set first and the screen's fields after, in declaration
    // order.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    injectHowdooService(instance, howdooServiceProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    // Whether the Loader is new or shared depends on the provider passed in; this class doesn't
    // cache it.
    injectLoader(instance, loaderProvider.get());
  }

  public static void injectHowdooService(RechargePasswordActivity instance, HowdooService howdooService) {
    // Direct assignment, so the field in the activity has to stay non-private.
    instance.howdooService = howdooService;
  }

  public static void injectSessionManager(RechargePasswordActivity instance, SessionManager sessionManager) {
    // Same direct write. onCreate reads this field for the currency symbol and pay() for the
    // currency code, so it must be set before onCreate runs.
    instance.sessionManager = sessionManager;
  }

  public static void injectLoader(RechargePasswordActivity instance, Loader loader) {
    // The same Loader object is later shown and dismissed by pay() and its callbacks.
    instance.loader = loader;
  }
}
