/*
 * Dagger's injector for AddStripeActivity, built by create from four providers. injectMembers sets
 * the base class's two fragment injectors, then howdooService and loader, taking one value from
 * each provider per call. The two static inject methods write the activity's package-private
 * fields directly, so a component can set either field alone from the activity's package.
 */
package chat.hola.com.app.ui.stripe;

import androidx.fragment.app.Fragment;
import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.Utilities.Loader;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import javax.inject.Provider;

public final class AddStripeActivity_MembersInjector implements MembersInjector<AddStripeActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;
  private final Provider<HowdooService> howdooServiceProvider;
  /**
   * Supplies the Loader bound for this activity, such as the one AddStripeUtilModule builds around
   * it.
   */
  private final Provider<Loader> loaderProvider;

  public AddStripeActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<HowdooService> howdooServiceProvider,
      Provider<Loader> loaderProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.howdooServiceProvider = howdooServiceProvider;
    this.loaderProvider = loaderProvider;
  }

  public static MembersInjector<AddStripeActivity> create(Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<HowdooService> howdooServiceProvider,
      Provider<Loader> loaderProvider) {
    return new AddStripeActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, howdooServiceProvider, loaderProvider);
  }

  @Override
  public void injectMembers(AddStripeActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    injectHowdooService(instance, howdooServiceProvider.get());
    // Set with the others during super.onCreate, so verify can show the loader and hand the same
    // instance to SaveAccountObserver.
    injectLoader(instance, loaderProvider.get());
  }

  public static void injectHowdooService(AddStripeActivity instance, HowdooService howdooService) {
    instance.howdooService = howdooService;
  }

  public static void injectLoader(AddStripeActivity instance, Loader loader) {
    instance.loader = loader;
  }
}
