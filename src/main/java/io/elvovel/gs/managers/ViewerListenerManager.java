/*
 * Passes each viewer event to every registered listener through the announce overload for its type
 * (joined, left or removed), one listener after another on the caller's thread.
 */
package io.elvovel.gs.managers;

import io.elvovel.gs.events.viewer.ViewerAddEvent;
import io.elvovel.gs.events.viewer.ViewerLeaveEvent;
import io.elvovel.gs.events.viewer.ViewerRemoveEvent;
import io.elvovel.gs.events.viewer.ViewerEventListener;

/**
 * The listeners registered for the viewer events; announce tells each of them.
 */
public class ViewerListenerManager extends ListenerManager<ViewerEventListener> {

  /**
   * An exception from a listener ends the loop, so later listeners miss that event.
   */
  public void announce(ViewerAddEvent event) {
    for (ViewerEventListener listener : getListeners()) {
      listener.onViewerJoined(event);
    }
  }

  public void announce(ViewerLeaveEvent event) {
    for (ViewerEventListener listener : getListeners()) {
      listener.onViewerLeft(event);
    }
  }

  public void announce(ViewerRemoveEvent event) {
    for (ViewerEventListener listener : getListeners()) {
      listener.onViewerRemoved(event);
    }
  }
}
