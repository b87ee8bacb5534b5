/*
 * Gives a LiveUsersActivity its dependencies from six providers. injectMembers first sets the two
 * fragment injectors through the members injector of the DaggerAppCompatActivity superclass. It
 * then sets the typeface manager, MQTT manager, session manager and presenter, each through a
 * static method that assigns one field directly. create builds the same object as the constructor.
 * Each call to injectMembers calls get on every provider again, so whether activities share an
 * instance depends on how each provider is scoped.
 */
package chat.hola.com.app.live_stream.Home.live_users;

import androidx.fragment.app.Fragment;

import chat.hola.com.app.Utilities.TypefaceManager;
import chat.hola.com.app.live_stream.pubsub.MQTTManager;
import chat.hola.com.app.manager.session.SessionManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class LiveUsersActivity_MembersInjector implements MembersInjector<LiveUsersActivity> {
  /**
   * The first two providers fill fields of the DaggerAppCompatActivity superclass, and the other
   * four fill fields that LiveUsersActivity declares.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<TypefaceManager> typefaceManagerProvider;

  private final Provider<MQTTManager> mqttManagerProvider;

  private final Provider<SessionManager> managerProvider;

  private final Provider<LiveUsersContract.Presenter> presenterProvider;

  public LiveUsersActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>>
          frameworkFragmentInjectorProvider,
      Provider<TypefaceManager> typefaceManagerProvider,
      Provider<MQTTManager> mqttManagerProvider,
      Provider<SessionManager> managerProvider,
      Provider<LiveUsersContract.Presenter> presenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.typefaceManagerProvider = typefaceManagerProvider;
    this.mqttManagerProvider = mqttManagerProvider;
    this.managerProvider = managerProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * The arguments must keep the constructor's order, because all six are passed through by
   * position.
   */
  public static MembersInjector<LiveUsersActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>>
          frameworkFragmentInjectorProvider,
      Provider<TypefaceManager> typefaceManagerProvider,
      Provider<MQTTManager> mqttManagerProvider,
      Provider<SessionManager> managerProvider,
      Provider<LiveUsersContract.Presenter> presenterProvider) {
    return new LiveUsersActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        typefaceManagerProvider,
        mqttManagerProvider,
        managerProvider,
        presenterProvider);
  }

  /**
   * This sets the sessionManager field even though the method and the provider are named after
   * manager.
   */
  public static void injectManager(LiveUsersActivity instance, SessionManager manager) {
    instance.sessionManager = manager;
  }

  public static void injectMqttManager(LiveUsersActivity instance, MQTTManager mqttManager) {
    instance.mqttManager = mqttManager;
  }

  public static void injectPresenter(LiveUsersActivity instance, LiveUsersContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectTypefaceManager(
      LiveUsersActivity instance, TypefaceManager typefaceManager) {
    instance.typefaceManager = typefaceManager;
  }

  /**
   * Injection runs in a fixed order. If a provider's get throws, the fields that come after it are
   * left unassigned.
   */
  @Override
  public void injectMembers(LiveUsersActivity instance) {
    // The fragment injectors are declared by the superclass, so they are set through that class's
    // own members injector.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    injectTypefaceManager(instance, typefaceManagerProvider.get());
    injectMqttManager(instance, mqttManagerProvider.get());
    injectManager(instance, managerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }
}
