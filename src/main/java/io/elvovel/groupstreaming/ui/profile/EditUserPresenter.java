/*
 * Backs the edit-user screen: validation reuses the create-user check, and ProfileImages turns a
 * picked picture into an address. The update goes to the SDK for the session's user. On success
 * the session is switched to the same id with the new name, identifier and picture, so later
 * screens read the edited values. Results and errors go back to the view from the SDK's callback.
 */
package io.elvovel.groupstreaming.ui.profile;

import io.elvovel.groupstreaming.ui.ElvovelUiSdk;
import io.elvovel.gs.builder.user.UpdateUserQuery;

import java.io.File;

/**
 * Updates the user acted as through the SDK, and the session with it.
 */
public class EditUserPresenter implements EditUserContract.Presenter {

  private final EditUserContract.View view;

  EditUserPresenter(EditUserContract.View view) {
    this.view = view;
  }

  @Override
  public void validateUserDetails(String displayName, String userIdentifier,
      File profileImageFile, boolean hasImageChanged) {
    view.onUserDetailsValidationResult(
        CreateUserPresenter.validationError(displayName, userIdentifier));
  }

  @Override
  public void requestImageUpload(String imageFilePath) {
    // upload gives null when the path is not a readable file; the null then passed to
    // onImageUploadError makes the view fall back to its generic error text.
    String url = ProfileImages.upload(imageFilePath);
    if (url != null) {
      view.onImageUploadResult(url);
    } else {
      view.onImageUploadError(null);
    }
  }

  @Override
  public void requestUserDetailsUpdate(String displayName, String userIdentifier,
      String userProfileImageUrl, String imageFileName) {
    ElvovelUiSdk.UserSession session = ElvovelUiSdk.getInstance().getUserSession();
    // The user id always comes from the session, so only the user acted as is updated here.
    ElvovelUiSdk.getInstance().getElvovel().updateUser(new UpdateUserQuery.Builder()
        .setUserId(session.getUserId())
        .setUserName(displayName)
        .setUserIdentifier(userIdentifier)
        .setUserProfilePic(userProfileImageUrl)
        .build(), (result, error) -> {
      if (result != null) {
        // With no new picture (a null url) the session keeps its old one, so editing only the name
        // does not clear the picture.
        session.switchUser(session.getUserId(), displayName, userIdentifier,
            userProfileImageUrl != null ? userProfileImageUrl : session.getUserProfilePic());
        view.onUserDetailsUpdated(result.getMsg());
      } else {
        view.onError(error.getErrorMessage());
      }
    });
  }

  @Override
  public void deleteImage(File selectedImageFile) {
    // Nothing was uploaded: the picture stays where it was picked.
  }
}
