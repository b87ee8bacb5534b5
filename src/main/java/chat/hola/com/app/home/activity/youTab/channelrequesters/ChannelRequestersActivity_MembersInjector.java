/*
 * Dagger members injector for ChannelRequestersActivity. Besides the activity's own three fields,
 * it fills the two fragment injectors that DaggerAppCompatActivity declares, handing those to
 * DaggerAppCompatActivity_MembersInjector. The constructor and the create factory only store the
 * five providers; nothing is read from them until injectMembers runs.
 */
package chat.hola.com.app.home.activity.youTab.channelrequesters;

import androidx.fragment.app.Fragment;

import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.home.activity.youTab.channelrequesters.model.ChannelRequesterAdapter;
import chat.hola.com.app.home.activity.youTab.channelrequesters.model.DataList;
import java.util.List;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected fields of a ChannelRequestersActivity that something else has already constructed.
 */
public final class ChannelRequestersActivity_MembersInjector implements MembersInjector<ChannelRequestersActivity> {
  /**
   * Injector for support-library fragments, a field of the DaggerAppCompatActivity base so that
   * fragments hosted by the activity can be injected.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  /**
   * Injector for the framework's own android.app.Fragment, also a field of the base activity.
   */
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<HowdooService> serviceProvider;

  /**
   * Provides the list that the activity mutates; whether the adapter gets the same instance
   * depends on how the component scopes this binding.
   */
  private final Provider<List<DataList>> requestedChannelsProvider;

  private final Provider<ChannelRequesterAdapter> adapterProvider;

  public ChannelRequestersActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<HowdooService> serviceProvider,
      Provider<List<DataList>> requestedChannelsProvider,
      Provider<ChannelRequesterAdapter> adapterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.serviceProvider = serviceProvider;
    this.requestedChannelsProvider = requestedChannelsProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<ChannelRequestersActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<HowdooService> serviceProvider,
      Provider<List<DataList>> requestedChannelsProvider,
      Provider<ChannelRequesterAdapter> adapterProvider) {
    return new ChannelRequestersActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, serviceProvider, requestedChannelsProvider, adapterProvider);
  }

  @Override
  public void injectMembers(ChannelRequestersActivity instance) {
    // The base-class fields are filled first, then the activity's own fields in declaration order.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    injectService(instance, serviceProvider.get());
    injectRequestedChannels(instance, requestedChannelsProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectService(ChannelRequestersActivity instance, HowdooService service) {
    instance.service = service;
  }

  public static void injectRequestedChannels(ChannelRequestersActivity instance, List<DataList> requestedChannels) {
    instance.requestedChannels = requestedChannels;
  }

  public static void injectAdapter(ChannelRequestersActivity instance, ChannelRequesterAdapter adapter) {
    instance.adapter = adapter;
  }
}
