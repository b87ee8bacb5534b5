package io.elvovel.gs.response.member;

/**
 * The service's message for a member that left.
 */
public class LeaveMemberResult {

  private String msg;

  public String getMsg() {
    return msg;
  }
}
