/*
 * Fills the injected fields of an already created StreamsFragment from two providers.
 * injectMembers sets the DaggerFragment child-fragment injector and then the typeface manager. The
 * static injectTypefaceManager is also called by StreamsFragment_Factory. Because it writes the
 * field directly from this package, StreamsFragment.typefaceManager cannot be private.
 */
package chat.hola.com.app.elvovel;

import androidx.fragment.app.Fragment;

import chat.hola.com.app.Utilities.TypefaceManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class StreamsFragment_MembersInjector implements MembersInjector<StreamsFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<TypefaceManager> typefaceManagerProvider;

  public StreamsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<TypefaceManager> typefaceManagerProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.typefaceManagerProvider = typefaceManagerProvider;
  }

  public static MembersInjector<StreamsFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<TypefaceManager> typefaceManagerProvider) {
    return new StreamsFragment_MembersInjector(childFragmentInjectorProvider, typefaceManagerProvider);
  }

  @Override
  public void injectMembers(StreamsFragment instance) {
    // Same order as StreamsFragment_Factory.get: the base class injector first, then this class's
    // own field.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectTypefaceManager(instance, typefaceManagerProvider.get());
  }

  public static void injectTypefaceManager(StreamsFragment instance,
      TypefaceManager typefaceManager) {
    // A direct package-level field write; each call overwrites any earlier value.
    instance.typefaceManager = typefaceManager;
  }
}
