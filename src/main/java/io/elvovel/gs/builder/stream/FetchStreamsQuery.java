/*
 * Carries paging and filter values for a stream listing request: callers set them on the nested
 * Builder and call build(), which copies each builder field into a new query that has only
 * getters. build() does no checks, so unset values stay null or zero.
 */
package io.elvovel.gs.builder.stream;

public class FetchStreamsQuery {

  private String pageToken;
  private int count;
  /**
   * Boxed so that a type that was never set stays null and is distinct from every int value.
   */
  private Integer streamType;

  private FetchStreamsQuery(Builder builder) {
    pageToken = builder.pageToken;
    count = builder.count;
    streamType = builder.streamType;
  }

  public int getCount() {
    return count;
  }

  public String getPageToken() {
    return pageToken;
  }

  public Integer getStreamType() {
    return streamType;
  }

  public static class Builder {

    private String pageToken;
    private int count;
    private Integer streamType;

    public Builder setPageToken(String pageToken) {
      this.pageToken = pageToken;
      return this;
    }

    public Builder setCount(int count) {
      this.count = count;
      return this;
    }

    public Builder setStreamType(Integer streamType) {
      this.streamType = streamType;
      return this;
    }

    public FetchStreamsQuery build() {
      return new FetchStreamsQuery(this);
    }
  }
}
