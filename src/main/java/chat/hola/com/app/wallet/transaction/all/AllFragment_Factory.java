/*
 * Builds AllFragment instances for Dagger. get creates a bare fragment, then fills in its child
 * fragment injector, session manager and presenter from the stored providers. Each get call asks
 * every provider again, so whether fragments share a session manager or presenter depends on how
 * those providers are scoped.
 */
package chat.hola.com.app.wallet.transaction.all;

import androidx.fragment.app.Fragment;

import chat.hola.com.app.manager.session.SessionManager;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AllFragment_Factory implements Factory<AllFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<AllPresenter> presenterProvider;

  public AllFragment_Factory(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<AllPresenter> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public AllFragment get() {
    // The fragment is constructed before injection because its dependencies are set as fields on
    // an existing instance, not passed to a constructor.
    AllFragment instance = newAllFragment();
    // The inherited DaggerFragment field is set first, then the fragment's own fields through
    // AllFragment_MembersInjector.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    AllFragment_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    AllFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static AllFragment_Factory create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<AllPresenter> presenterProvider) {
    return new AllFragment_Factory(childFragmentInjectorProvider, sessionManagerProvider, presenterProvider);
  }

  public static AllFragment newAllFragment() {
    return new AllFragment();
  }
}
