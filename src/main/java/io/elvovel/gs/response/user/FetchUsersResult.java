package io.elvovel.gs.response.user;

import java.util.List;

/**
 * A page of users, and the token of the next page (null on the last).
 */
public class FetchUsersResult {

  private List<User> users;
  private String pageToken;

  public List<User> getUsers() {
    return users;
  }

  public String getPageToken() {
    return pageToken;
  }

  /**
   * A user of the page.
   */
  public static class User {

    private String userId;
    private String userName;
    private String userIdentifier;
    private String userProfilePic;
    private long createdAt;

    public String getUserId() {
      return userId;
    }

    public String getUserName() {
      return userName;
    }

    public String getUserIdentifier() {
      return userIdentifier;
    }

    public String getUserProfilePic() {
      return userProfilePic;
    }

    public long getCreatedAt() {
      return createdAt;
    }
  }
}
