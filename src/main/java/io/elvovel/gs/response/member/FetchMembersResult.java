package io.elvovel.gs.response.member;

import java.util.List;

/**
 * A stream's members.
 */
public class FetchMembersResult {

  private List<StreamMember> members;

  public List<StreamMember> getMembers() {
    return members;
  }

  /**
   * A member of the stream: the host is its admin; publishing while its video is on.
   */
  public static class StreamMember {

    private String memberId;
    private String memberName;
    private String memberIdentifier;
    private String memberProfilePic;
    private boolean isAdmin;
    private boolean isPublishing;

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

    public boolean isAdmin() {
      return isAdmin;
    }

    public boolean isPublishing() {
      return isPublishing;
    }
  }
}
