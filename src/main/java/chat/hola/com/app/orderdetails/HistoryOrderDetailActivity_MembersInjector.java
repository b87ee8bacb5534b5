/*
 * Fills the dependency fields of a HistoryOrderDetailActivity from three Dagger providers. The
 * constructor or the static create factory stores the providers, and injectMembers then reads one
 * value from each provider and writes it into the activity. The two fragment injectors are set
 * through DaggerAppCompatActivity's injector helpers, while the view-model factory is set through
 * injectMViewModelFactory.
 */
package chat.hola.com.app.orderdetails;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class HistoryOrderDetailActivity_MembersInjector implements MembersInjector<HistoryOrderDetailActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public HistoryOrderDetailActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider, Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<HistoryOrderDetailActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider, Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    return new HistoryOrderDetailActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mViewModelFactoryProvider);
  }

  /**
   * Public and static, so it can set the field without an instance of this injector; it assigns
   * straight to the field, so mViewModelFactory cannot be private, and a null factory is stored
   * without any check.
   */
  public static void injectMViewModelFactory(HistoryOrderDetailActivity instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }

  @Override
  public void injectMembers(HistoryOrderDetailActivity instance) {
    // Fields declared by the superclass are filled first and the activity's own field last; each
    // get() call asks its provider again, so whether instances are shared depends on the
    // provider's scope.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }
}
