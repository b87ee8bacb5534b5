/*
 * Holds paging input for a user listing, a page token and a count; the nested Builder collects
 * both and build() copies them into a new query.
 */
package io.elvovel.gs.builder.user;

public class FetchUsersQuery {

  private String pageToken;
  /**
   * Primitive int, so an unset count reads as 0, and no range is enforced here.
   */
  private int count;

  private FetchUsersQuery(Builder builder) {
    pageToken = builder.pageToken;
    count = builder.count;
  }

  public int getCount() {
    return count;
  }

  public String getPageToken() {
    return pageToken;
  }

  public static class Builder {

    private String pageToken;
    private int count;

    public Builder setPageToken(String pageToken) {
      this.pageToken = pageToken;
      return this;
    }

    public Builder setCount(int count) {
      this.count = count;
      return this;
    }

    public FetchUsersQuery build() {
      return new FetchUsersQuery(this);
    }
  }
}
