/*
 * Holds one user's details as read from the service's answer, with the same fields as a
 * FetchUsersResult.User entry, exposed through getters only.
 */
package io.elvovel.gs.response.user;

/**
 * One user's details.
 */
public class FetchUserDetailsResult {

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
