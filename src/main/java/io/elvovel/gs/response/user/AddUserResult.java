package io.elvovel.gs.response.user;

/**
 * The created user: its id.
 */
public class AddUserResult {

  private String msg;
  private String userId;

  public String getMsg() {
    return msg;
  }

  public String getUserId() {
    return userId;
  }
}
