package io.elvovel.gs.response.member;

/**
 * The service's message for a removed member.
 */
public class RemoveMemberResult {

  private String msg;

  public String getMsg() {
    return msg;
  }
}
