/*
 * Builds a fully injected CancelledFragment. get creates the fragment with its no-argument
 * constructor, then sets the child-fragment injector inherited from DaggerFragment, then the
 * presenter, taking one value from each provider per call. The static create and
 * newCancelledFragment give other generated code a way in.
 */
package chat.hola.com.app.subscription.cancelled;

import androidx.fragment.app.Fragment;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CancelledFragment_Factory implements Factory<CancelledFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<CancelledPresenter> presenterProvider;

  public CancelledFragment_Factory(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<CancelledPresenter> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public CancelledFragment get() {
    // The fields are set in the same order as in CancelledFragment_MembersInjector.injectMembers,
    // with the superclass field first.
    CancelledFragment instance = newCancelledFragment();
    DaggerFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    // Reuses the members injector's static setter, so the presenter field is written in only one
    // place.
    CancelledFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static CancelledFragment_Factory create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<CancelledPresenter> presenterProvider) {
    return new CancelledFragment_Factory(childFragmentInjectorProvider, presenterProvider);
  }

  public static CancelledFragment newCancelledFragment() {
    return new CancelledFragment();
  }
}
