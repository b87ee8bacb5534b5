/*
 * Holds the data of one denied co-publish request: the stream, the denied user's details, the
 * initiator who denied it and a timestamp; unlike the accept event it carries no member or viewer
 * counts.
 */
package io.elvovel.gs.events.copublish;

/**
 * The initiator denied a co-publish request.
 */
public class CopublishRequestDenyEvent {

  /**
   * Nothing here assigns the fields, so unset ones read null or zero.
   */
  private String streamId;
  private String userId;
  private String userName;
  private String userIdentifier;
  private String userProfilePic;
  private String initiatorId;
  private String initiatorName;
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

  public String getInitiatorId() {
    return initiatorId;
  }

  public String getInitiatorName() {
    return initiatorName;
  }

  public long getTimestamp() {
    return timestamp;
  }
}
