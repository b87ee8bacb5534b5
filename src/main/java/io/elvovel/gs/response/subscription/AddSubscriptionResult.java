package io.elvovel.gs.response.subscription;

/**
 * The service's message for a subscription added.
 */
public class AddSubscriptionResult {

  private String msg;

  public String getMsg() {
    return msg;
  }
}
