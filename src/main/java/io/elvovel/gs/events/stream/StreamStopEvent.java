/*
 * Holds the data of one stream that stopped: only its id, the initiator's id and a timestamp.
 */
package io.elvovel.gs.events.stream;

/**
 * A stream stopped.
 */
public class StreamStopEvent {

  private String streamId;
  private String initiatorId;
  private long timestamp;

  public String getStreamId() {
    return streamId;
  }

  public String getInitiatorId() {
    return initiatorId;
  }

  public long getTimestamp() {
    return timestamp;
  }
}
