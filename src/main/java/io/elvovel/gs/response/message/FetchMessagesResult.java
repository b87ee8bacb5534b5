package io.elvovel.gs.response.message;

import java.util.List;

/**
 * A page of a stream's messages, oldest first, and the token of the next page (null on the last).
 */
public class FetchMessagesResult {

  private List<Message> messages;
  private String pageToken;

  public List<Message> getMessages() {
    return messages;
  }

  public String getPageToken() {
    return pageToken;
  }

  /**
   * A message sent in the stream.
   */
  public static class Message {

    private String messageId;
    private String message;
    private int messageType;
    private String senderId;
    private String senderName;
    private String senderIdentifier;
    private String senderImage;
    private long sentAt;

    public String getMessageId() {
      return messageId;
    }

    public String getMessage() {
      return message;
    }

    public int getMessageType() {
      return messageType;
    }

    public String getSenderId() {
      return senderId;
    }

    public String getSenderName() {
      return senderName;
    }

    public String getSenderIdentifier() {
      return senderIdentifier;
    }

    public String getSenderImage() {
      return senderImage;
    }

    public long getSentAt() {
      return sentAt;
    }
  }
}
