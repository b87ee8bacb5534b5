/*
 * Fills an RTMPStreamBroadcasterActivity's injected fields from four Providers that are fixed at
 * construction. Each call to injectMembers asks every Provider for a value with get(). It first
 * hands the two fragment injectors to the DaggerAppCompatActivity base through that class's own
 * injector. It then writes the live-stream service and the MQTT manager into the activity. The
 * static inject methods each write one field, so they can also be called on their own with a value
 * that is already built.
 */
package chat.hola.com.app.live_stream.LiveStream.LiveStreamBroadcaster;

import androidx.fragment.app.Fragment;

import chat.hola.com.app.Networking.LiveStreamService;
import chat.hola.com.app.live_stream.pubsub.MQTTManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Injects an RTMPStreamBroadcasterActivity's fields from their Providers, as the WebRTC
 * broadcaster's injector does: the base class's fragment injectors first, then its own field.
 */
public final class RTMPStreamBroadcasterActivity_MembersInjector
    implements MembersInjector<RTMPStreamBroadcasterActivity> {
  /**
   * Supplies the support-library fragment injector that the DaggerAppCompatActivity base needs.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  /**
   * Supplies the framework (android.app) fragment injector, also meant for the base class.
   */
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  private final Provider<LiveStreamService> liveStreamServiceProvider;

  private final Provider<MQTTManager> mqttManagerProvider;

  public RTMPStreamBroadcasterActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<LiveStreamService> liveStreamServiceProvider, Provider<MQTTManager> mqttManagerProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.liveStreamServiceProvider = liveStreamServiceProvider;
    this.mqttManagerProvider = mqttManagerProvider;
  }

  /**
   * Builds the injector without its caller having to name the constructor; all four Providers are
   * kept as given.
   */
  public static MembersInjector<RTMPStreamBroadcasterActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<LiveStreamService> liveStreamServiceProvider, Provider<MQTTManager> mqttManagerProvider) {
    return new RTMPStreamBroadcasterActivity_MembersInjector(supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider, liveStreamServiceProvider, mqttManagerProvider);
  }

  /**
   * The base class's fields are set before the activity's own, and each get() here fetches a value
   * for this one injection.
   */
  @Override
  public void injectMembers(RTMPStreamBroadcasterActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    injectLiveStreamService(instance, liveStreamServiceProvider.get());
    injectMqttManager(instance, mqttManagerProvider.get());
  }

  /**
   * Writes the field directly, so the activity's liveStreamService field has to stay visible to
   * this package.
   */
  public static void injectLiveStreamService(
      RTMPStreamBroadcasterActivity instance, LiveStreamService liveStreamService) {
    instance.liveStreamService = liveStreamService;
  }

  /**
   * Writes the activity's mqttManager field directly, for the same package-visibility reason as
   * the service.
   */
  public static void injectMqttManager(RTMPStreamBroadcasterActivity instance, MQTTManager mqttManager) {
    instance.mqttManager = mqttManager;
  }
}
