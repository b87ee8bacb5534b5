/*
 * Fills the injectable fields of an XclusiveFragment that was constructed elsewhere. injectMembers
 * pulls one value from each of the nine providers and hands it to a static setter.
 * XclusiveFragment_Factory reuses the same setters, so the assignment logic lives in one place.
 * The setters write the fragment's fields directly, which requires this class to share the
 * fragment's package.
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

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class XclusiveFragment_MembersInjector implements MembersInjector<XclusiveFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<BlockDialog> dialogProvider;

  private final Provider<XclusivePresenter> mPresenterProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<TypefaceManager> typefaceManagerProvider;

  private final Provider<AlertDialog.Builder> reportDialogProvider;

  private final Provider<ArrayAdapter<String>> arrayAdapterProvider;

  private final Provider<List<Data>> dataListProvider;

  private final Provider<SuggestUserAdapter> suggestUserAdapterProvider;

  /**
   * Stores the providers without calling them; no dependency is resolved until injectMembers runs.
   */
  public XclusiveFragment_MembersInjector(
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

  /**
   * Returns the injector typed as the MembersInjector interface, so callers depend only on
   * injectMembers and not on this class.
   */
  public static MembersInjector<XclusiveFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<BlockDialog> dialogProvider,
      Provider<XclusivePresenter> mPresenterProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<TypefaceManager> typefaceManagerProvider,
      Provider<AlertDialog.Builder> reportDialogProvider,
      Provider<ArrayAdapter<String>> arrayAdapterProvider,
      Provider<List<Data>> dataListProvider,
      Provider<SuggestUserAdapter> suggestUserAdapterProvider) {
    return new XclusiveFragment_MembersInjector(childFragmentInjectorProvider, dialogProvider, mPresenterProvider, sessionManagerProvider, typefaceManagerProvider, reportDialogProvider, arrayAdapterProvider, dataListProvider, suggestUserAdapterProvider);
  }

  @Override
  public void injectMembers(XclusiveFragment instance) {
    // The superclass's child-fragment injector is set before this class's fields, matching the
    // order used by XclusiveFragment_Factory.get().
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectDialog(instance, dialogProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectTypefaceManager(instance, typefaceManagerProvider.get());
    injectReportDialog(instance, reportDialogProvider.get());
    injectArrayAdapter(instance, arrayAdapterProvider.get());
    injectDataList(instance, dataListProvider.get());
    injectSuggestUserAdapter(instance, suggestUserAdapterProvider.get());
  }

  /**
   * Direct field write with no null check, so passing null leaves the fragment's dialog field
   * null.
   */
  public static void injectDialog(XclusiveFragment instance, BlockDialog dialog) {
    instance.dialog = dialog;
  }

  /**
   * Receives the concrete XclusivePresenter; XclusiveModule separately binds the contract's
   * Presenter interface to this same class.
   */
  public static void injectMPresenter(XclusiveFragment instance, XclusivePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectSessionManager(XclusiveFragment instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectTypefaceManager(XclusiveFragment instance,
      TypefaceManager typefaceManager) {
    instance.typefaceManager = typefaceManager;
  }

  /**
   * Stores a builder, not a built dialog; the fragment holds this one builder object as given.
   */
  public static void injectReportDialog(XclusiveFragment instance, AlertDialog.Builder reportDialog) {
    instance.reportDialog = reportDialog;
  }

  public static void injectArrayAdapter(XclusiveFragment instance,
      ArrayAdapter<String> arrayAdapter) {
    instance.arrayAdapter = arrayAdapter;
  }

  /**
   * Assigns the list reference itself, so the fragment and any other holder of the same list
   * object see each other's changes.
   */
  public static void injectDataList(XclusiveFragment instance, List<Data> dataList) {
    instance.dataList = dataList;
  }

  /**
   * Like the other setters, this one is public and static so the factory can call it without an
   * injector instance.
   */
  public static void injectSuggestUserAdapter(XclusiveFragment instance,
      SuggestUserAdapter suggestUserAdapter) {
    instance.suggestUserAdapter = suggestUserAdapter;
  }
}
