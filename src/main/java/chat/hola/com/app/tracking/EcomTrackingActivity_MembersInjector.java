/*
 * Injects an EcomTrackingActivity with its dependencies: the two fragment injectors its
 * DaggerAppCompatActivity base class expects, plus a ViewModelProvider.Factory. injectMembers sets
 * the base-class fields first through DaggerAppCompatActivity_MembersInjector, then sets the
 * activity's own factory field. Each call takes a value from each provider. The static
 * injectMMViewModelFactory setter writes the field directly, so that field must stay visible to
 * this package.
 */
package chat.hola.com.app.tracking;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class EcomTrackingActivity_MembersInjector implements MembersInjector<EcomTrackingActivity> {
  /**
   * Provides the injector for androidx support fragments, which are distinct from the framework
   * fragments handled below.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  /**
   * Provides the injector for platform android.app.Fragment instances, kept separate because the
   * two fragment types do not share a class hierarchy.
   */
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public EcomTrackingActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<EcomTrackingActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    return new EcomTrackingActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(EcomTrackingActivity instance) {
    // The inherited fields are set before the activity's own field, so both fragment injectors are
    // ready whenever the factory field is set.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  /**
   * Static, so a caller holding a factory can set this single field without building an injector.
   */
  public static void injectMViewModelFactory(EcomTrackingActivity instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
