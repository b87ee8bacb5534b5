/*
 * Dagger members injector for DubFavFragment. injectMembers first fills the child fragment
 * injector that DaggerFragment itself needs, then the presenter and the adapter, each taken from
 * its provider at the moment of injection. The static inject methods set one field each and can be
 * called on their own.
 */
package chat.hola.com.app.dublycategory.favourite;

import androidx.fragment.app.Fragment;

import chat.hola.com.app.dublycategory.modules.DubFavListAdapter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class DubFavFragment_MembersInjector implements MembersInjector<DubFavFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<DubFavFragmentPresenter> presenterProvider;

  private final Provider<DubFavListAdapter> adapterProvider;

  public DubFavFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<DubFavFragmentPresenter> presenterProvider,
      Provider<DubFavListAdapter> adapterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<DubFavFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<DubFavFragmentPresenter> presenterProvider,
      Provider<DubFavListAdapter> adapterProvider) {
    return new DubFavFragment_MembersInjector(
        childFragmentInjectorProvider, presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(DubFavFragment instance) {
    // DaggerFragment's own field is filled before this class's fields.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    // The presenter and the adapter come from separate providers; the field code does not check
    // whether they share objects.
    injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Plain field assignment, so presenter must be visible to this package and must not be private.
   */
  public static void injectPresenter(DubFavFragment instance, DubFavFragmentPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Plain field assignment, like injectPresenter.
   */
  public static void injectAdapter(DubFavFragment instance, DubFavListAdapter adapter) {
    instance.adapter = adapter;
  }
}
