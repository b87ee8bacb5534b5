/*
 * Dagger's injector for WalletQrCodeActivity, built by create from three providers. injectMembers
 * first fills the two fragment injectors of DaggerAppCompatActivity and then the activity's own
 * sessionManager, calling each provider's get once per injection. injectSessionManager is static
 * so a component can set that one field directly. It writes a package-private field, so it only
 * works from the activity's package.
 */
package chat.hola.com.app.ui.qrcode;

import androidx.fragment.app.Fragment;
import chat.hola.com.app.manager.session.SessionManager;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import javax.inject.Provider;

public final class WalletQrCodeActivity_MembersInjector implements MembersInjector<WalletQrCodeActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;
  /**
   * Asked anew on every injectMembers call; whether it hands back the same SessionManager each
   * time depends on how it is bound.
   */
  private final Provider<SessionManager> sessionManagerProvider;

  public WalletQrCodeActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<WalletQrCodeActivity> create(Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new WalletQrCodeActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, sessionManagerProvider);
  }

  @Override
  public void injectMembers(WalletQrCodeActivity instance) {
    // Base-class fields go in before the subclass's own field.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  public static void injectSessionManager(WalletQrCodeActivity instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
