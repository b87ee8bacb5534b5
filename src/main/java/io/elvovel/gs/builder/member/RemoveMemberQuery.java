package io.elvovel.gs.builder.member;

/**
 * The type Remove member query.
 */
public class RemoveMemberQuery {

  /**
   * Carries an initiator id as well as the member id, unlike the leave query, which holds only the
   * member.
   */
  private String streamId;

  private String initiatorId;

  private String memberId;

  /**
   * Instantiates a new Remove member query.
   *
   * @param builder the builder
   */
  private RemoveMemberQuery(Builder builder) {
    // Copied at build time, so later builder changes leave this query unchanged. Ids never set
    // remain null.
    this.streamId = builder.streamId;
    this.initiatorId = builder.initiatorId;
    this.memberId = builder.memberId;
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
    private String initiatorId;
    private String memberId;

    /**
     * Build the query.
     *
     * @return the query
     */
    public RemoveMemberQuery build() {
      // Builds without validation; calling it again gives a separate query.
      return new RemoveMemberQuery(this);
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
