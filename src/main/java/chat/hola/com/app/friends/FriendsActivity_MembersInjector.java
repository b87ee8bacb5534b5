/*
 * Fills the fields of a FriendsActivity that already exists. injectMembers first sets the two
 * fragment injectors of the Dagger activity base class, then the service, adapter and friends
 * list, by direct field writes. The static inject methods let each field be set on its own, and
 * create builds the injector from the five providers. Each injectMembers call asks every provider
 * once, so the providers' scoping decides whether instances are shared.
 */
package chat.hola.com.app.friends;

import androidx.fragment.app.Fragment;

import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.home.contact.Friend;
import java.util.List;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected fields of a FriendsActivity that something else has already constructed.
 */
public final class FriendsActivity_MembersInjector implements MembersInjector<FriendsActivity> {
  /**
   * Providers are asked at each injection, not at construction; the two fragment injectors serve
   * the support and the framework fragment types.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<HowdooService> serviceProvider;

  private final Provider<FriendsAdapter> adapterProvider;

  private final Provider<List<Friend>> friendsProvider;

  public FriendsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<HowdooService> serviceProvider,
      Provider<FriendsAdapter> adapterProvider,
      Provider<List<Friend>> friendsProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.serviceProvider = serviceProvider;
    this.adapterProvider = adapterProvider;
    this.friendsProvider = friendsProvider;
  }

  public static MembersInjector<FriendsActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<HowdooService> serviceProvider,
      Provider<FriendsAdapter> adapterProvider,
      Provider<List<Friend>> friendsProvider) {
    return new FriendsActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, serviceProvider, adapterProvider, friendsProvider);
  }

  @Override
  public void injectMembers(FriendsActivity instance) {
    // Base class fields are set before the activity's own.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    injectService(instance, serviceProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectFriends(instance, friendsProvider.get());
  }

  public static void injectService(FriendsActivity instance, HowdooService service) {
    // Writes the field directly, which works because the field is package-visible and this class
    // is in the same package.
    instance.service = service;
  }

  public static void injectAdapter(FriendsActivity instance, FriendsAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectFriends(FriendsActivity instance, List<Friend> friends) {
    instance.friends = friends;
  }
}
