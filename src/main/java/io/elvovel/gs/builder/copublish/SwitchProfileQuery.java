package io.elvovel.gs.builder.copublish;

/**
 * The type Switch profile query.
 */
public class SwitchProfileQuery {
  private String streamId;

  private String userId;

  /**
   * Boxed, so it is null when setPublic was never called, even though the setter takes only a
   * primitive.
   */
  private Boolean isPublic;

  /**
   * Instantiates a new Switch profile query.
   *
   * @param builder the builder
   */
  private SwitchProfileQuery(Builder builder) {
    this.streamId = builder.streamId;
    this.userId = builder.userId;
    this.isPublic = builder.isPublic;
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
   * Is public boolean.
   *
   * @return the boolean
   */
  public Boolean isPublic() {
    // May return null. Unboxing it directly, as in if (query.isPublic()), then throws
    // NullPointerException.
    return isPublic;
  }

  /**
   * The type Builder.
   */
  public static class Builder {
    private String streamId;
    private String userId;
    private Boolean isPublic;

    /**
     * Build the query.
     *
     * @return the query
     */
    public SwitchProfileQuery build() {
      return new SwitchProfileQuery(this);
    }

    /**
     * Sets switch profile to public mode or not.
     *
     * @param isPublic true, if the user is public false otherwise.
     * @return the builder
     */
    public Builder setPublic(boolean isPublic) {
      // Autoboxed into the Boolean field, so once this is called the value is never null.
      this.isPublic = isPublic;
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
