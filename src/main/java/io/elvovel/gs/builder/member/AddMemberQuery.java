package io.elvovel.gs.builder.member;

/**
 * The type Add member query.
 */
public class AddMemberQuery {

  /**
   * Holds three ids: the stream, the initiator and the member. None are checked, and any left
   * unset stay null.
   */
  private String streamId;

  private String initiatorId;

  private String memberId;

  /**
   * Instantiates a new Add member query.
   *
   * @param builder the builder
   */
  private AddMemberQuery(Builder builder) {
    // Values are copied once at build time. The query has no setters, so it stays as built.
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
    public AddMemberQuery build() {
      // Setters can be called in any order and repeatedly; the last value set for each field wins.
      return new AddMemberQuery(this);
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
