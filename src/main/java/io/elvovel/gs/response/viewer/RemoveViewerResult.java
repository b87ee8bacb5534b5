package io.elvovel.gs.response.viewer;

/**
 * The service's message for a removed viewer.
 */
public class RemoveViewerResult {

  private String msg;

  public String getMsg() {
    return msg;
  }
}
