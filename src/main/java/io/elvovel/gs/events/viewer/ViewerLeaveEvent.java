/*
 * Holds the data of one viewer leaving a stream: the stream, the viewer's id, name, identifier and
 * picture, the member and viewer counts sent with it, and a timestamp; no initiator is named.
 */
package io.elvovel.gs.events.viewer;

/**
 * A viewer left a stream.
 */
public class ViewerLeaveEvent {

  /**
   * Unset fields read null or zero.
   */
  private String streamId;
  private String viewerId;
  private String viewerName;
  private String viewerIdentifier;
  private String viewerProfilePic;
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
