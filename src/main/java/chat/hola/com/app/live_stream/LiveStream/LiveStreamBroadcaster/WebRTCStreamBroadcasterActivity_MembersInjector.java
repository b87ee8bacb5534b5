/*
 * Static setters, one per injected field of WebRTCStreamBroadcasterActivity. Each writes its value
 * straight into the activity's package-visible field.
 */
package chat.hola.com.app.live_stream.LiveStream.LiveStreamBroadcaster;

import chat.hola.com.app.Networking.LiveStreamService;
import chat.hola.com.app.home.stories.model.Viewer;
import chat.hola.com.app.live_stream.gift.GiftFragment;
import chat.hola.com.app.live_stream.pubsub.MQTTManager;

import java.util.List;

/** Sets WebRTCStreamBroadcasterActivity's injected fields (the subcomponent calls them). */
public final class WebRTCStreamBroadcasterActivity_MembersInjector {
  /**
   * Only static setters are offered, so no instance can be made.
   */
  private WebRTCStreamBroadcasterActivity_MembersInjector() {}

  public static void injectLiveStreamService(WebRTCStreamBroadcasterActivity instance, LiveStreamService liveStreamService) {
    instance.liveStreamService = liveStreamService;
  }

  /**
   * Sets the list that onLiveMessage adds to and removes viewers from.
   */
  public static void injectViewers(WebRTCStreamBroadcasterActivity instance, List<Viewer> viewers) {
    instance.viewers = viewers;
  }

  public static void injectViewersAdapter(WebRTCStreamBroadcasterActivity instance, ViewersAdapter viewersAdapter) {
    instance.viewersAdapter = viewersAdapter;
  }

  public static void injectGiftFragment(WebRTCStreamBroadcasterActivity instance, GiftFragment giftFragment) {
    instance.giftFragment = giftFragment;
  }

  public static void injectMqttManager(WebRTCStreamBroadcasterActivity instance, MQTTManager mqttManager) {
    instance.mqttManager = mqttManager;
  }
}
