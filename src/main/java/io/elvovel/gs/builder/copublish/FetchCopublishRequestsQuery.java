package io.elvovel.gs.builder.copublish;

/**
 * The type Fetch copublish requests query.
 */
public class FetchCopublishRequestsQuery {


  /**
   * The stream id is the only parameter. It is null when setStreamId was never called.
   */
  private String streamId;

  /**
   * Instantiates a new Fetch copublish requests query.
   *
   * @param builder the builder
   */
  private FetchCopublishRequestsQuery(Builder builder) {
    // Copied once here, so changing the builder afterwards leaves this query as it was built.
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
    public FetchCopublishRequestsQuery build() {
      return new FetchCopublishRequestsQuery(this);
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
