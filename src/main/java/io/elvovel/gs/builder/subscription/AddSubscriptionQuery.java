/*
 * Holds a user id and a flag for the stream-start subscription; the nested Builder collects both
 * and build() copies them into a new query.
 */
package io.elvovel.gs.builder.subscription;

public class AddSubscriptionQuery {

  private boolean streamStartEvent;
  private String userId;

  private AddSubscriptionQuery(Builder builder) {
    // The builder names this flag streamStartChannel while the query names it streamStartEvent; it
    // is the same boolean, and it is false if never set.
    streamStartEvent = builder.streamStartChannel;
    userId = builder.userId;
  }

  public boolean getStreamStartEvent() {
    return streamStartEvent;
  }

  public String getUserId() {
    return userId;
  }

  public static class Builder {

    private boolean streamStartChannel;
    private String userId;

    public Builder setStreamStartChannel(boolean streamStartChannel) {
      this.streamStartChannel = streamStartChannel;
      return this;
    }

    public Builder setUserId(String userId) {
      this.userId = userId;
      return this;
    }

    public AddSubscriptionQuery build() {
      return new AddSubscriptionQuery(this);
    }
  }
}
