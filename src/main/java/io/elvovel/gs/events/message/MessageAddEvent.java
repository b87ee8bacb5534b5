/*
 * Holds the data of one message sent in a stream: its id, text and numeric type, the sender's id,
 * name, identifier and image, and when it was sent.
 */
package io.elvovel.gs.events.message;

/**
 * A message was sent in a stream.
 */
public class MessageAddEvent {

  private String streamId;
  private String messageId;
  private String message;
  /**
   * The type is a bare int, and this class fixes no meaning for its values.
   */
  private int messageType;
  private String senderId;
  private String senderName;
  private String senderIdentifier;
  private String senderImage;
  private long sentAt;

  public String getStreamId() {
    return streamId;
  }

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
