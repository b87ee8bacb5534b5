/*
 * Fills an ActiveFragment's injected fields from providers. It sets the child fragment injector
 * that its DaggerFragment base needs, then the presenter. Each injectMembers call takes a fresh
 * value from each provider.
 */
package chat.hola.com.app.subscription.active;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ActiveFragment_MembersInjector implements MembersInjector<ActiveFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ActivePresenter> presenterProvider;

  public ActiveFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ActivePresenter> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ActiveFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ActivePresenter> presenterProvider) {
    return new ActiveFragment_MembersInjector(childFragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ActiveFragment instance) {
    // The base class's child fragment injector is set before this class's own field.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the package-visible presenter field directly; the static form lets callers inject
   * without building the injector.
   */
  public static void injectPresenter(ActiveFragment instance, ActivePresenter presenter) {
    instance.presenter = presenter;
  }
}
