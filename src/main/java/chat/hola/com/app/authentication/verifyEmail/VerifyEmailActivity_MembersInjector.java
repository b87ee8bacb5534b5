/*
 * Dagger members injector for VerifyEmailActivity. injectMembers takes one value from each of its
 * three providers and writes them into the activity. The two fragment injectors go through
 * DaggerAppCompatActivity's injector, and the presenter goes into the activity's package-visible
 * field. create and the public constructor build the same object, and injectPresenter can set just
 * the presenter.
 */
package chat.hola.com.app.authentication.verifyEmail;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected fields of a VerifyEmailActivity that something else has already constructed.
 */
public final class VerifyEmailActivity_MembersInjector implements MembersInjector<VerifyEmailActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  /**
   * Asked once for each injectMembers call; whether it returns a shared presenter depends on the
   * binding behind it.
   */
  private final Provider<VerifyEmailPresenter> presenterProvider;

  public VerifyEmailActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<VerifyEmailPresenter> presenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VerifyEmailActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<VerifyEmailPresenter> presenterProvider) {
    return new VerifyEmailActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(VerifyEmailActivity instance) {
    // The base class's fields are filled first, then this class's own field.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(VerifyEmailActivity instance, VerifyEmailPresenter presenter) {
    // This works only because the presenter field is not private and this class is in the same
    // package.
    instance.presenter = presenter;
  }
}
