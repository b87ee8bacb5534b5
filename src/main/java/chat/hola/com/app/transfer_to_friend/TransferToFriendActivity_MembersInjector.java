/*
 * Dagger members injector for TransferToFriendActivity. It holds one Provider per injected
 * dependency. injectMembers first sets the two fragment injectors of the DaggerAppCompatActivity
 * base, then the presenter and the session manager. Each injection calls get() on every provider,
 * so whether instances are shared depends on how the providers are scoped.
 */
package chat.hola.com.app.transfer_to_friend;

import androidx.fragment.app.Fragment;
import chat.hola.com.app.manager.session.SessionManager;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import javax.inject.Provider;

public final class TransferToFriendActivity_MembersInjector implements MembersInjector<TransferToFriendActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;
  private final Provider<TransferPresenter> presenterProvider;
  private final Provider<SessionManager> sessionManagerProvider;

  public TransferToFriendActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<TransferPresenter> presenterProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  /**
   * Builds an injector from the same four providers; it is equivalent to the constructor.
   */
  public static MembersInjector<TransferToFriendActivity> create(Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<TransferPresenter> presenterProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new TransferToFriendActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, presenterProvider, sessionManagerProvider);
  }

  @Override
  public void injectMembers(TransferToFriendActivity instance) {
    // The base class's fragment injectors are set before the activity's own fields.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  /**
   * Writes the field directly from this class, so presenter must not be private on the activity.
   */
  public static void injectPresenter(TransferToFriendActivity instance, TransferPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Same direct write for sessionManager, which must also not be private.
   */
  public static void injectSessionManager(TransferToFriendActivity instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
