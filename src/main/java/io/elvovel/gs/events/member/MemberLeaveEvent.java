/*
 * Holds the data of one member leaving a stream: the stream, the member's id, name, identifier and
 * picture, the member and viewer counts sent with it, and a timestamp; no initiator is carried.
 */
package io.elvovel.gs.events.member;

/**
 * A member left a stream.
 */
public class MemberLeaveEvent {

  /**
   * Nothing here assigns the fields, so unset ones read null or zero.
   */
  private String streamId;
  private String memberId;
  private String memberName;
  private String memberIdentifier;
  private String memberProfilePic;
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
