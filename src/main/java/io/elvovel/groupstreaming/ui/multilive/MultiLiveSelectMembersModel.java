/*
 * Holds one user copied from a FetchUsersResult.User together with a selection flag for the
 * select-members screen.
 */
package io.elvovel.groupstreaming.ui.multilive;

import io.elvovel.gs.response.user.FetchUsersResult;

public class MultiLiveSelectMembersModel {
  private String userId, userName, userProfilePic, userIdentifier;
  /**
   * Starts false and changes only through setSelected; MultiLiveUsersAdapter reads it to choose
   * between the ism_add and ism_remove labels.
   */
  private boolean isSelected;

  MultiLiveSelectMembersModel(FetchUsersResult.User user) {
    this.userId = user.getUserId();
    this.userName = user.getUserName();
    this.userIdentifier = user.getUserIdentifier();
    this.userProfilePic = user.getUserProfilePic();
  }

  String getUserIdentifier() {
    return userIdentifier;
  }

  String getUserName() {
    return userName;
  }

  String getUserProfilePic() {
    return userProfilePic;
  }

  boolean isSelected() {
    return isSelected;
  }

  void setSelected(boolean selected) {
    isSelected = selected;
  }

  public String getUserId() {
    return userId;
  }
}
