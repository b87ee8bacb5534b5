/*
 * Supplies a WebRTC stream player activity with its dependencies through Dagger's MembersInjector
 * contract. Ten providers are captured at construction. injectMembers pulls one value from each
 * provider and writes it into the activity. It sets the two fragment injectors used by the
 * DaggerAppCompatActivity base class first, then eight fields declared on the activity itself. The
 * static inject methods each assign a single field and can also be called on their own. No
 * provider is asked for a value until injectMembers runs.
 */
package chat.hola.com.app.live_stream.LiveStream.LiveStreamViewer;

import androidx.fragment.app.Fragment;

import chat.hola.com.app.Networking.LiveStreamService;
import chat.hola.com.app.Utilities.TypefaceManager;
import chat.hola.com.app.home.stories.model.Viewer;
import chat.hola.com.app.live_stream.LiveStream.LiveStreamBroadcaster.ViewersAdapter;
import chat.hola.com.app.live_stream.pubsub.MQTTManager;
import chat.hola.com.app.live_stream.utility.AlertProgress;
import chat.hola.com.app.manager.session.SessionManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class WebRTCStreamPlayerActivity_MembersInjector
    implements MembersInjector<WebRTCStreamPlayerActivity> {
  /**
   * Injector for androidx fragments hosted by the activity; the framework provider below covers
   * android.app.Fragment instead.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  private final Provider<LiveStreamService> liveStreamServiceProvider;

  private final Provider<TypefaceManager> typefaceManagerProvider;

  private final Provider<MQTTManager> mqttManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<LiveStreamPresenterContract.LiveStreamPresenter> presenterProvider;

  private final Provider<AlertProgress> alertProgressProvider;

  private final Provider<List<Viewer>> viewerDataListProvider;

  private final Provider<ViewersAdapter> viewersAdapterProvider;

  public WebRTCStreamPlayerActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<LiveStreamService> liveStreamServiceProvider,
      Provider<TypefaceManager> typefaceManagerProvider,
      Provider<MQTTManager> mqttManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<LiveStreamPresenterContract.LiveStreamPresenter> presenterProvider,
      Provider<AlertProgress> alertProgressProvider,
      Provider<List<Viewer>> viewerDataListProvider,
      Provider<ViewersAdapter> viewersAdapterProvider) {
    // Providers are stored without being resolved, so creating this injector builds no dependency;
    // get() is deferred to injectMembers.
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.liveStreamServiceProvider = liveStreamServiceProvider;
    this.typefaceManagerProvider = typefaceManagerProvider;
    this.mqttManagerProvider = mqttManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.presenterProvider = presenterProvider;
    this.alertProgressProvider = alertProgressProvider;
    this.viewerDataListProvider = viewerDataListProvider;
    this.viewersAdapterProvider = viewersAdapterProvider;
  }

  /**
   * Does the same as the constructor but returns the result typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<WebRTCStreamPlayerActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<LiveStreamService> liveStreamServiceProvider,
      Provider<TypefaceManager> typefaceManagerProvider,
      Provider<MQTTManager> mqttManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<LiveStreamPresenterContract.LiveStreamPresenter> presenterProvider,
      Provider<AlertProgress> alertProgressProvider,
      Provider<List<Viewer>> viewerDataListProvider,
      Provider<ViewersAdapter> viewersAdapterProvider) {
    return new WebRTCStreamPlayerActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        liveStreamServiceProvider,
        typefaceManagerProvider,
        mqttManagerProvider,
        sessionManagerProvider,
        presenterProvider,
        alertProgressProvider,
        viewerDataListProvider,
        viewersAdapterProvider);
  }

  /**
   * Calls get() on every provider each time it runs, so whether the activity receives a fresh or a
   * shared object depends on how each binding is scoped. If a provider throws, injection stops
   * midway and the later fields stay unset.
   */
  @Override
  public void injectMembers(WebRTCStreamPlayerActivity instance) {
    // Base-class fields are set before the activity's own, and that work is delegated to the
    // helper that owns the superclass's fields.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    // The remaining eight calls each write one separate field, and none of them reads another.
    injectLiveStreamService(instance, liveStreamServiceProvider.get());
    injectTypefaceManager(instance, typefaceManagerProvider.get());
    injectMqttManager(instance, mqttManagerProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAlertProgress(instance, alertProgressProvider.get());
    injectViewerDataList(instance, viewerDataListProvider.get());
    injectViewersAdapter(instance, viewersAdapterProvider.get());
  }

  /**
   * Assigns the field directly, so the activity's field must be visible from this package.
   * Whatever value is passed, null included, is stored unchanged.
   */
  public static void injectAlertProgress(
      WebRTCStreamPlayerActivity instance, AlertProgress alertProgress) {
    instance.alertProgress = alertProgress;
  }

  public static void injectLiveStreamService(
      WebRTCStreamPlayerActivity instance, LiveStreamService liveStreamService) {
    instance.liveStreamService = liveStreamService;
  }

  public static void injectMqttManager(
      WebRTCStreamPlayerActivity instance, MQTTManager mqttManager) {
    instance.mqttManager = mqttManager;
  }

  public static void injectPresenter(
      WebRTCStreamPlayerActivity instance, LiveStreamPresenterContract.LiveStreamPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectSessionManager(
      WebRTCStreamPlayerActivity instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectTypefaceManager(
      WebRTCStreamPlayerActivity instance, TypefaceManager typefaceManager) {
    instance.typefaceManager = typefaceManager;
  }

  /**
   * Stores the list reference itself, so later changes made through the provider's list and
   * through the activity's field affect the same object.
   */
  public static void injectViewerDataList(
      WebRTCStreamPlayerActivity instance, List<Viewer> viewerDataList) {
    instance.viewerDataList = viewerDataList;
  }

  public static void injectViewersAdapter(
      WebRTCStreamPlayerActivity instance, ViewersAdapter viewersAdapter) {
    // Last field set by injectMembers; once it returns, each of the ten injected fields holds the
    // value from its provider.
    instance.viewersAdapter = viewersAdapter;
  }
}
