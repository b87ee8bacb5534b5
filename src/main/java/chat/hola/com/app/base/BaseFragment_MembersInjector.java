/*
 * Writes BaseFragment's injected fields. The child fragment injector goes through DaggerFragment's
 * injector, and the TypefaceManager goes through injectFont into typefaceManager. Each
 * injectMembers call takes one value from each provider.
 */
package chat.hola.com.app.base;

import androidx.fragment.app.Fragment;

import chat.hola.com.app.Utilities.TypefaceManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Sets BaseFragment's injected fields; subclasses' injectors call injectFont for the base's
 * TypefaceManager.
 */
public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<TypefaceManager> fontProvider;

  public BaseFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<TypefaceManager> fontProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.fontProvider = fontProvider;
  }

  public static MembersInjector<BaseFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<TypefaceManager> fontProvider) {
    return new BaseFragment_MembersInjector(childFragmentInjectorProvider, fontProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    // The font is set after the base DaggerFragment field.
    injectFont(instance, fontProvider.get());
  }

  public static void injectFont(BaseFragment instance, TypefaceManager font) {
    // A direct field write, so typefaceManager must stay visible to this package.
    instance.typefaceManager = font;
  }
}
