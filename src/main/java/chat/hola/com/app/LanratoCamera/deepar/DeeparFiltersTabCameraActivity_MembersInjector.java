/*
 * Fills the injected fields of DeeparFiltersTabCameraActivity from three providers. Two fragment
 * injectors go to the base activity's injector, and the tab camera presenter is written straight
 * into the activity's presenter field. The constructor and create only store the providers. Values
 * are fetched from them only when injectMembers runs, once per call.
 */
package chat.hola.com.app.LanratoCamera.deepar;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class DeeparFiltersTabCameraActivity_MembersInjector implements MembersInjector<DeeparFiltersTabCameraActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<DeeparTabCameraContract.Presenter> presenterProvider;

  public DeeparFiltersTabCameraActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<DeeparTabCameraContract.Presenter> presenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DeeparFiltersTabCameraActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<DeeparTabCameraContract.Presenter> presenterProvider) {
    return new DeeparFiltersTabCameraActivity_MembersInjector(
        supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, presenterProvider);
  }

  public static void injectPresenter(
      DeeparFiltersTabCameraActivity instance, DeeparTabCameraContract.Presenter presenter) {
    // This is a direct field write, so the activity's presenter field must be visible from this
    // package.
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(DeeparFiltersTabCameraActivity instance) {
    // The base class's fragment injectors are set before the presenter, so the superclass fields
    // are filled first.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }
}
