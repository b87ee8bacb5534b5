/*
 * Passes each stream event to every registered listener, a start to onStreamStarted and a stop to
 * onStreamStopped, in registration order on the caller's thread.
 */
package io.elvovel.gs.managers;

import io.elvovel.gs.events.stream.StreamStartEvent;
import io.elvovel.gs.events.stream.StreamStopEvent;
import io.elvovel.gs.events.stream.StreamEventListener;

/**
 * The listeners registered for the stream events; announce tells each of them.
 */
public class StreamListenerManager extends ListenerManager<StreamEventListener> {

  public void announce(StreamStartEvent event) {
    for (StreamEventListener listener : getListeners()) {
      listener.onStreamStarted(event);
    }
  }

  public void announce(StreamStopEvent event) {
    for (StreamEventListener listener : getListeners()) {
      listener.onStreamStopped(event);
    }
  }
}
