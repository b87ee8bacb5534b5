package io.elvovel.gs.builder.message;

/**
 * The type Delete message query.
 */
public class DeleteMessageQuery {

  private String streamId;

  private String memberId;

  private String memberName;

  private String messageId;

  /**
   * Primitive, so it reads 0 rather than null when setSentAt was never called. A real value of 0
   * cannot be told apart from an unset one.
   */
  private long sentAt;

  /**
   * Instantiates a new Delete message query.
   *
   * @param builder the builder
   */
  private DeleteMessageQuery(Builder builder) {
    // All five values are copied from the builder here. Strings stay null if unset, and nothing
    // checks that messageId or streamId were given.
    this.streamId = builder.streamId;
    this.memberId = builder.memberId;
    this.memberName = builder.memberName;
    this.messageId = builder.messageId;
    this.sentAt = builder.sentAt;
  }

  /**
   * Gets member id.
   *
   * @return the member id
   */
  public String getMemberId() {
    return memberId;
  }

  /**
   * Gets member name.
   *
   * @return the member name
   */
  public String getMemberName() {
    return memberName;
  }

  /**
   * Gets message id.
   *
   * @return the message id
   */
  public String getMessageId() {
    return messageId;
  }

  /**
   * Gets sent at.
   *
   * @return the sent at
   */
  public long getSentAt() {
    return sentAt;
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
    private String memberId;
    private String memberName;
    private String messageId;
    private long sentAt;

    /**
     * Build the query.
     *
     * @return the query
     */
    public DeleteMessageQuery build() {
      // Each call returns a new query from the builder's current values.
      return new DeleteMessageQuery(this);
    }

    /**
     * Sets member id.
     *
     * @param memberId the member id
     * @return the builder
     */
    public Builder setMemberId(String memberId) {
      this.memberId = memberId;
      return this;
    }

    /**
     * Sets member name.
     *
     * @param memberName the member name
     * @return the builder
     */
    public Builder setMemberName(String memberName) {
      this.memberName = memberName;
      return this;
    }

    /**
     * Sets message id.
     *
     * @param messageId the message id
     * @return the builder
     */
    public Builder setMessageId(String messageId) {
      this.messageId = messageId;
      return this;
    }

    /**
     * Sets sent at.
     *
     * @param sentAt the sent at
     * @return the builder
     */
    public Builder setSentAt(long sentAt) {
      // Stored as given with no range check, so negative values pass through.
      this.sentAt = sentAt;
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
