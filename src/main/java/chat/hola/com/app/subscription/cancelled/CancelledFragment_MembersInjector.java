/*
 * Fills the injectable fields of a CancelledFragment that something else has already constructed.
 * injectMembers sets DaggerFragment's child injector first and the presenter second, taking one
 * value from each provider. injectPresenter is static so that CancelledFragment_Factory can share
 * it.
 */
package chat.hola.com.app.subscription.cancelled;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class CancelledFragment_MembersInjector implements MembersInjector<CancelledFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<CancelledPresenter> presenterProvider;

  public CancelledFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<CancelledPresenter> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CancelledFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<CancelledPresenter> presenterProvider) {
    return new CancelledFragment_MembersInjector(childFragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CancelledFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      CancelledFragment instance, CancelledPresenter presenter) {
    // Writes the field directly, so the fragment's presenter field must be reachable from this
    // package.
    instance.presenter = presenter;
  }
}
