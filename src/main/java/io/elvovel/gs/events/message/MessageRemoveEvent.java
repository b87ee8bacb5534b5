/*
 * Holds the data of one deleted message: the stream, the message id, a member's id and name, the
 * message's send time and the time of the event itself.
 */
package io.elvovel.gs.events.message;

/**
 * A message was deleted from a stream.
 */
public class MessageRemoveEvent {

  private String streamId;
  private String messageId;
  private String memberId;
  private String memberName;
  private long sentAt;
  private long timestamp;

  public String getStreamId() {
    return streamId;
  }

  public String getMessageId() {
    return messageId;
  }

  public String getMemberId() {
    return memberId;
  }

  public String getMemberName() {
    return memberName;
  }

  public long getSentAt() {
    return sentAt;
  }

  public long getTimestamp() {
    return timestamp;
  }
}
