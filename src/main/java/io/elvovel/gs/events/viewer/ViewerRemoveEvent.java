/*
 * Holds the data of one viewer removed from a stream: the stream, the viewer's id, name,
 * identifier and picture, the initiator who removed them, the member and viewer counts, and a
 * timestamp.
 */
package io.elvovel.gs.events.viewer;

/**
 * A viewer was removed from a stream (by its initiator).
 */
public class ViewerRemoveEvent {

  private String streamId;
  private String viewerId;
  private String viewerName;
  private String viewerIdentifier;
  private String viewerProfilePic;
  /**
   * Of the viewer events, only this one carries initiator fields; the join and leave events do
   * not.
   */
  private String initiatorId;
  private String initiatorName;
  private int membersCount;
  private int viewersCount;
  private long timestamp;

  public String getStreamId() {
    return streamId;
  }

  public String getViewerId() {
    return viewerId;
  }

  public String getViewerName() {
    return viewerName;
  }

  public String getViewerIdentifier() {
    return viewerIdentifier;
  }

  public String getViewerProfilePic() {
    return viewerProfilePic;
  }

  public String getInitiatorId() {
    return initiatorId;
  }

  public String getInitiatorName() {
    return initiatorName;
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
