/*
 * Passes connection news to the registered listeners: state changes as a connected flag, and
 * failed connects as an error text.
 */
package io.elvovel.gs.managers;

import io.elvovel.gs.events.connection.ConnectionEventListener;

/**
 * The listeners registered for the realtime connection's state.
 */
public class ConnectionListenerManager extends ListenerManager<ConnectionEventListener> {

  public void announceStateChanged(boolean connected) {
    for (ConnectionEventListener listener : getListeners()) {
      listener.onConnectionStateChanged(connected);
    }
  }

  /**
   * The text may be null when the failing exception had no message.
   */
  public void announceFailedToConnect(String error) {
    for (ConnectionEventListener listener : getListeners()) {
      listener.onFailedToConnect(error);
    }
  }
}
