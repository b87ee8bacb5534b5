package io.elvovel.gs.response.member;

/**
 * The service's message for an added member.
 */
public class AddMemberResult {

  private String msg;

  public String getMsg() {
    return msg;
  }
}
