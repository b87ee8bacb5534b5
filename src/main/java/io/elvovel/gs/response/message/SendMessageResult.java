package io.elvovel.gs.response.message;

/**
 * The sent message: its id and time.
 */
public class SendMessageResult {

  private String msg;
  private String messageId;
  private long sentAt;

  public String getMsg() {
    return msg;
  }

  public String getMessageId() {
    return messageId;
  }

  public long getSentAt() {
    return sentAt;
  }
}
