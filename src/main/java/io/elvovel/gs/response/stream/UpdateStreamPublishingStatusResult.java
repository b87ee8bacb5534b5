package io.elvovel.gs.response.stream;

/**
 * The service's message for a member that started or stopped publishing.
 */
public class UpdateStreamPublishingStatusResult {

  private String msg;

  public String getMsg() {
    return msg;
  }
}
