package io.elvovel.gs.response.copublish;

/**
 * The service's message for a co-publish request denied.
 */
public class DenyCopublishRequestResult {

  private String msg;

  public String getMsg() {
    return msg;
  }
}
