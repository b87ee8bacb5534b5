/*
 * Writes values from providers into the fields of a SearchUserActivity. The constructor or create
 * stores one Provider per field. injectMembers asks each provider for a value and assigns it. The
 * fragment injectors of the DaggerAppCompatActivity base are written first, then service, adapter
 * and users. Each static inject method writes a single field and can be called on its own.
 */
package chat.hola.com.app.search_user;

import androidx.fragment.app.Fragment;

import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.home.contact.Friend;
import java.util.List;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected fields of a SearchUserActivity that something else has already constructed.
 */
public final class SearchUserActivity_MembersInjector implements MembersInjector<SearchUserActivity> {
  /**
   * Providers are stored, not called; values are drawn only inside injectMembers, fresh on each
   * call.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<HowdooService> serviceProvider;

  private final Provider<SearchUserAdapter> adapterProvider;

  private final Provider<List<Friend>> usersProvider;

  public SearchUserActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<HowdooService> serviceProvider,
      Provider<SearchUserAdapter> adapterProvider,
      Provider<List<Friend>> usersProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.serviceProvider = serviceProvider;
    this.adapterProvider = adapterProvider;
    this.usersProvider = usersProvider;
  }

  public static MembersInjector<SearchUserActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<HowdooService> serviceProvider,
      Provider<SearchUserAdapter> adapterProvider,
      Provider<List<Friend>> usersProvider) {
    return new SearchUserActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, serviceProvider, adapterProvider, usersProvider);
  }

  @Override
  public void injectMembers(SearchUserActivity instance) {
    // The base class's fields go through DaggerAppCompatActivity's own injector before the fields
    // declared in SearchUserActivity are set.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    injectService(instance, serviceProvider.get());
    injectAdapter(instance, adapterProvider.get());
    // SearchUserActivity refills users and expects the adapter to show the change.
    // SearchUserUtilModule marks both bindings @ActivityScoped, so within one activity component
    // this list and the adapter's list are the same object.
    injectUsers(instance, usersProvider.get());
  }

  /**
   * Assigns the package-private field directly, so that field must stay visible to this package.
   */
  public static void injectService(SearchUserActivity instance, HowdooService service) {
    instance.service = service;
  }

  public static void injectAdapter(SearchUserActivity instance, SearchUserAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectUsers(SearchUserActivity instance, List<Friend> users) {
    instance.users = users;
  }
}
