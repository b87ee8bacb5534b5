/*
 * Fills the injectable fields of a PurchaseFragment from four providers that are stored at
 * construction. DaggerFragment's own injector sets the child fragment injector. The presenter,
 * session manager and block dialog are written straight into the fragment's fields. Each
 * injectMembers call asks every provider for a value again, so whether instances are shared
 * between fragments depends on each provider.
 */
package chat.hola.com.app.profileScreen.purchase;

import androidx.fragment.app.Fragment;

import chat.hola.com.app.Dialog.BlockDialog;
import chat.hola.com.app.manager.session.SessionManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class PurchaseFragment_MembersInjector implements MembersInjector<PurchaseFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<PurchasePresenter> presenterProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<BlockDialog> dialogProvider;

  public PurchaseFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PurchasePresenter> presenterProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<BlockDialog> dialogProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.dialogProvider = dialogProvider;
  }

  public static MembersInjector<PurchaseFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PurchasePresenter> presenterProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<BlockDialog> dialogProvider) {
    return new PurchaseFragment_MembersInjector(childFragmentInjectorProvider, presenterProvider, sessionManagerProvider, dialogProvider);
  }

  @Override
  public void injectMembers(PurchaseFragment instance) {
    // Each get() runs once per injection in this order, so a provider that throws leaves the later
    // fields unset.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectDialog(instance, dialogProvider.get());
  }

  /**
   * These static setters assign package-visible fields directly, so those fields cannot be
   * private. Each setter can also be called alone to set one field without touching the others.
   */
  public static void injectPresenter(PurchaseFragment instance, PurchasePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectSessionManager(PurchaseFragment instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectDialog(PurchaseFragment instance, BlockDialog dialog) {
    instance.dialog = dialog;
  }
}
