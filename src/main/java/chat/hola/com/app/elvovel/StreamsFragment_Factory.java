/*
 * Builds StreamsFragment instances with their dependencies. get() calls the no-argument
 * constructor, then fills the base DaggerFragment child injector and the TypefaceManager field
 * from the providers given at construction. Providers are read on every get call, so each call
 * yields a new, fully injected fragment. create is the static entry point that wraps the two
 * providers.
 */
package chat.hola.com.app.elvovel;

import androidx.fragment.app.Fragment;

import chat.hola.com.app.Utilities.TypefaceManager;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class StreamsFragment_Factory implements Factory<StreamsFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<TypefaceManager> typefaceManagerProvider;

  public StreamsFragment_Factory(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<TypefaceManager> typefaceManagerProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.typefaceManagerProvider = typefaceManagerProvider;
  }

  @Override
  public StreamsFragment get() {
    // Fields are set after construction: first the DaggerFragment child injector, then this
    // fragment's typeface manager.
    StreamsFragment instance = newStreamsFragment();
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    StreamsFragment_MembersInjector.injectTypefaceManager(instance, typefaceManagerProvider.get());
    return instance;
  }

  public static StreamsFragment_Factory create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<TypefaceManager> typefaceManagerProvider) {
    return new StreamsFragment_Factory(childFragmentInjectorProvider, typefaceManagerProvider);
  }

  /**
   * Returns an uninjected fragment; used without injection, typefaceManager stays null and
   * changeVisibilityOfViews throws.
   */
  public static StreamsFragment newStreamsFragment() {
    return new StreamsFragment();
  }
}
