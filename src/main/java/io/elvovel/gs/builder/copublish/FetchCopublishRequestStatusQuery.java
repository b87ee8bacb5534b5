package io.elvovel.gs.builder.copublish;

/**
 * The type Fetch copublish request status query.
 */
public class FetchCopublishRequestStatusQuery {

  /**
   * Carries a stream id and a user id. Neither is checked for null or emptiness.
   */
  private String streamId;
  private String userId;

  /**
   * Instantiates a new Fetch copublish request status query.
   *
   * @param builder the builder
   */
  private FetchCopublishRequestStatusQuery(Builder builder) {
    // Copies the builder's values at build time, so one builder may be reused to build several
    // queries.
    this.streamId = builder.streamId;
    this.userId = builder.userId;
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

    /**
     * Build the query.
     *
     * @return the query
     */
    public FetchCopublishRequestStatusQuery build() {
      // Each call returns a new instance.
      return new FetchCopublishRequestStatusQuery(this);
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
