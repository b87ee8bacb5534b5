/*
 * Fills the injectable fields of a ReviewProductActivity from three providers stored at
 * construction. injectMembers first passes the support and framework fragment dispatchers to the
 * DaggerAppCompatActivity injector helpers, which set the fields declared by that base activity.
 * It then sets the activity's own view-model factory through injectMViewModelFactory.
 */
package chat.hola.com.app.ecom.review;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class ReviewProductActivity_MembersInjector implements MembersInjector<ReviewProductActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public ReviewProductActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  /**
   * Only wraps the constructor: the providers are stored unresolved, so nothing is fetched until
   * injectMembers runs.
   */
  public static MembersInjector<ReviewProductActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    return new ReviewProductActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        mViewModelFactoryProvider);
  }

  /**
   * This is static so a caller that already holds a factory can set the field without a provider.
   * Because it writes the field directly, mViewModelFactory cannot be private to the activity.
   */
  public static void injectMViewModelFactory(ReviewProductActivity instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }

  /**
   * Calls get() once on each provider per call, so a provider that is not scoped may give each
   * activity its own object. The base-class fields are filled before the activity's own field.
   */
  @Override
  public void injectMembers(ReviewProductActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }
}
