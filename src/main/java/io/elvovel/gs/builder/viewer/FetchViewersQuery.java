/*
 * Holds a stream id for listing its viewers; the nested Builder's build() copies it into a new
 * query, and an unset id stays null.
 */
package io.elvovel.gs.builder.viewer;

public class FetchViewersQuery {

  private String streamId;

  private FetchViewersQuery(Builder builder) {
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

    public FetchViewersQuery build() {
      return new FetchViewersQuery(this);
    }
  }
}
