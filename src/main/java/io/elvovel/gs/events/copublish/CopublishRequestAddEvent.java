/*
 * Holds the data of one new co-publish request: the stream, the requesting user's id, name,
 * identifier and picture, and a timestamp.
 */
package io.elvovel.gs.events.copublish;

/**
 * A user asked to co-publish in a stream.
 */
public class CopublishRequestAddEvent {

  /**
   * No code here assigns these fields, so unset ones read null or zero.
   */
  private String streamId;
  private String userId;
  private String userName;
  private String userIdentifier;
  private String userProfilePic;
  private long timestamp;

  public String getStreamId() {
    return streamId;
  }

  public String getUserId() {
    return userId;
  }

  public String getUserName() {
    return userName;
  }

  public String getUserIdentifier() {
    return userIdentifier;
  }

  public String getUserProfilePic() {
    return userProfilePic;
  }

  public long getTimestamp() {
    return timestamp;
  }
}
