package io.elvovel.gs.response.user;

/**
 * The service's message for a deleted user.
 */
public class DeleteUserResult {

  private String msg;

  public String getMsg() {
    return msg;
  }
}
