/*
 * Holds the data of one member added to a stream: the stream, the member's id, name, identifier
 * and picture, the initiator who added them, the member and viewer counts sent with the event, and
 * a timestamp.
 */
package io.elvovel.gs.events.member;

/**
 * A member was added to a stream (by its initiator).
 */
public class MemberAddEvent {

  private String streamId;
  private String memberId;
  private String memberName;
  private String memberIdentifier;
  private String memberProfilePic;
  private String initiatorId;
  private String initiatorName;
  /**
   * The counts are carried as the event gives them and are not computed here; unset, they read
   * zero.
   */
  private int membersCount;
  private int viewersCount;
  private long timestamp;

  public String getStreamId() {
    return streamId;
  }

  public String getMemberId() {
    return memberId;
  }

  public String getMemberName() {
    return memberName;
  }

  public String getMemberIdentifier() {
    return memberIdentifier;
  }

  public String getMemberProfilePic() {
    return memberProfilePic;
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
