/*
 * Wraps a single user id for a publishing-status update; the nested Builder's build() copies it
 * into a new query, leaving it null if setUserId was never called.
 */
package io.elvovel.gs.builder.stream;

public class UpdateUserPublishingStatusQuery {

  private String userId;

  private UpdateUserPublishingStatusQuery(Builder builder) {
    userId = builder.userId;
  }

  public String getUserId() {
    return userId;
  }

  public static class Builder {

    private String userId;

    public Builder setUserId(String userId) {
      this.userId = userId;
      return this;
    }

    public UpdateUserPublishingStatusQuery build() {
      return new UpdateUserPublishingStatusQuery(this);
    }
  }
}
