/*
 * Fills the injectable fields of a HomeFragment that already exists. injectMembers takes a value
 * from each of nine providers and assigns it: the child-fragment injector through
 * DaggerFragment_MembersInjector, and the rest through this class's static setters.
 * HomeFragment_Factory calls those same setters directly. The setters write HomeFragment's fields
 * directly, so those fields cannot be private and this class must share their package.
 */
package chat.hola.com.app.home.home;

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

/**
 * Lets HomeFragment be injected after it is created, not only through the factory.
 */
public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<BlockDialog> dialogProvider;

  private final Provider<HomePresenter> mPresenterProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<TypefaceManager> typefaceManagerProvider;

  private final Provider<AlertDialog.Builder> reportDialogProvider;

  private final Provider<ArrayAdapter<String>> arrayAdapterProvider;

  private final Provider<List<Data>> dataListProvider;

  private final Provider<SuggestUserAdapter> suggestUserAdapterProvider;

  public HomeFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<BlockDialog> dialogProvider,
      Provider<HomePresenter> mPresenterProvider,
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
   * Returns the interface type, so callers see only injectMembers. The static setters can still be
   * reached through the class name.
   */
  public static MembersInjector<HomeFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<BlockDialog> dialogProvider,
      Provider<HomePresenter> mPresenterProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<TypefaceManager> typefaceManagerProvider,
      Provider<AlertDialog.Builder> reportDialogProvider,
      Provider<ArrayAdapter<String>> arrayAdapterProvider,
      Provider<List<Data>> dataListProvider,
      Provider<SuggestUserAdapter> suggestUserAdapterProvider) {
    return new HomeFragment_MembersInjector(childFragmentInjectorProvider, dialogProvider, mPresenterProvider, sessionManagerProvider, typefaceManagerProvider, reportDialogProvider, arrayAdapterProvider, dataListProvider, suggestUserAdapterProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // The superclass's injector is assigned before the subclass fields, the same order
    // HomeFragment_Factory.get uses.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    // Every provider is asked again on each injectMembers call. Injecting the same fragment twice
    // replaces each field with whatever the providers return the second time.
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
   * Static so the factory can reuse it without creating a MembersInjector. It overwrites any
   * earlier value and does not check for null.
   */
  public static void injectDialog(HomeFragment instance, BlockDialog dialog) {
    instance.dialog = dialog;
  }

  public static void injectMPresenter(HomeFragment instance, HomePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectSessionManager(HomeFragment instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectTypefaceManager(HomeFragment instance, TypefaceManager typefaceManager) {
    instance.typefaceManager = typefaceManager;
  }

  public static void injectReportDialog(HomeFragment instance, AlertDialog.Builder reportDialog) {
    // Stores the builder itself, so every dialog the fragment builds from it shares this builder's
    // settings.
    instance.reportDialog = reportDialog;
  }

  public static void injectArrayAdapter(HomeFragment instance,
      ArrayAdapter<String> arrayAdapter) {
    instance.arrayAdapter = arrayAdapter;
  }

  /**
   * Stores the list reference as it is, so changes made through the fragment's dataList show in
   * that same list object for anyone else holding it.
   */
  public static void injectDataList(HomeFragment instance, List<Data> dataList) {
    instance.dataList = dataList;
  }

  public static void injectSuggestUserAdapter(HomeFragment instance,
      SuggestUserAdapter suggestUserAdapter) {
    // Last in the injection order, so no other field assignment can depend on it being set.
    instance.suggestUserAdapter = suggestUserAdapter;
  }
}
