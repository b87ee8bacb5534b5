package io.elvovel.gs.response.viewer;

/**
 * The service's message for a viewer that joined, and the counts after.
 */
public class AddViewerResult {

  private String msg;
  private int viewersCount;
  private int membersCount;

  public String getMsg() {
    return msg;
  }

  public int getViewersCount() {
    return viewersCount;
  }

  public int getMembersCount() {
    return membersCount;
  }
}
