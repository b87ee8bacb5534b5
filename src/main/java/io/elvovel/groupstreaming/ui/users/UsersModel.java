/*
 * Copies the id, name, identifier and profile picture URL of a fetched user into final fields when
 * constructed. The SDK's `getUserProfilePic` value is exposed as `getUserProfileImageUrl`.
 */
package io.elvovel.groupstreaming.ui.users;

import io.elvovel.gs.response.user.FetchUsersResult;

/**
 * One user of the users' list, copied from a FetchUsersResult.User.
 */
public class UsersModel {

  private final String userId, userName, userIdentifier, userProfileImageUrl;

  UsersModel(FetchUsersResult.User user) {
    userId = user.getUserId();
    userName = user.getUserName();
    userIdentifier = user.getUserIdentifier();
    userProfileImageUrl = user.getUserProfilePic();
  }

  public String getUserId() {
    return userId;
  }

  public String getUserName() {
    return userName;
  }

  public String getUserIdentifier() {
    return userIdentifier;
  }

  public String getUserProfileImageUrl() {
    return userProfileImageUrl;
  }
}
