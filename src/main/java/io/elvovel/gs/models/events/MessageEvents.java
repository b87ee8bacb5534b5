package io.elvovel.gs.models.events;

import io.elvovel.gs.Elvovel;
import io.elvovel.gs.events.message.MessageAddEvent;
import io.elvovel.gs.events.message.MessageRemoveEvent;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The type Message events.
 */
public class MessageEvents {

  /**
   * Handle message event.
   *
   * @param eventObjectJSON the event object json
   * @param elvovel the elvovel
   * @throws JSONException the json exception
   */
  public void handleMessageEvent(JSONObject eventObjectJSON, @NotNull Elvovel elvovel) throws JSONException {
    // getString throws JSONException when "action" is absent, and that goes to the caller.
    String action = eventObjectJSON.getString("action");
    // Only these two actions are announced; any other is ignored. The whole event JSON is parsed
    // again by Gson into the matching event class.
    switch (action) {
      case "messageSent":
        elvovel.getMessageListenerManager()
            .announce(elvovel.getGson().fromJson(eventObjectJSON.toString(), MessageAddEvent.class));
        break;
      case "messageRemoved":
        elvovel.getMessageListenerManager()
            .announce(elvovel.getGson().fromJson(eventObjectJSON.toString(), MessageRemoveEvent.class));
        break;
      default:
        break;
    }
  }
}
