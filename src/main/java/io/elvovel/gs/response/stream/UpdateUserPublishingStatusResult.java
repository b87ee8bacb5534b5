package io.elvovel.gs.response.stream;

/**
 * The service's message for a user whose publishing was reset.
 */
public class UpdateUserPublishingStatusResult {

  private String msg;

  public String getMsg() {
    return msg;
  }
}
