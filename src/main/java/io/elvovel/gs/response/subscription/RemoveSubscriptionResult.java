package io.elvovel.gs.response.subscription;

/**
 * The service's message for a subscription removed.
 */
public class RemoveSubscriptionResult {

  private String msg;

  public String getMsg() {
    return msg;
  }
}
