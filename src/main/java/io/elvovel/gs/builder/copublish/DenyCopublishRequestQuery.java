package io.elvovel.gs.builder.copublish;

/**
 * The type Deny copublish request query.
 */
public class DenyCopublishRequestQuery {
  /**
   * Same shape as the accept query: stream, user and initiator ids, each set only through Builder.
   */
  private String streamId;

  private String userId;

  private String initiatorId;

  /**
   * Instantiates a new Deny copublish request query.
   *
   * @param builder the builder
   */
  private DenyCopublishRequestQuery(Builder builder) {
    // Takes a snapshot of the builder at build time, so later setter calls on that builder do not
    // reach this query. Unset ids remain null.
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
    public DenyCopublishRequestQuery build() {
      // No required fields are enforced, so an empty builder yields a query with all three ids
      // null.
      return new DenyCopublishRequestQuery(this);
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
