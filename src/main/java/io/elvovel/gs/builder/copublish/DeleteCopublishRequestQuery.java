package io.elvovel.gs.builder.copublish;

/**
 * The type Delete copublish request query.
 */
public class DeleteCopublishRequestQuery {

  /**
   * Instances come only from Builder, because the constructor is private. There are no setters, so
   * the query keeps the values it was built with.
   */
  private String streamId;
  private String userId;

  /**
   * Instantiates a new Delete copublish request query.
   *
   * @param builder the builder
   */
  private DeleteCopublishRequestQuery(Builder builder) {
    // Builder fields that were never set arrive here as null, because build() performs no checks.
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
    public DeleteCopublishRequestQuery build() {
      return new DeleteCopublishRequestQuery(this);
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
