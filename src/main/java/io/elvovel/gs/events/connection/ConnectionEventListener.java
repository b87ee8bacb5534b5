package io.elvovel.gs.events.connection;

/**
 * Told when the realtime connection comes up or goes down, or can't be made.
 */
public interface ConnectionEventListener {

  void onConnectionStateChanged(boolean connected);

  void onFailedToConnect(String error);
}
