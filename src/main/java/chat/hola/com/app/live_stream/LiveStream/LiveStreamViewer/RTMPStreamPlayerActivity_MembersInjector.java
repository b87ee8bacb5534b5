/*
 * Fills an RTMPStreamPlayerActivity's injected fields from four Providers that are fixed at
 * construction. Each call to injectMembers asks every Provider for a value with get(). It first
 * hands the two fragment injectors to the DaggerAppCompatActivity base through that class's own
 * injector. It then writes the presenter and the MQTT manager into the activity. The static inject
 * methods each write one field and can be used alone with a value that is already built.
 */
package chat.hola.com.app.live_stream.LiveStream.LiveStreamViewer;

import androidx.fragment.app.Fragment;

import chat.hola.com.app.live_stream.pubsub.MQTTManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Injects an RTMPStreamPlayerActivity's fields from their Providers, as the WebRTC player's
 * injector does: the base class's fragment injectors first, then its own fields.
 */
public final class RTMPStreamPlayerActivity_MembersInjector
    implements MembersInjector<RTMPStreamPlayerActivity> {
  /**
   * Supplies the support-library fragment injector for the base class.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  /**
   * Supplies the framework (android.app) fragment injector for the base class.
   */
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  /**
   * Supplies the presenter that the activity attaches itself to in onCreate.
   */
  private final Provider<LiveStreamPresenterContract.LiveStreamPresenter> presenterProvider;

  private final Provider<MQTTManager> mqttManagerProvider;

  public RTMPStreamPlayerActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<LiveStreamPresenterContract.LiveStreamPresenter> presenterProvider,
      Provider<MQTTManager> mqttManagerProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.mqttManagerProvider = mqttManagerProvider;
  }

  /**
   * Builds the injector from the four Providers, which are kept as given.
   */
  public static MembersInjector<RTMPStreamPlayerActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<LiveStreamPresenterContract.LiveStreamPresenter> presenterProvider,
      Provider<MQTTManager> mqttManagerProvider) {
    return new RTMPStreamPlayerActivity_MembersInjector(supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider, presenterProvider, mqttManagerProvider);
  }

  /**
   * The base class's fields are filled before the activity's own; each get() fetches a value for
   * this one injection.
   */
  @Override
  public void injectMembers(RTMPStreamPlayerActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectMqttManager(instance, mqttManagerProvider.get());
  }

  /**
   * Writes the activity's presenter field directly, so that field has to stay visible to this
   * package.
   */
  public static void injectPresenter(
      RTMPStreamPlayerActivity instance, LiveStreamPresenterContract.LiveStreamPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectMqttManager(RTMPStreamPlayerActivity instance, MQTTManager mqttManager) {
    instance.mqttManager = mqttManager;
  }
}
