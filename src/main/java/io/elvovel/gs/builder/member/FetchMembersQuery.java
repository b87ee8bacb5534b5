package io.elvovel.gs.builder.member;

/**
 * The type Fetch members query.
 */
public class FetchMembersQuery {

  /**
   * Only the stream id is carried. If it was never set, it stays null.
   */
  private String streamId;

  /**
   * Instantiates a new Fetch members query.
   *
   * @param builder the builder
   */
  private FetchMembersQuery(Builder builder) {
    this.streamId = builder.streamId;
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

    /**
     * Build the query.
     *
     * @return the query
     */
    public FetchMembersQuery build() {
      // Each call builds a new query from the builder's current stream id.
      return new FetchMembersQuery(this);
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
