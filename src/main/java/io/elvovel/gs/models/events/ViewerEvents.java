/*
 * Maps a viewer event JSON object to the join, leave or remove event class by its action and
 * announces the result through the viewer listener manager.
 */
package io.elvovel.gs.models.events;

import io.elvovel.gs.Elvovel;
import io.elvovel.gs.events.viewer.ViewerAddEvent;
import io.elvovel.gs.events.viewer.ViewerLeaveEvent;
import io.elvovel.gs.events.viewer.ViewerRemoveEvent;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The type Viewer events: announces each viewer event that the connection brings to the registered
 * listeners, by its action.
 */
public class ViewerEvents {

  public void handleViewerEvent(JSONObject eventObjectJSON, @NotNull Elvovel elvovel) throws JSONException {
    // getString throws JSONException when the action is absent, and the caller must handle it.
    String action = eventObjectJSON.getString("action");
    switch (action) {
      case "viewerJoined":
        // The object goes through its string form so that Gson can build the typed event from the
        // whole payload.
        elvovel.getViewerListenerManager()
            .announce(elvovel.getGson().fromJson(eventObjectJSON.toString(), ViewerAddEvent.class));
        break;
      case "viewerLeft":
        elvovel.getViewerListenerManager()
            .announce(elvovel.getGson().fromJson(eventObjectJSON.toString(), ViewerLeaveEvent.class));
        break;
      case "viewerRemoved":
        elvovel.getViewerListenerManager()
            .announce(elvovel.getGson().fromJson(eventObjectJSON.toString(), ViewerRemoveEvent.class));
        break;
      // An unrecognized action falls through and nothing is announced.
      default:
        break;
    }
  }
}
