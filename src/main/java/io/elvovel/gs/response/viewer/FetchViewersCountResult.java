package io.elvovel.gs.response.viewer;

/**
 * The number of a stream's viewers.
 */
public class FetchViewersCountResult {

  private int viewersCount;

  public int getViewersCount() {
    return viewersCount;
  }
}
