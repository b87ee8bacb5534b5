package io.elvovel.gs.models.events;

import io.elvovel.gs.Elvovel;
import io.elvovel.gs.events.stream.StreamStartEvent;
import io.elvovel.gs.events.stream.StreamStopEvent;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The type Stream events: announces each stream event that the connection brings to the registered
 * listeners, by its action.
 */
public class StreamEvents {

  public void handleStreamEvent(JSONObject eventObjectJSON, @NotNull Elvovel elvovel) throws JSONException {
    String action = eventObjectJSON.getString("action");
    switch (action) {
      case "streamStarted":
        elvovel.getStreamListenerManager()
            .announce(elvovel.getGson().fromJson(eventObjectJSON.toString(), StreamStartEvent.class));
        break;
      case "streamStopped":
        elvovel.getStreamListenerManager()
            .announce(elvovel.getGson().fromJson(eventObjectJSON.toString(), StreamStopEvent.class));
        break;
      default:
        break;
    }
  }
}
