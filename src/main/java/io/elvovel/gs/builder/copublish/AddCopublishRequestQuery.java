package io.elvovel.gs.builder.copublish;

/**
 * The type Add copublish request query.
 */
public class AddCopublishRequestQuery {

  /**
   * Holds only the stream and user ids. Unlike the accept and deny queries, there is no initiator
   * id.
   */
  private String streamId;
  private String userId;

  /**
   * Instantiates a new Add copublish request query.
   *
   * @param builder the builder
   */
  private AddCopublishRequestQuery(Builder builder) {
    // No validation is done here, so an id never set on the builder is passed on as null.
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
    public AddCopublishRequestQuery build() {
      return new AddCopublishRequestQuery(this);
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
      // Calling a setter again replaces the earlier value; the last call wins.
      this.userId = userId;
      return this;
    }
  }
}
