/*
 * Holds a user id plus the stream-start flag for a removal, in the same shape as the add form; the
 * nested Builder gathers both and build() copies them into a new query.
 */
package io.elvovel.gs.builder.subscription;

public class RemoveSubscriptionQuery {

  private boolean streamStartEvent;
  private String userId;

  private RemoveSubscriptionQuery(Builder builder) {
    // The builder's streamStartChannel becomes the query's streamStartEvent, and an unset flag
    // arrives as false.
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

    public RemoveSubscriptionQuery build() {
      return new RemoveSubscriptionQuery(this);
    }
  }
}
