/*
 * Turns an incoming copublish event, given as a JSON object, into the typed event class that
 * matches its action and passes it to the copublish listener manager.
 */
package io.elvovel.gs.models.events;

import io.elvovel.gs.Elvovel;
import io.elvovel.gs.events.copublish.CopublishRequestAddEvent;
import io.elvovel.gs.events.copublish.CopublishRequestAcceptEvent;
import io.elvovel.gs.events.copublish.CopublishRequestDenyEvent;
import io.elvovel.gs.events.copublish.CopublishRequestRemoveEvent;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The type Copublish events: announces each copublish event that the connection brings to the registered
 * listeners, by its action.
 */
public class CopublishEvents {

  public void handleCopublishEvent(JSONObject eventObjectJSON, @NotNull Elvovel elvovel) throws JSONException {
    // getString throws JSONException when the object has no action, and that exception propagates
    // to the caller rather than being handled here.
    String action = eventObjectJSON.getString("action");
    switch (action) {
      case "copublishRequestAdded":
        // Each case turns the whole JSON object back into a string and lets Gson fill the chosen
        // event class, so fields are read from the full payload, not just the action.
        elvovel.getCopublishListenerManager()
            .announce(elvovel.getGson().fromJson(eventObjectJSON.toString(), CopublishRequestAddEvent.class));
        break;
      case "copublishRequestAccepted":
        elvovel.getCopublishListenerManager()
            .announce(elvovel.getGson().fromJson(eventObjectJSON.toString(), CopublishRequestAcceptEvent.class));
        break;
      case "copublishRequestDenied":
        elvovel.getCopublishListenerManager()
            .announce(elvovel.getGson().fromJson(eventObjectJSON.toString(), CopublishRequestDenyEvent.class));
        break;
      case "copublishRequestRemoved":
        elvovel.getCopublishListenerManager()
            .announce(elvovel.getGson().fromJson(eventObjectJSON.toString(), CopublishRequestRemoveEvent.class));
        break;
      // Any action outside the four listed is dropped silently, and no listener is told.
      default:
        break;
    }
  }
}
