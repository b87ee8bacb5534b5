package io.elvovel.gs.events.stream;

/**
 * Told when a stream starts or stops (the stream-start channel).
 */
public interface StreamEventListener {

  void onStreamStarted(StreamStartEvent event);

  void onStreamStopped(StreamStopEvent event);
}
