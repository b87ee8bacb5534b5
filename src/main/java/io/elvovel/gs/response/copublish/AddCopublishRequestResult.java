package io.elvovel.gs.response.copublish;

/**
 * The service's message for a co-publish request made.
 */
public class AddCopublishRequestResult {

  private String msg;

  public String getMsg() {
    return msg;
  }
}
