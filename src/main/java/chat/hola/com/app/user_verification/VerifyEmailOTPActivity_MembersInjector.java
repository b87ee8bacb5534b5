/*
 * Fills a VerifyEmailOTPActivity's injected members from three providers. injectMembers asks each
 * provider for a value at the moment it is called, not at construction. It hands the two fragment
 * injectors to the Dagger support-activity injector and sets the network service field directly.
 * create is a static factory that builds the same injector as the constructor.
 */
package chat.hola.com.app.user_verification;

import androidx.fragment.app.Fragment;

import chat.hola.com.app.Networking.HowdooService;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class VerifyEmailOTPActivity_MembersInjector implements MembersInjector<VerifyEmailOTPActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<HowdooService> serviceProvider;

  public VerifyEmailOTPActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<HowdooService> serviceProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<VerifyEmailOTPActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<HowdooService> serviceProvider) {
    return new VerifyEmailOTPActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        serviceProvider);
  }

  @Override
  public void injectMembers(VerifyEmailOTPActivity instance) {
    // Provider.get runs on every injection, so whether activities share an instance depends on how
    // each provider is scoped.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    injectService(instance, serviceProvider.get());
  }

  /**
   * Being static, this lets callers set only the service on an instance without building the whole
   * injector. It writes the field directly, so the field must stay visible to this package.
   */
  public static void injectService(VerifyEmailOTPActivity instance, HowdooService service) {
    instance.service = service;
  }
}
