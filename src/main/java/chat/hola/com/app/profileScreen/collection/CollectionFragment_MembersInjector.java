/*
 * Fills the injected fields of a CollectionFragment from four providers: the child fragment
 * injector, the presenter, the session manager and the block dialog. The constructor and create
 * only store the providers, and nothing is fetched until injectMembers runs. injectMembers then
 * calls get() on each provider and assigns the result through the static inject methods, which
 * also let a single field be set on its own.
 */
package chat.hola.com.app.profileScreen.collection;

import androidx.fragment.app.Fragment;

import chat.hola.com.app.Dialog.BlockDialog;
import chat.hola.com.app.manager.session.SessionManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class CollectionFragment_MembersInjector implements MembersInjector<CollectionFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<CollectionPresenter> presenterProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<BlockDialog> dialogProvider;

  public CollectionFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<CollectionPresenter> presenterProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BlockDialog> dialogProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.dialogProvider = dialogProvider;
  }

  public static MembersInjector<CollectionFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<CollectionPresenter> presenterProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BlockDialog> dialogProvider) {
    return new CollectionFragment_MembersInjector(childFragmentInjectorProvider, presenterProvider, sessionManagerProvider, dialogProvider);
  }

  /**
   * Each static setter writes the fragment's field directly, so those fields must stay visible
   * within this package and cannot be private.
   */
  public static void injectDialog(CollectionFragment instance, BlockDialog dialog) {
    instance.dialog = dialog;
  }

  public static void injectPresenter(CollectionFragment instance,
      CollectionPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectSessionManager(CollectionFragment instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  @Override
  public void injectMembers(CollectionFragment instance) {
    // get() runs on every injection, so whether two fragments share a presenter or dialog depends
    // on how each provider is scoped.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectDialog(instance, dialogProvider.get());
  }
}
