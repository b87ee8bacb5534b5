/*
 * Holds the data of one accepted co-publish request: the stream, the accepted user, the initiator
 * who accepted, the stream's member and viewer counts, and a timestamp, all read through getters
 * only.
 */
package io.elvovel.gs.events.copublish;

/**
 * The initiator accepted a co-publish request: the user becomes a member.
 */
public class CopublishRequestAcceptEvent {

  private String streamId;
  private String userId;
  private String userName;
  private String userIdentifier;
  private String userProfilePic;
  private String initiatorId;
  private String initiatorName;
  /**
   * No constructor or setter in this class assigns the fields, so an instance made with new holds
   * nulls and zeros.
   */
  private int membersCount;
  private int viewersCount;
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
