/*
 * Dagger's field injector for VerifyNumberOTPActivity. injectMembers asks each of the three
 * providers for one value and stores it, first the two fragment injectors that
 * DaggerAppCompatActivity needs, then the presenter. create only calls the constructor.
 */
package chat.hola.com.app.user_verification.phone;

import androidx.fragment.app.Fragment;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import javax.inject.Provider;

public final class VerifyNumberOTPActivity_MembersInjector implements MembersInjector<VerifyNumberOTPActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;
  /**
   * Source of the presenter that runs the verify and resend calls; injectMembers calls get() on it
   * once for each activity it fills.
   */
  private final Provider<VerifyNumberPresenter> presenterProvider;

  public VerifyNumberOTPActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<VerifyNumberPresenter> presenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VerifyNumberOTPActivity> create(Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<VerifyNumberPresenter> presenterProvider) {
    return new VerifyNumberOTPActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(VerifyNumberOTPActivity instance) {
    // The base class's fragment injectors are set before the activity's own field, by delegating
    // to DaggerAppCompatActivity's injector.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the package-private field directly, which only works because this class is in the
   * activity's package. It can also be called alone to set the presenter.
   */
  public static void injectPresenter(VerifyNumberOTPActivity instance, VerifyNumberPresenter presenter) {
    instance.presenter = presenter;
  }
}
