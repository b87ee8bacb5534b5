/*
 * Dagger's field injector for RequestEmailOTPActivity. injectMembers takes one value from each of
 * the three providers and stores it in the activity: first the two fragment injectors that
 * DaggerAppCompatActivity needs, then the HowdooService. create is a static shortcut for the
 * constructor.
 */
package chat.hola.com.app.user_verification;

import androidx.fragment.app.Fragment;
import chat.hola.com.app.Networking.HowdooService;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import javax.inject.Provider;

public final class RequestEmailOTPActivity_MembersInjector implements MembersInjector<RequestEmailOTPActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;
  /**
   * Source of the service the activity uses to ask for email codes; injectMembers calls its get()
   * once for each activity it fills.
   */
  private final Provider<HowdooService> serviceProvider;

  public RequestEmailOTPActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<HowdooService> serviceProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<RequestEmailOTPActivity> create(Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<HowdooService> serviceProvider) {
    return new RequestEmailOTPActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, serviceProvider);
  }

  @Override
  public void injectMembers(RequestEmailOTPActivity instance) {
    // The superclass fields are filled before the activity's own field, by delegating to
    // DaggerAppCompatActivity's injector.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    injectService(instance, serviceProvider.get());
  }

  /**
   * Assigns the package-private field directly, which only works because this class is in the
   * activity's package. It can also be called alone to set the service without the two fragment
   * injectors.
   */
  public static void injectService(RequestEmailOTPActivity instance, HowdooService service) {
    instance.service = service;
  }
}
