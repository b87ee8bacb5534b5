/*
 * Builds a HomeFragment and fills its injected fields before returning it. The factory holds one
 * Provider per dependency. get() creates the fragment with its no-argument constructor, then sets
 * the child-fragment injector through DaggerFragment_MembersInjector, then sets the other eight
 * fields through HomeFragment_MembersInjector's static setters, in that order. Each get() call
 * asks every provider again, so whether two fragments share an object depends on how each provider
 * is scoped. create() is the static way to build the factory from the same nine providers.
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

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class HomeFragment_Factory implements Factory<HomeFragment> {
  /**
   * Supplies the injector that DaggerFragment uses for fragments nested inside this one.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<BlockDialog> dialogProvider;

  private final Provider<HomePresenter> mPresenterProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<TypefaceManager> typefaceManagerProvider;

  private final Provider<AlertDialog.Builder> reportDialogProvider;

  private final Provider<ArrayAdapter<String>> arrayAdapterProvider;

  /**
   * Whatever list this provider returns is assigned directly to the fragment's dataList.
   */
  private final Provider<List<Data>> dataListProvider;

  private final Provider<SuggestUserAdapter> suggestUserAdapterProvider;

  public HomeFragment_Factory(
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

  @Override
  public HomeFragment get() {
    // Fields are set only after construction, so HomeFragment's constructor cannot rely on any
    // injected value.
    HomeFragment instance = newHomeFragment();
    // The superclass field is set first, which matches the order injectMembers uses on an existing
    // fragment.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    HomeFragment_MembersInjector.injectDialog(instance, dialogProvider.get());
    HomeFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    HomeFragment_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    HomeFragment_MembersInjector.injectTypefaceManager(instance, typefaceManagerProvider.get());
    HomeFragment_MembersInjector.injectReportDialog(instance, reportDialogProvider.get());
    HomeFragment_MembersInjector.injectArrayAdapter(instance, arrayAdapterProvider.get());
    HomeFragment_MembersInjector.injectDataList(instance, dataListProvider.get());
    HomeFragment_MembersInjector.injectSuggestUserAdapter(instance, suggestUserAdapterProvider.get());
    return instance;
  }

  public static HomeFragment_Factory create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<BlockDialog> dialogProvider,
      Provider<HomePresenter> mPresenterProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<TypefaceManager> typefaceManagerProvider,
      Provider<AlertDialog.Builder> reportDialogProvider,
      Provider<ArrayAdapter<String>> arrayAdapterProvider,
      Provider<List<Data>> dataListProvider,
      Provider<SuggestUserAdapter> suggestUserAdapterProvider) {
    // Only stores the providers. No provider is asked for a value until get() runs.
    return new HomeFragment_Factory(childFragmentInjectorProvider, dialogProvider, mPresenterProvider, sessionManagerProvider, typefaceManagerProvider, reportDialogProvider, arrayAdapterProvider, dataListProvider, suggestUserAdapterProvider);
  }

  /**
   * Public and static so a fragment can be made without a factory, but this path does no injection
   * at all.
   */
  public static HomeFragment newHomeFragment() {
    return new HomeFragment();
  }
}
