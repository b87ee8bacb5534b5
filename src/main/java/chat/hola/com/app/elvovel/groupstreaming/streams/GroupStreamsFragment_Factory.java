/*
 * Builds a stream-list fragment with the no-argument constructor and then fills its injected
 * members from the two providers. Each get call yields a new fragment and pulls fresh values from
 * both providers.
 */
package chat.hola.com.app.elvovel.groupstreaming.streams;

import androidx.fragment.app.Fragment;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupStreamsFragment_Factory implements Factory<GroupStreamsFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<GroupStreamsContract.Presenter> streamsPresenterProvider;

  public GroupStreamsFragment_Factory(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<GroupStreamsContract.Presenter> streamsPresenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.streamsPresenterProvider = streamsPresenterProvider;
  }

  @Override
  public GroupStreamsFragment get() {
    GroupStreamsFragment instance = newGroupStreamsFragment();
    // The child fragment injector is set through the DaggerFragment injector, then the presenter
    // through this class's own members injector.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    GroupStreamsFragment_MembersInjector.injectStreamsPresenter(instance, streamsPresenterProvider.get());
    return instance;
  }

  public static GroupStreamsFragment_Factory create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<GroupStreamsContract.Presenter> streamsPresenterProvider) {
    return new GroupStreamsFragment_Factory(childFragmentInjectorProvider, streamsPresenterProvider);
  }

  /**
   * A static entry point that uses the empty constructor, so construction needs no dependencies.
   */
  public static GroupStreamsFragment newGroupStreamsFragment() {
    return new GroupStreamsFragment();
  }
}
