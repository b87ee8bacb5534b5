/*
 * Fills the injectable fields of LocalizationActivity for Dagger. It holds one provider per
 * dependency, and each injectMembers call takes a fresh value from every provider: first the two
 * fragment injectors that DaggerAppCompatActivity needs, then the presenter. Values are written
 * straight into the activity's fields, so presenter must stay non-private for the assignment to
 * compile.
 */
package chat.hola.com.app.profileScreen.localization;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class LocalizationActivity_MembersInjector implements MembersInjector<LocalizationActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  private final Provider<LocalizationPresenter> presenterProvider;

  public LocalizationActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<LocalizationPresenter> presenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static MembersInjector<LocalizationActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<LocalizationPresenter> presenterProvider) {
    return new LocalizationActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        presenterProvider);
  }

  @Override
  public void injectMembers(LocalizationActivity instance) {
    // The base-class fragment injectors are filled before the activity's own presenter field.
    dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    injectMLocalizationPresenter(instance, presenterProvider.get());
  }

  public static void injectMLocalizationPresenter(
      LocalizationActivity instance, LocalizationPresenter presenter) {
    // Plain field assignment with no null check, so whatever the provider returns is stored.
    instance.presenter = presenter;
  }
}
