package io.elvovel.gs.response.copublish;

/**
 * A user's co-publish request on a stream: pending, or accepted or denied.
 */
public class FetchCopublishRequestStatusResult {

  private boolean pending;
  private boolean accepted;
  private long requestTime;

  public boolean isPending() {
    return pending;
  }

  public boolean isAccepted() {
    return accepted;
  }

  public long getRequestTime() {
    return requestTime;
  }
}
