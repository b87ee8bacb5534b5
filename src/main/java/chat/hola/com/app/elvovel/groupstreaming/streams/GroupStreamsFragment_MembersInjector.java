/*
 * Fills the injected members of a fragment that already exists: the child fragment injector that
 * DaggerFragment needs, and the presenter. Values are taken from the providers on each
 * injectMembers call.
 */
package chat.hola.com.app.elvovel.groupstreaming.streams;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class GroupStreamsFragment_MembersInjector implements MembersInjector<GroupStreamsFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<GroupStreamsContract.Presenter> streamsPresenterProvider;

  public GroupStreamsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<GroupStreamsContract.Presenter> streamsPresenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.streamsPresenterProvider = streamsPresenterProvider;
  }

  public static MembersInjector<GroupStreamsFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<GroupStreamsContract.Presenter> streamsPresenterProvider) {
    return new GroupStreamsFragment_MembersInjector(childFragmentInjectorProvider, streamsPresenterProvider);
  }

  @Override
  public void injectMembers(GroupStreamsFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectStreamsPresenter(instance, streamsPresenterProvider.get());
  }

  /**
   * Writes the package-visible presenter field directly, so that field must not become private.
   */
  public static void injectStreamsPresenter(GroupStreamsFragment instance,
      GroupStreamsContract.Presenter streamsPresenter) {
    instance.presenter = streamsPresenter;
  }
}
