/*
 * Dagger members injector for BlockUserActivity. injectMembers takes one value from each of five
 * providers and writes them in order. The two fragment injectors go through
 * DaggerAppCompatActivity's injector, then service, users and adapter go directly into the
 * activity's package-visible fields. create builds the same injector as the constructor, and each
 * static inject method sets one field on its own.
 */
package chat.hola.com.app.blockUser;

import androidx.fragment.app.Fragment;

import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.blockUser.model.BlockUserAdapter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import chat.hola.com.app.blockUser.model.User;
import java.util.List;
import javax.inject.Provider;

/**
 * Fills the injected fields of a BlockUserActivity that something else has already constructed.
 */
public final class BlockUserActivity_MembersInjector implements MembersInjector<BlockUserActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<HowdooService> serviceProvider;

  /**
   * The adapter's own factory asks its list provider again, so the activity's edits reach the
   * adapter only when both calls return the same list.
   */
  private final Provider<List<User>> usersProvider;

  private final Provider<BlockUserAdapter> adapterProvider;

  public BlockUserActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<HowdooService> serviceProvider,
      Provider<List<User>> usersProvider,
      Provider<BlockUserAdapter> adapterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.serviceProvider = serviceProvider;
    this.usersProvider = usersProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<BlockUserActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<HowdooService> serviceProvider,
      Provider<List<User>> usersProvider,
      Provider<BlockUserAdapter> adapterProvider) {
    return new BlockUserActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, serviceProvider, usersProvider, adapterProvider);
  }

  @Override
  public void injectMembers(BlockUserActivity instance) {
    // The base class's fields are filled first, then this class's own three.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    injectService(instance, serviceProvider.get());
    injectUsers(instance, usersProvider.get());
    // The adapter is requested last, after the users list has been set.
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectService(BlockUserActivity instance, HowdooService service) {
    // A direct field write, so service must stay visible to this package.
    instance.service = service;
  }

  public static void injectUsers(BlockUserActivity instance, List<User> users) {
    // Assigned as given, with no copy made here.
    instance.users = users;
  }

  public static void injectAdapter(BlockUserActivity instance, BlockUserAdapter adapter) {
    // A direct field write, so adapter must stay visible to this package.
    instance.adapter = adapter;
  }
}
