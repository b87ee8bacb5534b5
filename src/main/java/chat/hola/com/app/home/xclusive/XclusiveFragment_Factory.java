/*
 * Builds a fully populated XclusiveFragment for Dagger. It keeps one Provider per dependency, and
 * get() constructs a new fragment, then pushes each dependency into it through the static setters
 * of XclusiveFragment_MembersInjector. The inherited child-fragment injector is set through
 * DaggerFragment_MembersInjector instead. The providers are fixed at construction and only read in
 * get(), so one factory can serve any number of fragments.
 */
package chat.hola.com.app.home.xclusive;

import android.widget.ArrayAdapter;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import chat.hola.com.app.Dialog.BlockDialog;
import chat.hola.com.app.Utilities.TypefaceManager;
import chat.hola.com.app.home.adapter.SuggestUserAdapter;
import chat.hola.com.app.home.model.Data;
import chat.hola.com.app.manager.session.SessionManager;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class XclusiveFragment_Factory implements Factory<XclusiveFragment> {
  /**
   * Supplies the DispatchingAndroidInjector stored in the fragment's inherited child-fragment
   * injector field, which DaggerFragment uses to inject nested fragments.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<BlockDialog> dialogProvider;

  private final Provider<XclusivePresenter> mPresenterProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<TypefaceManager> typefaceManagerProvider;

  private final Provider<AlertDialog.Builder> reportDialogProvider;

  private final Provider<ArrayAdapter<String>> arrayAdapterProvider;

  /**
   * Supplies the list object assigned to the fragment's dataList field; whichever list this
   * provider returns is the one the fragment holds.
   */
  private final Provider<List<Data>> dataListProvider;

  private final Provider<SuggestUserAdapter> suggestUserAdapterProvider;

  public XclusiveFragment_Factory(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<BlockDialog> dialogProvider,
      Provider<XclusivePresenter> mPresenterProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<TypefaceManager> typefaceManagerProvider,
      Provider<AlertDialog.Builder> reportDialogProvider,
      Provider<ArrayAdapter<String>> arrayAdapterProvider,
      Provider<List<Data>> dataListProvider,
      Provider<SuggestUserAdapter> suggestUserAdapterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.dialogProvider = dialogProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.typefaceManagerProvider = typefaceManagerProvider;
    this.reportDialogProvider = reportDialogProvider;
    this.arrayAdapterProvider = arrayAdapterProvider;
    this.dataListProvider = dataListProvider;
    this.suggestUserAdapterProvider = suggestUserAdapterProvider;
  }

  @Override
  public XclusiveFragment get() {
    // A fresh instance is made on every call and nothing is cached, so two get() calls yield two
    // distinct fragments, each with its own round of provider lookups.
    XclusiveFragment instance = newXclusiveFragment();
    // The inherited DaggerFragment field is set first, and this class's own fields follow in the
    // same order as XclusiveFragment_MembersInjector.injectMembers, so both routes produce the
    // same state. Each provider is queried once here; whether it returns a shared or a new object
    // is decided by its binding.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    XclusiveFragment_MembersInjector.injectDialog(instance, dialogProvider.get());
    XclusiveFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    XclusiveFragment_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    XclusiveFragment_MembersInjector.injectTypefaceManager(instance, typefaceManagerProvider.get());
    XclusiveFragment_MembersInjector.injectReportDialog(instance, reportDialogProvider.get());
    XclusiveFragment_MembersInjector.injectArrayAdapter(instance, arrayAdapterProvider.get());
    XclusiveFragment_MembersInjector.injectDataList(instance, dataListProvider.get());
    XclusiveFragment_MembersInjector.injectSuggestUserAdapter(instance, suggestUserAdapterProvider.get());
    return instance;
  }

  /**
   * Equivalent to calling the constructor, and the arguments come in the same order. The compiler
   * enforces that order because each provider has a distinct type.
   */
  public static XclusiveFragment_Factory create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<BlockDialog> dialogProvider,
      Provider<XclusivePresenter> mPresenterProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<TypefaceManager> typefaceManagerProvider,
      Provider<AlertDialog.Builder> reportDialogProvider,
      Provider<ArrayAdapter<String>> arrayAdapterProvider,
      Provider<List<Data>> dataListProvider,
      Provider<SuggestUserAdapter> suggestUserAdapterProvider) {
    return new XclusiveFragment_Factory(childFragmentInjectorProvider, dialogProvider, mPresenterProvider, sessionManagerProvider, typefaceManagerProvider, reportDialogProvider, arrayAdapterProvider, dataListProvider, suggestUserAdapterProvider);
  }

  /**
   * Plain construction with no injection. A caller that uses this directly must inject the fields
   * itself, for example through XclusiveFragment_MembersInjector, before the fragment relies on
   * mPresenter or its other fields.
   */
  public static XclusiveFragment newXclusiveFragment() {
    return new XclusiveFragment();
  }
}
