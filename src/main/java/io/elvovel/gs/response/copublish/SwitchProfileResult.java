package io.elvovel.gs.response.copublish;

/**
 * The service's message for a viewer switched to a member.
 */
public class SwitchProfileResult {

  private String msg;

  public String getMsg() {
    return msg;
  }
}
