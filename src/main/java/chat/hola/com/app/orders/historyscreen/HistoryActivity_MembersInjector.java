/*
 * Fills the dependency fields of a HistoryActivity from three Dagger providers. Either the
 * constructor or the static create factory stores the providers. injectMembers then takes one
 * value from each provider on every call. It passes the two fragment injectors to the
 * DaggerAppCompatActivity injector helpers, then sets the view-model factory. Since get() runs on
 * each call, whether an injection gets a new or shared instance depends on each provider's scope.
 */
package chat.hola.com.app.orders.historyscreen;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class HistoryActivity_MembersInjector implements MembersInjector<HistoryActivity> {

  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public HistoryActivity_MembersInjector(
      final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      final Provider<DispatchingAndroidInjector<android.app.Fragment>>
          frameworkFragmentInjectorProvider,
      final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<HistoryActivity> create(
      final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      final Provider<DispatchingAndroidInjector<android.app.Fragment>>
          frameworkFragmentInjectorProvider,
      final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    return new HistoryActivity_MembersInjector(
        supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mViewModelFactoryProvider);
  }

  public static void injectMViewModelFactory(
      final HistoryActivity instance, final ViewModelProvider.Factory mViewModelFactory) {
    // Writes the field directly, so mViewModelFactory must not be private in HistoryActivity.
    // Being static, it can be called without an injector instance.
    instance.mViewModelFactory = mViewModelFactory;
  }

  @Override
  public void injectMembers(final HistoryActivity instance) {
    // Sets the inherited fragment-injector fields first, before the activity's own field.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }
}
