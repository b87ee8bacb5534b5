/*
 * Builds a ready-to-use CreditFragment. Each get() call creates a new bare fragment and then fills
 * three fields: the child fragment injector inherited from DaggerFragment, the session manager and
 * the presenter. Each of the three providers is asked once per call, so whether two fragments
 * share a session manager or presenter depends on how those providers are bound. The field writes
 * go through the static setters of CreditFragment_MembersInjector, so the same fields are set here
 * and when an existing fragment is injected.
 */
package chat.hola.com.app.wallet.transaction.credit;

import androidx.fragment.app.Fragment;

import chat.hola.com.app.manager.session.SessionManager;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreditFragment_Factory implements Factory<CreditFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<CreditPresenter> presenterProvider;

  public CreditFragment_Factory(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<CreditPresenter> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Only wraps the three providers; no dependency is resolved until get() is called.
   */
  public static CreditFragment_Factory create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<CreditPresenter> presenterProvider) {
    return new CreditFragment_Factory(childFragmentInjectorProvider, sessionManagerProvider, presenterProvider);
  }

  public static CreditFragment newCreditFragment() {
    return new CreditFragment();
  }

  @Override
  public CreditFragment get() {
    // The no-argument constructor runs before any field is assigned, so code in the constructor
    // cannot see the session manager or presenter.
    CreditFragment instance = newCreditFragment();
    // The superclass field is set first and the fragment's own fields after, matching the order in
    // CreditFragment_MembersInjector.injectMembers.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    CreditFragment_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    CreditFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }
}
