/*
 * Fills the injectable fields of an EcomCartActivity from three providers, one per dependency. The
 * support and framework fragment injectors are set through the DaggerAppCompatActivity injector
 * first, then the activity's own mEcomCartFragment field is assigned directly. Each call to
 * injectMembers asks every provider once, so whether the activity gets a shared or a new fragment
 * depends on how that provider is bound.
 */
package chat.hola.com.app.ecom.cart;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class EcomCartActivity_MembersInjector implements MembersInjector<EcomCartActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<EcomCartFragment> mEcomCartFragmentProvider;

  public EcomCartActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<EcomCartFragment> mEcomCartFragmentProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mEcomCartFragmentProvider = mEcomCartFragmentProvider;
  }

  /**
   * Static factory used in place of the constructor; it only stores the providers and requests
   * nothing from them until injectMembers runs.
   */
  public static MembersInjector<EcomCartActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<EcomCartFragment> mEcomCartFragmentProvider) {
    return new EcomCartActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mEcomCartFragmentProvider);
  }

  /**
   * Writes the field directly, so EcomCartActivity.mEcomCartFragment must stay visible to this
   * package; renaming or hiding it breaks this line.
   */
  public static void injectMEcomCartFragment(EcomCartActivity instance,
      EcomCartFragment mEcomCartFragment) {
    instance.mEcomCartFragment = mEcomCartFragment;
  }

  @Override
  public void injectMembers(EcomCartActivity instance) {
    // Superclass fields are filled before the subclass field, so mEcomCartFragment is always the
    // last value set on the activity.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    injectMEcomCartFragment(instance, mEcomCartFragmentProvider.get());
  }
}
