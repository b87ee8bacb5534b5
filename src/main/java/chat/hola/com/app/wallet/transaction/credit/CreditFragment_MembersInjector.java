/*
 * Fills the injectable fields of a CreditFragment that already exists instead of constructing one.
 * injectMembers takes one value from each provider and assigns the child fragment injector, the
 * session manager and the presenter, in that order. The static inject methods write one field
 * each, so presenter and sessionManager must stay reachable from this package.
 * CreditFragment_Factory reuses these setters, so both paths write the same fields.
 */
package chat.hola.com.app.wallet.transaction.credit;

import androidx.fragment.app.Fragment;

import chat.hola.com.app.manager.session.SessionManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class CreditFragment_MembersInjector implements MembersInjector<CreditFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<CreditPresenter> presenterProvider;

  public CreditFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<CreditPresenter> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CreditFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<CreditPresenter> presenterProvider) {
    return new CreditFragment_MembersInjector(childFragmentInjectorProvider, sessionManagerProvider, presenterProvider);
  }

  /**
   * Plain assignment with no check: it overwrites any earlier presenter, and a null argument is
   * stored as is.
   */
  public static void injectPresenter(CreditFragment instance, CreditPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectSessionManager(CreditFragment instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  /**
   * Calling this again on the same fragment replaces all three fields with whatever the providers
   * return at that moment.
   */
  @Override
  public void injectMembers(CreditFragment instance) {
    // The inherited DaggerFragment field is set through its own injector because it is not
    // declared in CreditFragment.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }
}
