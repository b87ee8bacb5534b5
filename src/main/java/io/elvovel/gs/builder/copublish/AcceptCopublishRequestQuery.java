package io.elvovel.gs.builder.copublish;

/**
 * The type Accept copublish request query.
 */
public class AcceptCopublishRequestQuery {
  /**
   * Built only through Builder, since the constructor is private. The query has no setters, so it
   * does not change when its builder is changed later.
   */
  private String streamId;

  private String userId;

  private String initiatorId;

  /**
   * Instantiates a new Accept copublish request query.
   *
   * @param builder the builder
   */
  private AcceptCopublishRequestQuery(Builder builder) {
    // Copies the builder's values as they stand at build time. Ids never set on the builder stay
    // null, and nothing is checked here.
    this.streamId = builder.streamId;
    this.userId = builder.userId;
    this.initiatorId = builder.initiatorId;
  }

  /**
   * Gets initiator id.
   *
   * @return the initiator id
   */
  public String getInitiatorId() {
    return initiatorId;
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
   * Gets user id.
   *
   * @return the user id
   */
  public String getUserId() {
    return userId;
  }

  /**
   * The type Builder.
   */
  public static class Builder {
    private String streamId;
    private String userId;
    private String initiatorId;

    /**
     * Build the query.
     *
     * @return the query
     */
    public AcceptCopublishRequestQuery build() {
      // Can be called repeatedly; each call returns a new query holding the builder's current
      // values.
      return new AcceptCopublishRequestQuery(this);
    }

    /**
     * Sets initiator id.
     *
     * @param initiatorId the initiator id
     * @return the builder
     */
    public Builder setInitiatorId(String initiatorId) {
      this.initiatorId = initiatorId;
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

    /**
     * Sets user id.
     *
     * @param userId the user id
     * @return the builder
     */
    public Builder setUserId(String userId) {
      this.userId = userId;
      return this;
    }
  }
}
