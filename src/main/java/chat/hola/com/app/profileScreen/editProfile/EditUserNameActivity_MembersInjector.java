/*
 * Injects the dependencies of an EditUserNameActivity when Dagger asks for it. injectMembers first
 * passes the support and framework fragment dispatchers to the DaggerAppCompatActivity base-class
 * injector, then sets the activity's own service field. Every call pulls one fresh value from each
 * provider. So the activity holds whatever the providers return at injection time, and a second
 * injection replaces those references.
 */
package chat.hola.com.app.profileScreen.editProfile;

import androidx.fragment.app.Fragment;

import chat.hola.com.app.Networking.HowdooService;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class EditUserNameActivity_MembersInjector implements MembersInjector<EditUserNameActivity> {
  /**
   * Supplies the dispatcher through which the base activity injects androidx support fragments.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  /**
   * Supplies the dispatcher for framework android.app.Fragment instances. It is kept apart from
   * the support one because the two Fragment types differ.
   */
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<HowdooService> serviceProvider;

  public EditUserNameActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<HowdooService> serviceProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<EditUserNameActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<HowdooService> serviceProvider) {
    return new EditUserNameActivity_MembersInjector(
        supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, serviceProvider);
  }

  @Override
  public void injectMembers(EditUserNameActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    injectService(instance, serviceProvider.get());
  }

  /**
   * Writes the field directly, so service must stay non-private and reachable from this package.
   * Renaming or hiding it breaks this line.
   */
  public static void injectService(EditUserNameActivity instance, HowdooService service) {
    instance.service = service;
  }
}
