/*
 * Passes each co-publish event to every registered listener, picking the listener method through
 * the announce overload that matches the event's type. Listeners are called in registration order
 * on the caller's thread, and one that throws keeps the rest from hearing that event.
 */
package io.elvovel.gs.managers;

import io.elvovel.gs.events.copublish.CopublishRequestAddEvent;
import io.elvovel.gs.events.copublish.CopublishRequestAcceptEvent;
import io.elvovel.gs.events.copublish.CopublishRequestDenyEvent;
import io.elvovel.gs.events.copublish.CopublishRequestRemoveEvent;
import io.elvovel.gs.events.copublish.CopublishEventListener;

/**
 * The listeners registered for the copublish events; announce tells each of them.
 */
public class CopublishListenerManager extends ListenerManager<CopublishEventListener> {

  /**
   * With no listeners registered, the event is simply dropped.
   */
  public void announce(CopublishRequestAddEvent event) {
    for (CopublishEventListener listener : getListeners()) {
      listener.onCopublishRequestAdded(event);
    }
  }

  public void announce(CopublishRequestAcceptEvent event) {
    for (CopublishEventListener listener : getListeners()) {
      listener.onCopublishRequestAccepted(event);
    }
  }

  public void announce(CopublishRequestDenyEvent event) {
    for (CopublishEventListener listener : getListeners()) {
      listener.onCopublishRequestDenied(event);
    }
  }

  public void announce(CopublishRequestRemoveEvent event) {
    for (CopublishEventListener listener : getListeners()) {
      listener.onCopublishRequestRemoved(event);
    }
  }
}
