/*
 * Holds the data of one member starting to publish: the stream, the publishing user's id, name,
 * identifier and picture, the member and viewer counts sent with it, and a timestamp.
 */
package io.elvovel.gs.events.member;

/**
 * A member started publishing in a stream.
 */
public class PublishStartEvent {

  private String streamId;
  /**
   * Nothing here assigns the fields, so unset ones read null or zero.
   */
  private String userId;
  private String userName;
  private String userIdentifier;
  private String userProfilePic;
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
