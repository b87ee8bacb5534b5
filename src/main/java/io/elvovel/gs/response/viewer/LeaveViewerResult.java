package io.elvovel.gs.response.viewer;

/**
 * The service's message for a viewer that left.
 */
public class LeaveViewerResult {

  private String msg;

  public String getMsg() {
    return msg;
  }
}
