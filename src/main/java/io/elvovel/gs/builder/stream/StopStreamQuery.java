/*
 * Pairs a stream id with a creator id for a stop request; both are filled through the nested
 * Builder and copied into a new query by build(), which checks neither, so an unset id stays null.
 */
package io.elvovel.gs.builder.stream;

public class StopStreamQuery {

  private String streamId;
  private String createdBy;

  private StopStreamQuery(Builder builder) {
    streamId = builder.streamId;
    createdBy = builder.createdBy;
  }

  public String getCreatedBy() {
    return createdBy;
  }

  public String getStreamId() {
    return streamId;
  }

  public static class Builder {

    private String streamId;
    private String createdBy;

    public Builder setStreamId(String streamId) {
      this.streamId = streamId;
      return this;
    }

    public Builder setCreatedBy(String createdBy) {
      this.createdBy = createdBy;
      return this;
    }

    public StopStreamQuery build() {
      return new StopStreamQuery(this);
    }
  }
}
