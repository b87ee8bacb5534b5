/*
 * Fills a TabCameraActivity's injected members from three providers: the two fragment injectors
 * its DaggerAppCompatActivity base expects, and the camera stream presenter. The constructor and
 * create only store the providers. Each injectMembers call then asks every provider for a value
 * with get() and assigns it to the instance. The base-class injectors are set first and the
 * presenter last.
 */
package chat.hola.com.app.LanratoCamera.tabs;

import androidx.fragment.app.Fragment;

import chat.hola.com.app.LanratoCamera.live_stream.CameraStreamContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class TabCameraActivity_MembersInjector implements MembersInjector<TabCameraActivity> {

  /**
   * Source of the support-library fragment injector that is handed to the base activity.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  /**
   * Same role as the field above, but for framework android.app.Fragment instances.
   */
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

/**
 * Presenter source, consulted once per injectMembers call.
 */
private final Provider<CameraStreamContract.Presenter> presenterProvider;

public TabCameraActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<CameraStreamContract.Presenter> presenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory that does nothing beyond calling the constructor with the same three providers.
   */
  public static MembersInjector<TabCameraActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider, Provider<CameraStreamContract.Presenter> presenterProvider) {
    return new TabCameraActivity_MembersInjector(
        supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(TabCameraActivity instance) {
    // The base activity's fields are set through the base class's own injector helpers, not by
    // direct assignment here.
    dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    TabCameraActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns straight to the field, so presenter must stay visible to this package. Being static,
   * it can set a presenter without building an injector.
   */
  public static void injectPresenter(
      TabCameraActivity instance, CameraStreamContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
