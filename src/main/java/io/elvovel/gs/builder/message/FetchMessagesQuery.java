package io.elvovel.gs.builder.message;

/**
 * The type Fetch messages query.
 */
public class FetchMessagesQuery {
  private String streamId;

  private String userId;

  /**
   * Null when setPageToken was never called.
   */
  private String pageToken;

  /**
   * Primitive int, so it is 0 if setCount was never called. No bound is applied here.
   */
  private int count;

  /**
   * Instantiates a new Fetch messages query.
   *
   * @param builder the builder
   */
  private FetchMessagesQuery(Builder builder) {
    // Takes a snapshot of the builder; neither count nor pageToken is checked here.
    this.streamId = builder.streamId;
    this.userId = builder.userId;
    this.pageToken = builder.pageToken;
    this.count = builder.count;
  }

  /**
   * Gets count.
   *
   * @return the count
   */
  public int getCount() {
    return count;
  }

  /**
   * Gets pageToken.
   *
   * @return the pageToken
   */
  public String getPageToken() {
    return pageToken;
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
    private String pageToken;
    private int count;

    /**
     * Build the query.
     *
     * @return the query
     */
    public FetchMessagesQuery build() {
      return new FetchMessagesQuery(this);
    }

    /**
     * Sets count.
     *
     * @param count the count
     * @return the builder
     */
    public Builder setCount(int count) {
      // Zero and negative values are accepted as given.
      this.count = count;
      return this;
    }

    /**
     * Sets pageToken.
     *
     * @param pageToken the pageToken
     * @return the builder
     */
    public Builder setPageToken(String pageToken) {
      this.pageToken = pageToken;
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
