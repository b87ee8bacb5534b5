/*
 * Fills a TrendingFragment's dependency fields from seven Provider sources held in final fields.
 * The constructor, or the create factory, stores the providers; injectMembers then calls get() on
 * each and passes the result to a static setter that writes the fragment's field directly. The
 * child fragment injector is set through Dagger's DaggerFragment members injector, followed by the
 * presenter, both adapters, the typeface manager, the block dialog and the session manager. Each
 * injectMembers call asks every provider again, so whether objects are shared between fragments
 * depends on how each provider is scoped.
 */
package chat.hola.com.app.home.trending;

import androidx.fragment.app.Fragment;

import chat.hola.com.app.Dialog.BlockDialog;
import chat.hola.com.app.Utilities.TypefaceManager;
import chat.hola.com.app.home.trending.model.HeaderAdapter;
import chat.hola.com.app.home.trending.model.TrendingContentAdapter;
import chat.hola.com.app.manager.session.SessionManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class TrendingFragment_MembersInjector implements MembersInjector<TrendingFragment> {
  /**
   * Supplies the injector used for child fragments; this class has no setter for it, since the
   * field belongs to the DaggerFragment superclass.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<TrendingPresenter> presenterProvider;

  private final Provider<TrendingContentAdapter> contentAdapterProvider;

  private final Provider<HeaderAdapter> headerAdapterProvider;

  private final Provider<TypefaceManager> typefaceManagerProvider;

  private final Provider<BlockDialog> dialogProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public TrendingFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<TrendingPresenter> presenterProvider,
      Provider<TrendingContentAdapter> contentAdapterProvider,
      Provider<HeaderAdapter> headerAdapterProvider,
      Provider<TypefaceManager> typefaceManagerProvider, Provider<BlockDialog> dialogProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.contentAdapterProvider = contentAdapterProvider;
    this.headerAdapterProvider = headerAdapterProvider;
    this.typefaceManagerProvider = typefaceManagerProvider;
    this.dialogProvider = dialogProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  /**
   * Builds the same object as the constructor but returns it as the MembersInjector interface, so
   * callers need only that type.
   */
  public static MembersInjector<TrendingFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<TrendingPresenter> presenterProvider,
      Provider<TrendingContentAdapter> contentAdapterProvider,
      Provider<HeaderAdapter> headerAdapterProvider,
      Provider<TypefaceManager> typefaceManagerProvider, Provider<BlockDialog> dialogProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new TrendingFragment_MembersInjector(childFragmentInjectorProvider, presenterProvider,
        contentAdapterProvider, headerAdapterProvider, typefaceManagerProvider, dialogProvider,
        sessionManagerProvider);
  }

  /**
   * Assigns with no null check, so a null argument leaves the field null; the same holds for every
   * static setter below.
   */
  public static void injectContentAdapter(TrendingFragment instance,
      TrendingContentAdapter contentAdapter) {
    instance.contentAdapter = contentAdapter;
  }

  public static void injectDialog(TrendingFragment instance, BlockDialog dialog) {
    instance.dialog = dialog;
  }

  public static void injectHeaderAdapter(TrendingFragment instance, HeaderAdapter headerAdapter) {
    instance.headerAdapter = headerAdapter;
  }

  public static void injectPresenter(TrendingFragment instance, TrendingPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectSessionManager(TrendingFragment instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectTypefaceManager(TrendingFragment instance,
      TypefaceManager typefaceManager) {
    instance.typefaceManager = typefaceManager;
  }

  @Override
  public void injectMembers(TrendingFragment instance) {
    // The superclass field is filled first, then the fragment's own fields, following the class
    // hierarchy.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    // Each get() runs at this point; if one throws, the fields before it are already set and those
    // after it keep their previous values.
    injectPresenter(instance, presenterProvider.get());
    injectContentAdapter(instance, contentAdapterProvider.get());
    injectHeaderAdapter(instance, headerAdapterProvider.get());
    injectTypefaceManager(instance, typefaceManagerProvider.get());
    injectDialog(instance, dialogProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
  }
}
