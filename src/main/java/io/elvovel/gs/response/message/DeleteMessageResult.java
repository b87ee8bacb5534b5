package io.elvovel.gs.response.message;

/**
 * The service's message for a deleted message.
 */
public class DeleteMessageResult {

  private String msg;

  public String getMsg() {
    return msg;
  }
}
