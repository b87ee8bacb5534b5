/*
 * Fills the injectable fields of a FollowingFrag from five Dagger Providers given at construction.
 * injectMembers takes one value from each provider, in the order presenter, typeface manager,
 * adapter, session manager, dialog. It hands each value to a static setter that assigns the
 * fragment's field directly, so those fields must be reachable from this package. The injector
 * holds only providers and no per-fragment state, so one instance can serve many fragments.
 */
package chat.hola.com.app.home.activity.followingTab;

import chat.hola.com.app.Dialog.BlockDialog;
import chat.hola.com.app.Utilities.TypefaceManager;
import chat.hola.com.app.manager.session.SessionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FollowingFrag_MembersInjector implements MembersInjector<FollowingFrag> {
  private final Provider<FollowingPresenter> presenterProvider;

  private final Provider<TypefaceManager> typefaceManagerProvider;

  private final Provider<FollowingAdapter> followingAdapterProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<BlockDialog> dialogProvider;

  public FollowingFrag_MembersInjector(
      Provider<FollowingPresenter> presenterProvider,
      Provider<TypefaceManager> typefaceManagerProvider,
      Provider<FollowingAdapter> followingAdapterProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BlockDialog> dialogProvider) {
    this.presenterProvider = presenterProvider;
    this.typefaceManagerProvider = typefaceManagerProvider;
    this.followingAdapterProvider = followingAdapterProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.dialogProvider = dialogProvider;
  }

  /**
   * Static factory that does the same as the constructor; callers get the MembersInjector
   * interface.
   */
  public static MembersInjector<FollowingFrag> create(
      Provider<FollowingPresenter> presenterProvider,
      Provider<TypefaceManager> typefaceManagerProvider,
      Provider<FollowingAdapter> followingAdapterProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BlockDialog> dialogProvider) {
    return new FollowingFrag_MembersInjector(
        presenterProvider, typefaceManagerProvider, followingAdapterProvider, sessionManagerProvider, dialogProvider);
  }

  /**
   * get() runs on every call, so whether two fragments share a presenter or adapter depends on
   * each provider's scoping. If a provider throws, the fields after it stay unset.
   */
  @Override
  public void injectMembers(FollowingFrag instance) {
    injectPresenter(instance, presenterProvider.get());
    injectTypefaceManager(instance, typefaceManagerProvider.get());
    injectFollowingAdapter(instance, followingAdapterProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectDialog(instance, dialogProvider.get());
  }

  /**
   * These setters also work alone, for example to put a test double into one field. They do no
   * null check, so a null overwrites the field.
   */
  public static void injectPresenter(FollowingFrag instance, FollowingPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectTypefaceManager(FollowingFrag instance,
      TypefaceManager typefaceManager) {
    instance.typefaceManager = typefaceManager;
  }

  public static void injectFollowingAdapter(FollowingFrag instance,
      FollowingAdapter followingAdapter) {
    instance.followingAdapter = followingAdapter;
  }

  public static void injectSessionManager(FollowingFrag instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectDialog(FollowingFrag instance, BlockDialog dialog) {
    instance.dialog = dialog;
  }
}
