/*
 * Dagger's injector for RechargeActivity, built by create from three providers. injectMembers sets
 * the two fragment injectors that DaggerAppCompatActivity needs and then the activity's
 * sessionManager, taking one value from each provider per call. The static injectSessionManager
 * writes the package-private field directly, so a component can set that field alone, but only
 * from the activity's own package.
 */
package chat.hola.com.app.ui.recharge;

import androidx.fragment.app.Fragment;
import chat.hola.com.app.manager.session.SessionManager;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import javax.inject.Provider;

public final class RechargeActivity_MembersInjector implements MembersInjector<RechargeActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;
  private final Provider<SessionManager> sessionManagerProvider;

  public RechargeActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<RechargeActivity> create(Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new RechargeActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, sessionManagerProvider);
  }

  @Override
  public void injectMembers(RechargeActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    // Set during the activity's super.onCreate, so onCreate can read it right after that call, as
    // it does for the currency symbol.
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  public static void injectSessionManager(RechargeActivity instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
