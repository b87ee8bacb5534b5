/*
 * Carries three ids, for the stream, the viewer and a separate initiator; they are set through the
 * nested Builder and copied into a new getter-only query by build().
 */
package io.elvovel.gs.builder.viewer;

public class RemoveViewerQuery {

  private String streamId;
  /**
   * Kept apart from viewerId; nothing here requires the two ids to differ, and either one can be
   * null if its setter was never called.
   */
  private String initiatorId;
  private String viewerId;

  private RemoveViewerQuery(Builder builder) {
    streamId = builder.streamId;
    initiatorId = builder.initiatorId;
    viewerId = builder.viewerId;
  }

  public String getInitiatorId() {

    return initiatorId;
  }

  public String getStreamId() {
    return streamId;
  }

  public String getViewerId() {
    return viewerId;
  }

  public static class Builder {

    private String streamId;
    private String initiatorId;
    private String viewerId;

    public Builder setStreamId(String streamId) {
      this.streamId = streamId;
      return this;
    }

    public Builder setInitiatorId(String initiatorId) {
      this.initiatorId = initiatorId;
      return this;
    }

    public Builder setViewerId(String viewerId) {
      this.viewerId = viewerId;
      return this;
    }

    public RemoveViewerQuery build() {
      return new RemoveViewerQuery(this);
    }
  }
}
