/*
 * Holds the data of one stream that started: its id, description and image, the initiator's id,
 * name, identifier and image, whether it is public, the member list and counts, and a timestamp.
 */
package io.elvovel.gs.events.stream;

import java.util.List;

/**
 * A stream started (on the stream-start channel).
 */
public class StreamStartEvent {

  private String streamId;
  private String streamDescription;
  private String streamImage;
  private String initiatorId;
  private String initiatorName;
  private String initiatorIdentifier;
  private String initiatorImage;
  /**
   * Read through isPublic(), not getIsPublic().
   */
  private boolean isPublic;
  private List<String> members;
  private int membersCount;
  private int viewersCount;
  private long timestamp;

  public String getStreamId() {
    return streamId;
  }

  public String getStreamDescription() {
    return streamDescription;
  }

  public String getStreamImage() {
    return streamImage;
  }

  public String getInitiatorId() {
    return initiatorId;
  }

  public String getInitiatorName() {
    return initiatorName;
  }

  public String getInitiatorIdentifier() {
    return initiatorIdentifier;
  }

  public String getInitiatorImage() {
    return initiatorImage;
  }

  public boolean isPublic() {
    return isPublic;
  }

  /**
   * Returns the held list itself, so a change made through it shows in this event; it is null when
   * never set.
   */
  public List<String> getMembers() {
    return members;
  }

  public int getMembersCount() {
    return membersCount;
  }

  public int getViewersCount() {
    return viewersCount;
  }

  public long getTimestamp() {
    return timestamp;
  }
}
