/*
 * Fills the dependency fields of a PopularFragment from eight providers. injectMembers asks each
 * provider for one value per call and passes it to a static setter that writes the matching field
 * directly, so those fragment fields must stay non-final and visible from this package. The
 * child-fragment injector is set first, through the superclass injector, and the fragment's own
 * seven fields follow. No value is checked, so whatever a provider returns, null included, ends up
 * in the field.
 */
package chat.hola.com.app.home.popular;

import android.widget.ArrayAdapter;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import chat.hola.com.app.Dialog.BlockDialog;
import chat.hola.com.app.Utilities.TypefaceManager;
import chat.hola.com.app.home.model.Data;
import chat.hola.com.app.manager.session.SessionManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class PopularFragment_MembersInjector
    implements MembersInjector<PopularFragment> {
  /**
   * Supplies the injector used by the DaggerFragment base class; it goes to
   * DaggerFragment_MembersInjector, not to a setter in this class.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<BlockDialog> dialogProvider;

  private final Provider<PopularPresenter> mPresenterProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<TypefaceManager> typefaceManagerProvider;

  private final Provider<AlertDialog.Builder> reportDialogProvider;

  private final Provider<ArrayAdapter<String>> arrayAdapterProvider;

  private final Provider<List<Data>> dataListProvider;

  /**
   * Only stores the providers; nothing is fetched until injectMembers runs, so building this
   * object does not touch any fragment.
   */
  public PopularFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<BlockDialog> dialogProvider,
      Provider<PopularPresenter> mPresenterProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<TypefaceManager> typefaceManagerProvider,
      Provider<AlertDialog.Builder> reportDialogProvider,
      Provider<ArrayAdapter<String>> arrayAdapterProvider,
      Provider<List<Data>> dataListProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.dialogProvider = dialogProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.typefaceManagerProvider = typefaceManagerProvider;
    this.reportDialogProvider = reportDialogProvider;
    this.arrayAdapterProvider = arrayAdapterProvider;
    this.dataListProvider = dataListProvider;
  }

  /**
   * Static entry point that just forwards to the constructor, so callers can hold the result as a
   * plain MembersInjector.
   */
  public static MembersInjector<PopularFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<BlockDialog> dialogProvider,
      Provider<PopularPresenter> mPresenterProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<TypefaceManager> typefaceManagerProvider,
      Provider<AlertDialog.Builder> reportDialogProvider,
      Provider<ArrayAdapter<String>> arrayAdapterProvider,
      Provider<List<Data>> dataListProvider) {
    return new PopularFragment_MembersInjector(childFragmentInjectorProvider, dialogProvider, mPresenterProvider, sessionManagerProvider, typefaceManagerProvider, reportDialogProvider, arrayAdapterProvider, dataListProvider);
  }

  @Override
  public void injectMembers(PopularFragment instance) {
    // The base-class field is set before the fragment's own fields. Calling injectMembers again
    // overwrites every field with the result of a new get() call on each provider.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectDialog(instance, dialogProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectTypefaceManager(instance, typefaceManagerProvider.get());
    injectReportDialog(instance, reportDialogProvider.get());
    injectArrayAdapter(instance, arrayAdapterProvider.get());
    injectDataList(instance, dataListProvider.get());
  }

  /**
   * Each setter is public and static, so one field can be set without building the whole injector;
   * it assigns without any check.
   */
  public static void injectDialog(PopularFragment instance, BlockDialog dialog) {
    instance.dialog = dialog;
  }

  public static void injectMPresenter(PopularFragment instance, PopularPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectSessionManager(PopularFragment instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectTypefaceManager(PopularFragment instance,
      TypefaceManager typefaceManager) {
    instance.typefaceManager = typefaceManager;
  }

  public static void injectReportDialog(PopularFragment instance,
      AlertDialog.Builder reportDialog) {
    instance.reportDialog = reportDialog;
  }

  public static void injectArrayAdapter(PopularFragment instance,
      ArrayAdapter<String> arrayAdapter) {
    instance.arrayAdapter = arrayAdapter;
  }

  /**
   * The list reference is assigned, not copied, so the fragment and any other holder of that list
   * see the same contents.
   */
  public static void injectDataList(PopularFragment instance, List<Data> dataList) {
    instance.dataList = dataList;
  }
}
