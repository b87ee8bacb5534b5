/*
 * Injects dependencies into an AllFragment that already exists instead of building one.
 * injectMembers sets the inherited child fragment injector, then the session manager and presenter
 * fields. AllFragment_Factory calls the same static setters, so both creation paths assign the
 * fields the same way.
 */
package chat.hola.com.app.wallet.transaction.all;

import androidx.fragment.app.Fragment;

import chat.hola.com.app.manager.session.SessionManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class AllFragment_MembersInjector implements MembersInjector<AllFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<AllPresenter> presenterProvider;

  public AllFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<AllPresenter> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AllFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<AllPresenter> presenterProvider) {
    return new AllFragment_MembersInjector(childFragmentInjectorProvider, sessionManagerProvider,
        presenterProvider);
  }

  @Override
  public void injectMembers(AllFragment instance) {
    // The providers are read on every call, so injecting the same fragment twice can replace its
    // presenter with a new instance unless the provider returns a scoped one.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * The field is written directly, so it must be visible from this package; a null argument is
   * stored as it is.
   */
  public static void injectSessionManager(AllFragment instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectPresenter(AllFragment instance, AllPresenter presenter) {
    instance.presenter = presenter;
  }
}
