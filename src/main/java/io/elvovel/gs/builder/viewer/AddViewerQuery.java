/*
 * Pairs a stream id with a viewer id for adding a viewer; the nested Builder collects both and
 * build() copies them into a new query, leaving either one null if unset.
 */
package io.elvovel.gs.builder.viewer;

public class AddViewerQuery {

  private String streamId;
  private String viewerId;

  private AddViewerQuery(Builder builder) {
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

    public AddViewerQuery build() {
      return new AddViewerQuery(this);
    }
  }
}
