/*
 * Builds a fully injected debit fragment on demand: get creates a fresh instance through the
 * no-argument constructor, then fills in its child fragment injector, presenter and session
 * manager from the three providers held since construction. Each call to get asks every provider
 * again, so whether fragments share a presenter or session manager depends on how those providers
 * are bound. The child injector is set through the base fragment's injector, and the two fields
 * this fragment declares are set through DebitFragment_MembersInjector.
 */
package chat.hola.com.app.wallet.transaction.debit;

import androidx.fragment.app.Fragment;

import chat.hola.com.app.manager.session.SessionManager;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class DebitFragment_Factory implements Factory<DebitFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<DebitPresenter> presenterProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public DebitFragment_Factory(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<DebitPresenter> presenterProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public DebitFragment get() {
    // The instance exists before any field is set, so the fragment's constructor cannot rely on
    // presenter or sessionManager.
    DebitFragment instance = newDebitFragment();
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    DebitFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    DebitFragment_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    return instance;
  }

  public static DebitFragment_Factory create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<DebitPresenter> presenterProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new DebitFragment_Factory(childFragmentInjectorProvider, presenterProvider, sessionManagerProvider);
  }

  public static DebitFragment newDebitFragment() {
    return new DebitFragment();
  }
}
