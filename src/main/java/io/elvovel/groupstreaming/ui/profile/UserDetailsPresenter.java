/*
 * Fetches a user's details and deletes users through the SDK, answering the view from the SDK
 * callbacks. The permission flags come from comparing the fetched id with the session's: the user
 * acted as may edit, delete and switch, and anyone else may do none of these. A successful delete
 * clears the session before the view is told, as a switch does.
 */
package io.elvovel.groupstreaming.ui.profile;

import io.elvovel.groupstreaming.ui.ElvovelUiSdk;
import io.elvovel.gs.builder.user.DeleteUserQuery;
import io.elvovel.gs.builder.user.FetchUserDetailsQuery;

/**
 * A user's details from the SDK; the user acted as may edit, delete or switch from themselves.
 */
public class UserDetailsPresenter implements UserDetailsContract.Presenter {

  private final UserDetailsContract.View view;

  UserDetailsPresenter(UserDetailsContract.View view) {
    this.view = view;
  }

  /** The user is named by its id (the session's user id). */
  @Override
  public void requestUserDetails(String userId) {
    ElvovelUiSdk sdk = ElvovelUiSdk.getInstance();
    sdk.getElvovel().fetchUserDetails(new FetchUserDetailsQuery.Builder().setUserId(userId)
        .build(), (result, error) -> {
      if (result != null) {
        // One comparison drives all three flags; e.g. session id "u1" fetching "u1" gives true,
        // true, true, while fetching "u2" gives false for each.
        boolean self = result.getUserId().equals(sdk.getUserSession().getUserId());
        view.onUserDetailsReceived(result.getUserName(), result.getUserIdentifier(),
            result.getUserProfilePic(), self, self, self);
      } else {
        view.onError(error.getErrorMessage());
      }
    });
  }

  @Override
  public void requestUserDelete(String userId) {
    ElvovelUiSdk.getInstance().getElvovel().deleteUser(new DeleteUserQuery.Builder()
        .setUserId(userId)
        .build(), (result, error) -> {
      if (result != null) {
        clearUserSession();
        view.onUserDeleted();
      } else {
        view.onError(error.getErrorMessage());
      }
    });
  }

  @Override
  public void clearUserSession() {
    ElvovelUiSdk sdk = ElvovelUiSdk.getInstance();
    sdk.getElvovel().dropConnection();
    sdk.getUserSession().clearUserSession();
  }
}
