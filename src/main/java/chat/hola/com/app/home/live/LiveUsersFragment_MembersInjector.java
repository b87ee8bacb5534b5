/*
 * Injects the fields of an existing LiveUsersFragment from two providers. It first sets the child
 * fragment injector through DaggerFragment's injector, then sets the presenter. Each injectMembers
 * call asks each provider once. Whether the presenter is shared therefore depends on how that
 * binding is scoped.
 */
package chat.hola.com.app.home.live;

import androidx.fragment.app.Fragment;

import chat.hola.com.app.live_stream.Home.live_users.LiveUsersContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected fields of an existing LiveUsersFragment: the DaggerFragment's child injector,
 * then the presenter.
 */
public final class LiveUsersFragment_MembersInjector implements MembersInjector<LiveUsersFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<LiveUsersContract.Presenter> presenterProvider;

  public LiveUsersFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<LiveUsersContract.Presenter> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<LiveUsersFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<LiveUsersContract.Presenter> presenterProvider) {
    return new LiveUsersFragment_MembersInjector(childFragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(LiveUsersFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(LiveUsersFragment instance,
      LiveUsersContract.Presenter presenter) {
    // Writes the field directly, so LiveUsersFragment.presenter must stay visible to this package.
    instance.presenter = presenter;
  }
}
