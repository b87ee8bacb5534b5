/*
 * Fills the fields of a NewPasswordActivity that already exists. First come the androidx and
 * framework fragment injectors that its DaggerAppCompatActivity base class keeps, then the
 * NewPasswordPresenter. Every injectMembers call draws a new value from each provider. So the
 * providers' own scoping decides whether two activities share one presenter.
 */
package chat.hola.com.app.authentication.newpassword;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected fields of a NewPasswordActivity that something else has already constructed.
 */
public final class NewPasswordActivity_MembersInjector implements MembersInjector<NewPasswordActivity> {
  /**
   * Source of the androidx fragment injector for the base class.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  /**
   * Source of the framework android.app fragment injector for the base class.
   */
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<NewPasswordPresenter> presenterProvider;

  public NewPasswordActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<NewPasswordPresenter> presenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NewPasswordActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<NewPasswordPresenter> presenterProvider) {
    return new NewPasswordActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(NewPasswordActivity instance) {
    // The base class's fields are set first, then the presenter; the three steps do not depend on
    // one another.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * A plain field write on the package-private presenter, which works only because this class
   * shares the activity's package.
   */
  public static void injectPresenter(NewPasswordActivity instance, NewPasswordPresenter presenter) {
    instance.presenter = presenter;
  }
}
