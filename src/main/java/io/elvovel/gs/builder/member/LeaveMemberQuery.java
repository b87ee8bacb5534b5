package io.elvovel.gs.builder.member;

/**
 * The type Leave member query.
 */
public class LeaveMemberQuery {

  /**
   * Unlike the remove query, there is no initiator id, only the stream and the member.
   */
  private String streamId;

  private String memberId;

  /**
   * Instantiates a new Leave member query.
   *
   * @param builder the builder
   */
  private LeaveMemberQuery(Builder builder) {
    // Unset builder fields reach here as null, since no checks are done before the query is built.
    this.streamId = builder.streamId;
    this.memberId = builder.memberId;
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

    /**
     * Build the query.
     *
     * @return the query
     */
    public LeaveMemberQuery build() {
      return new LeaveMemberQuery(this);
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
