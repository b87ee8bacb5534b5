/*
 * Carries only the stream id for a viewer-count request; it is set on the nested Builder, copied
 * into a new query by build(), and null if never set.
 */
package io.elvovel.gs.builder.viewer;

public class FetchViewersCountQuery {

  private String streamId;

  private FetchViewersCountQuery(Builder builder) {
    streamId = builder.streamId;
  }

  public String getStreamId() {
    return streamId;
  }

  public static class Builder {

    private String streamId;

    public Builder setStreamId(String streamId) {
      this.streamId = streamId;
      return this;
    }

    public FetchViewersCountQuery build() {
      return new FetchViewersCountQuery(this);
    }
  }
}
