package io.elvovel.gs.response.copublish;

/**
 * The service's message for a co-publish request withdrawn.
 */
public class DeleteCopublishRequestResult {

  private String msg;

  public String getMsg() {
    return msg;
  }
}
