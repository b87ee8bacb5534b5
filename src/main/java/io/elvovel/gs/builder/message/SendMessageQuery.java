package io.elvovel.gs.builder.message;

/**
 * The type Send message query.
 */
public class SendMessageQuery {
  /**
   * Seven fields: the stream id, four sender fields, the message text and its type. Only Builder
   * creates instances, because the constructor is private.
   */
  private String streamId;

  private String senderId;

  private String senderName;

  private String senderIdentifier;

  private String senderImage;

  /**
   * Null if setMessage was never called, since build() does not require it.
   */
  private String message;

  /**
   * Primitive int, so it is 0 when setMessageType was never called. Nothing checks that the value
   * lies in any range.
   */
  private int messageType;

  /**
   * Instantiates a new Send message query.
   *
   * @param builder the builder
   */
  private SendMessageQuery(Builder builder) {
    // Every field is copied from the builder at build time. A builder can be reused, and later
    // changes do not alter queries already built.
    this.streamId = builder.streamId;
    this.senderId = builder.senderId;
    this.senderName = builder.senderName;
    this.senderIdentifier = builder.senderIdentifier;
    this.senderImage = builder.senderImage;
    this.message = builder.message;
    this.messageType = builder.messageType;
  }

  /**
   * Gets message.
   *
   * @return the message
   */
  public String getMessage() {
    return message;
  }

  /**
   * Gets message type.
   *
   * @return the message type
   */
  public int getMessageType() {
    return messageType;
  }

  /**
   * Gets sender id.
   *
   * @return the sender id
   */
  public String getSenderId() {
    return senderId;
  }

  /**
   * Gets sender identifier.
   *
   * @return the sender identifier
   */
  public String getSenderIdentifier() {
    return senderIdentifier;
  }

  /**
   * Gets sender image.
   *
   * @return the sender image
   */
  public String getSenderImage() {
    return senderImage;
  }

  /**
   * Gets sender name.
   *
   * @return the sender name
   */
  public String getSenderName() {
    return senderName;
  }

  /**
   * Gets stream id.
   *
   * @return the stream id
   */
  public String getStreamId() {
    return streamId;
  }

  /**
   * The type Builder.
   */
  public static class Builder {
    private String streamId;
    private String senderId;
    private String senderName;
    private String senderIdentifier;
    private String senderImage;
    private String message;
    private int messageType;

    /**
     * Build the query.
     *
     * @return the query
     */
    public SendMessageQuery build() {
      // No required fields are enforced, so an empty builder produces a query with null strings
      // and a message type of 0.
      return new SendMessageQuery(this);
    }

    /**
     * Sets message.
     *
     * @param message the message
     * @return the builder
     */
    public Builder setMessage(String message) {
      this.message = message;
      return this;
    }

    /**
     * Sets message type.
     *
     * @param messageType the message type
     * @return the builder
     */
    public Builder setMessageType(int messageType) {
      // Any int is accepted, including negative values.
      this.messageType = messageType;
      return this;
    }

    /**
     * Sets sender id.
     *
     * @param senderId the sender id
     * @return the builder
     */
    public Builder setSenderId(String senderId) {
      this.senderId = senderId;
      return this;
    }

    /**
     * Sets sender identifier.
     *
     * @param senderIdentifier the sender identifier
     * @return the builder
     */
    public Builder setSenderIdentifier(String senderIdentifier) {
      this.senderIdentifier = senderIdentifier;
      return this;
    }

    /**
     * Sets sender image.
     *
     * @param senderImage the sender image
     * @return the builder
     */
    public Builder setSenderImage(String senderImage) {
      this.senderImage = senderImage;
      return this;
    }

    /**
     * Sets sender name.
     *
     * @param senderName the sender name
     * @return the builder
     */
    public Builder setSenderName(String senderName) {
      this.senderName = senderName;
      return this;
    }

    /**
     * Sets stream id.
     *
     * @param streamId the stream id
     * @return the builder
     */
    public Builder setStreamId(String streamId) {
      this.streamId = streamId;
      return this;
    }
  }
}
