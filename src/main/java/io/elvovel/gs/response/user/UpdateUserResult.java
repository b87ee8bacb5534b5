package io.elvovel.gs.response.user;

/**
 * The service's message for an updated user.
 */
public class UpdateUserResult {

  private String msg;

  public String getMsg() {
    return msg;
  }
}
