/*
 * Fills DubCategoryActivity's injected state. injectMembers first sets the two fragment injectors
 * held by DaggerAppCompatActivity, then the presenter and adapter fields. Each provider is asked
 * once per injectMembers call. The static inject methods write the fields directly, so those
 * fields must be visible from this package.
 */
package chat.hola.com.app.dublycategory;

import androidx.fragment.app.Fragment;

import chat.hola.com.app.dublycategory.modules.DubCategoryAdapter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class DubCategoryActivity_MembersInjector implements MembersInjector<DubCategoryActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<DubCategoryContract.Presenter> presenterProvider;

  private final Provider<DubCategoryAdapter> adapterProvider;

  public DubCategoryActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<DubCategoryContract.Presenter> presenterProvider,
      Provider<DubCategoryAdapter> adapterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Only wraps the four providers. Nothing is fetched until injectMembers runs.
   */
  public static MembersInjector<DubCategoryActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<DubCategoryContract.Presenter> presenterProvider,
      Provider<DubCategoryAdapter> adapterProvider) {
    return new DubCategoryActivity_MembersInjector(
        supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(DubCategoryActivity instance) {
    // Base-class injectors come first, so the superclass members are set before this class's own
    // fields.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    // onCreate needs both of these to be non-null, because it gives the adapter the presenter's
    // category presenter.
    injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Assigns the field with no null check, and any earlier value is overwritten.
   */
  public static void injectPresenter(DubCategoryActivity instance, DubCategoryContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Public and static, so the adapter can be set on an instance without building this injector.
   */
  public static void injectAdapter(DubCategoryActivity instance, DubCategoryAdapter adapter) {
    instance.adapter = adapter;
  }
}
