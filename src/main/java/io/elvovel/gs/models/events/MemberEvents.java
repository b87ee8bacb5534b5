/*
 * Turns an incoming member event JSON object into the typed event class chosen by its action and
 * announces it through the member listener manager, which also receives the publish-started and
 * publish-stopped events.
 */
package io.elvovel.gs.models.events;

import io.elvovel.gs.Elvovel;
import io.elvovel.gs.events.member.MemberAddEvent;
import io.elvovel.gs.events.member.MemberLeaveEvent;
import io.elvovel.gs.events.member.MemberRemoveEvent;
import io.elvovel.gs.events.member.PublishStartEvent;
import io.elvovel.gs.events.member.PublishStopEvent;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The type Member events: announces each member event that the connection brings to the registered
 * listeners, by its action.
 */
public class MemberEvents {

  public void handleMemberEvent(JSONObject eventObjectJSON, @NotNull Elvovel elvovel) throws JSONException {
    // A missing action makes getString throw JSONException, which this method leaves unhandled.
    String action = eventObjectJSON.getString("action");
    switch (action) {
      case "memberAdded":
        // The full object is converted to a string and parsed by Gson, so each case reads its
        // fields from the whole payload and the cases differ only in the target class.
        elvovel.getMemberListenerManager()
            .announce(elvovel.getGson().fromJson(eventObjectJSON.toString(), MemberAddEvent.class));
        break;
      case "memberLeft":
        elvovel.getMemberListenerManager()
            .announce(elvovel.getGson().fromJson(eventObjectJSON.toString(), MemberLeaveEvent.class));
        break;
      case "memberRemoved":
        elvovel.getMemberListenerManager()
            .announce(elvovel.getGson().fromJson(eventObjectJSON.toString(), MemberRemoveEvent.class));
        break;
      case "publishStarted":
        elvovel.getMemberListenerManager()
            .announce(elvovel.getGson().fromJson(eventObjectJSON.toString(), PublishStartEvent.class));
        break;
      case "publishStopped":
        elvovel.getMemberListenerManager()
            .announce(elvovel.getGson().fromJson(eventObjectJSON.toString(), PublishStopEvent.class));
        break;
      // Any other action, including an unexpected spelling, is ignored without notice.
      default:
        break;
    }
  }
}
