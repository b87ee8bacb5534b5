/*
 * Dagger members injector for DubsActivity. It holds one Provider per injected dependency, and
 * injectMembers pulls a value from each and assigns it to the activity. The two fragment injectors
 * go through DaggerAppCompatActivity's own injector first. The list, the adapter and the two
 * services then go through the static inject methods. Those methods write the activity's fields
 * directly, so the fields must stay non-private and in this package.
 */
package chat.hola.com.app.lanrato;

import androidx.fragment.app.Fragment;

import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.Networking.LanratoService;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class DubsActivity_MembersInjector implements MembersInjector<DubsActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  /**
   * Supplies the List<Dub> that becomes DubsActivity.dubs. The adapter's factory draws its list
   * from its own provider.
   */
  private final Provider<List<Dub>> dubsProvider;

  private final Provider<DubsAdapter> adapterProvider;

  private final Provider<LanratoService> lanratoServiceProvider;

  private final Provider<HowdooService> howdooServiceProvider;

  public DubsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<List<Dub>> dubsProvider,
      Provider<DubsAdapter> adapterProvider,
      Provider<LanratoService> lanratoServiceProvider,
      Provider<HowdooService> howdooServiceProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.dubsProvider = dubsProvider;
    this.adapterProvider = adapterProvider;
    this.lanratoServiceProvider = lanratoServiceProvider;
    this.howdooServiceProvider = howdooServiceProvider;
  }

  /**
   * Each get() is called at injection time. Whether the list and the adapter are shared instances
   * or new ones therefore depends on how their providers are scoped.
   */
  @Override
  public void injectMembers(DubsActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    // The order of these assignments is the order in which the activity's fields become non-null.
    // All of them are set before onCreate's body uses them.
    injectDubs(instance, dubsProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectLanratoService(instance, lanratoServiceProvider.get());
    injectHowdooService(instance, howdooServiceProvider.get());
  }

  public static void injectDubs(DubsActivity instance, List<Dub> dubs) {
    instance.dubs = dubs;
  }

  public static void injectAdapter(DubsActivity instance, DubsAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectLanratoService(DubsActivity instance, LanratoService lanratoService) {
    instance.lanratoService = lanratoService;
  }

  public static void injectHowdooService(DubsActivity instance, HowdooService howdooService) {
    instance.howdooService = howdooService;
  }
}
