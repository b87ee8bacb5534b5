/*
 * Fills the injected fields of a debit fragment that already exists. injectMembers asks each
 * stored provider for one value and writes it, and the two static setters are the same writes
 * DebitFragment_Factory uses, so both paths leave the fields in the same state.
 */
package chat.hola.com.app.wallet.transaction.debit;

import androidx.fragment.app.Fragment;

import chat.hola.com.app.manager.session.SessionManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class DebitFragment_MembersInjector implements MembersInjector<DebitFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<DebitPresenter> presenterProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public DebitFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<DebitPresenter> presenterProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<DebitFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<DebitPresenter> presenterProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new DebitFragment_MembersInjector(childFragmentInjectorProvider, presenterProvider, sessionManagerProvider);
  }

  @Override
  public void injectMembers(DebitFragment instance) {
    // The base fragment's child injector is set first, then presenter and session manager. Each
    // provider is asked once per call, so injecting the same fragment twice can replace its
    // presenter with a different object, depending on the binding.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  public static void injectPresenter(DebitFragment instance, DebitPresenter presenter) {
    // Writes the field directly, so presenter in DebitFragment must stay visible within the
    // package for this to compile.
    instance.presenter = presenter;
  }

  public static void injectSessionManager(DebitFragment instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
