/*
 * Fills the dependency fields of a QRCodeActivity. It sets the two fragment injectors that its
 * DaggerAppCompatActivity base class holds, then the activity's own presenter. injectMembers asks
 * each provider once per call. The static injectPresenter lets other code set that one field
 * directly.
 */
package chat.hola.com.app.qr_code_scanner;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class QRCodeActivity_MembersInjector implements MembersInjector<QRCodeActivity> {

  /**
   * Supplies the injector for androidx fragments. It is kept apart from the next provider because
   * the two fragment classes are distinct types.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  /**
   * Supplies the injector for platform fragments of type android.app.Fragment.
   */
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  private final Provider<QRCodeContract.Presenter> presenterProvider;

  public QRCodeActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<QRCodeContract.Presenter> presenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<QRCodeActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<QRCodeContract.Presenter> presenterProvider) {
    return new QRCodeActivity_MembersInjector(
        supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, presenterProvider);
  }

  /**
   * Assigns the field directly, so QRCodeActivity.presenter must be visible within this package
   * and not private.
   */
  public static void injectPresenter(QRCodeActivity instance, QRCodeContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(QRCodeActivity instance) {
    // The base-class fields are set through the base class's own injector before the activity's
    // presenter is set.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }
}
