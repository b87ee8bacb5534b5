/*
 * Keeps at most one MQTT connection, for one user, and turns its messages into listener calls.
 * createConnection builds the client, subscribes to every kind under the user's topic after each
 * connect, and announces connected only once that subscription holds. Each payload is parsed as
 * JSON and handed, by its topic kind, to one reused events model together with the Elvovel
 * instance. createConnection, dropConnection and isConnected share client and userId under this
 * object's lock.
 */
package io.elvovel.gs.managers;

import io.elvovel.gs.Elvovel;
import io.elvovel.gs.models.events.CopublishEvents;
import io.elvovel.gs.models.events.MemberEvents;
import io.elvovel.gs.models.events.MessageEvents;
import io.elvovel.gs.models.events.StreamEvents;
import io.elvovel.gs.models.events.ViewerEvents;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttAsyncClient;
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The realtime connection: an MQTT client on the connections host (BasePathManager), subscribed
 * to the user's topic gs/USER_ID/KIND, where the service publishes each event as JSON with its
 * action; KIND (stream, member, viewer, copublish, message) picks the handler that announces it.
 */
public class ConnectionManager {

  public static final String TOPIC_PREFIX = "gs/";

  private final Elvovel elvovel;
  private final BasePathManager basePathManager;
  private final StreamEvents streamEvents = new StreamEvents();
  private final MemberEvents memberEvents = new MemberEvents();
  private final ViewerEvents viewerEvents = new ViewerEvents();
  private final CopublishEvents copublishEvents = new CopublishEvents();
  private final MessageEvents messageEvents = new MessageEvents();
  /**
   * Set by createConnection and cleared by dropConnection under this object's lock; after a failed
   * build, client is null while userId keeps the new id.
   */
  private MqttAsyncClient client;
  private String userId;

  public ConnectionManager(Elvovel elvovel, BasePathManager basePathManager) {
    this.elvovel = elvovel;
    this.basePathManager = basePathManager;
  }

  /** Connects as the user; a connection of another user is dropped first. */
  public synchronized void createConnection(String userId) {
    // Returns early only when a client exists for the same non-null user. A null user id always
    // forces a fresh connection, and a failed earlier attempt has left client null, so it is tried
    // again.
    if (client != null && userId != null && userId.equals(this.userId)) {
      return;
    }
    dropConnection();
    this.userId = userId;
    try {
      // The client id ends in the first eight characters of a random UUID, so two sessions of one
      // user do not share an id; for user u1 it looks like gs-u1- followed by eight hex
      // characters.
      MqttAsyncClient mqtt = new MqttAsyncClient(basePathManager.getConnectionsBasePath(),
          "gs-" + userId + "-" + UUID.randomUUID().toString().substring(0, 8),
          new MemoryPersistence());
      // Stored before connect so that dropConnection can close this client even while it is still
      // connecting.
      client = mqtt;
      String topic = TOPIC_PREFIX + userId + "/#";
      mqtt.setCallback(new MqttCallbackExtended() {
        @Override
        public void connectComplete(boolean reconnect, String serverURI) {
          try {
            // connectComplete also runs after each automatic reconnect, so the subscription is
            // renewed every time; QoS 1 asks for at-least-once delivery.
            mqtt.subscribe(topic, 1, null, new IMqttActionListener() {
              @Override
              public void onSuccess(IMqttToken asyncActionToken) {
                elvovel.getConnectionListenerManager().announceStateChanged(true);
              }

              @Override
              public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
                elvovel.getConnectionListenerManager()
                    .announceFailedToConnect(exception.getMessage());
              }
            });
          } catch (MqttException e) {
            elvovel.getConnectionListenerManager().announceFailedToConnect(e.getMessage());
          }
        }

        @Override
        public void connectionLost(Throwable cause) {
          elvovel.getConnectionListenerManager().announceStateChanged(false);
        }

        @Override
        public void messageArrived(String topic, MqttMessage message) {
          handleEvent(topic, new String(message.getPayload(), StandardCharsets.UTF_8));
        }

        @Override
        public void deliveryComplete(IMqttDeliveryToken token) {
        }
      });
      MqttConnectOptions options = new MqttConnectOptions();
      // With a clean session the broker keeps no subscription across connects, which is why
      // connectComplete subscribes each time.
      options.setCleanSession(true);
      options.setAutomaticReconnect(true);
      options.setConnectionTimeout(10);
      mqtt.connect(options, null, new IMqttActionListener() {
        @Override
        public void onSuccess(IMqttToken asyncActionToken) {
        }

        @Override
        public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
          elvovel.getConnectionListenerManager().announceFailedToConnect(exception.getMessage());
        }
      });
    } catch (MqttException | IllegalArgumentException e) {
      // Clearing client lets the next createConnection for the same user try again instead of
      // returning early.
      client = null;
      elvovel.getConnectionListenerManager().announceFailedToConnect(e.getMessage());
    }
  }

  /**
   * Does nothing when there is no client. Otherwise it detaches client and userId before closing,
   * so the manager is left empty even if closing fails, and then announces disconnected.
   */
  public synchronized void dropConnection() {
    if (client != null) {
      MqttAsyncClient mqtt = client;
      client = null;
      userId = null;
      try {
        try {
          if (mqtt.isConnected()) {
            mqtt.disconnect().waitForCompletion(2000);
          }
        } finally {
          // Sits in finally so the client is closed even if disconnect throws or times out after
          // its 2000 ms wait.
          mqtt.close(true);
        }
      } catch (MqttException ignored) {
        // Already gone.
      }
      elvovel.getConnectionListenerManager().announceStateChanged(false);
    }
  }

  public synchronized boolean isConnected() {
    return client != null && client.isConnected();
  }

  private void handleEvent(String topic, String payload) {
    try {
      // A payload that is not a JSON object throws JSONException and is ignored, as is such an
      // exception thrown by a handler.
      JSONObject event = new JSONObject(payload);
      // The kind is the segment after the last slash, so gs/u1/member gives member; unknown kinds
      // are dropped.
      switch (topic.substring(topic.lastIndexOf('/') + 1)) {
        case "stream":
          streamEvents.handleStreamEvent(event, elvovel);
          break;
        case "member":
          memberEvents.handleMemberEvent(event, elvovel);
          break;
        case "viewer":
          viewerEvents.handleViewerEvent(event, elvovel);
          break;
        case "copublish":
          copublishEvents.handleCopublishEvent(event, elvovel);
          break;
        case "message":
          messageEvents.handleMessageEvent(event, elvovel);
          break;
        default:
          break;
      }
    } catch (JSONException e) {
      // Not an event: ignored.
    }
  }
}
