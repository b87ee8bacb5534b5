/*
 * Names a stream, a member and whether publishing should start; the values are set through the
 * nested Builder and copied into a new getter-only query by build().
 */
package io.elvovel.gs.builder.stream;

public class UpdateStreamPublishingStatusQuery {

  private String streamId;
  private String memberId;
  /**
   * Primitive boolean, so leaving setStartPublish uncalled yields false, which cannot be told
   * apart from an explicit false.
   */
  private boolean startPublish;

  private UpdateStreamPublishingStatusQuery(Builder builder) {
    streamId = builder.streamId;
    memberId = builder.memberId;
    startPublish = builder.startPublish;
  }

  public String getMemberId() {
    return memberId;
  }

  public String getStreamId() {
    return streamId;
  }

  public boolean isStartPublish() {
    return startPublish;
  }

  public static class Builder {

    private String streamId;
    private String memberId;
    private boolean startPublish;

    public Builder setStreamId(String streamId) {
      this.streamId = streamId;
      return this;
    }

    public Builder setMemberId(String memberId) {
      this.memberId = memberId;
      return this;
    }

    public Builder setStartPublish(boolean startPublish) {
      this.startPublish = startPublish;
      return this;
    }

    /**
     * No checks are made here: a missing stream or member id is carried as null.
     */
    public UpdateStreamPublishingStatusQuery build() {
      return new UpdateStreamPublishingStatusQuery(this);
    }
  }
}
