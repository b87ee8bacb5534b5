/*
 * Has the same shape as the add-viewer query: a stream id and a viewer id are gathered by the
 * nested Builder and copied into a new query by build(), with no checks on either value.
 */
package io.elvovel.gs.builder.viewer;

public class LeaveViewerQuery {

  private String streamId;
  private String viewerId;

  private LeaveViewerQuery(Builder builder) {
    streamId = builder.streamId;
    viewerId = builder.viewerId;
  }

  public String getStreamId() {
    return streamId;
  }

  public String getViewerId() {
    return viewerId;
  }

  public static class Builder {

    private String streamId;
    private String viewerId;

    public Builder setStreamId(String streamId) {
      this.streamId = streamId;
      return this;
    }

    public Builder setViewerId(String viewerId) {
      this.viewerId = viewerId;
      return this;
    }

    public LeaveViewerQuery build() {
      return new LeaveViewerQuery(this);
    }
  }
}
