/*
 * Passes each member event to every registered listener through the announce overload for its
 * type: added, left, removed, publish started and publish stopped. Calls run one after another on
 * the caller's thread in registration order, and an exception from one listener ends the loop for
 * that event.
 */
package io.elvovel.gs.managers;

import io.elvovel.gs.events.member.MemberAddEvent;
import io.elvovel.gs.events.member.MemberLeaveEvent;
import io.elvovel.gs.events.member.MemberRemoveEvent;
import io.elvovel.gs.events.member.PublishStartEvent;
import io.elvovel.gs.events.member.PublishStopEvent;
import io.elvovel.gs.events.member.MemberEventListener;

/**
 * The listeners registered for the member events; announce tells each of them.
 */
public class MemberListenerManager extends ListenerManager<MemberEventListener> {

  public void announce(MemberAddEvent event) {
    for (MemberEventListener listener : getListeners()) {
      listener.onMemberAdded(event);
    }
  }

  public void announce(MemberLeaveEvent event) {
    for (MemberEventListener listener : getListeners()) {
      listener.onMemberLeft(event);
    }
  }

  public void announce(MemberRemoveEvent event) {
    for (MemberEventListener listener : getListeners()) {
      listener.onMemberRemoved(event);
    }
  }

  /**
   * Publish start and stop go through the member listeners, not through a separate listener type.
   */
  public void announce(PublishStartEvent event) {
    for (MemberEventListener listener : getListeners()) {
      listener.onPublishStarted(event);
    }
  }

  public void announce(PublishStopEvent event) {
    for (MemberEventListener listener : getListeners()) {
      listener.onPublishStopped(event);
    }
  }
}
