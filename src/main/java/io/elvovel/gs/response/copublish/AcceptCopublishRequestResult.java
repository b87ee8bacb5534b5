package io.elvovel.gs.response.copublish;

/**
 * The service's message for a co-publish request accepted.
 */
public class AcceptCopublishRequestResult {

  private String msg;

  public String getMsg() {
    return msg;
  }
}
