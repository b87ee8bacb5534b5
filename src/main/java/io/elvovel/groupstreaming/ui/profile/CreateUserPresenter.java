package io.elvovel.groupstreaming.ui.profile;

import io.elvovel.groupstreaming.ui.ElvovelUiSdk;
import io.elvovel.groupstreaming.ui.R;
import io.elvovel.gs.builder.user.AddUserQuery;

import java.io.File;

/**
 * Creates a user through the SDK, once a name and an identifier are given.
 */
public class CreateUserPresenter implements CreateUserContract.Presenter {

  private final CreateUserContract.View view;

  CreateUserPresenter(CreateUserContract.View view) {
    this.view = view;
  }

  /** A null message means the details are fine; a picture, if picked, is then uploaded first. */
  @Override
  public void validateUserDetails(String name, String userIdentifier, File profileImageFile) {
    view.onUserDetailsValidationResult(validationError(name, userIdentifier));
  }

  /** What is missing of a name and an identifier (also for EditUserPresenter), or null. */
  static String validationError(String name, String userIdentifier) {
    if (name == null || name.trim().isEmpty()) {
      return ElvovelUiSdk.getInstance().getContext().getString(R.string.ism_name_missing);
    } else if (userIdentifier == null || userIdentifier.trim().isEmpty()) {
      return ElvovelUiSdk.getInstance().getContext().getString(R.string.ism_identifier_missing);
    }
    return null;
  }

  @Override
  public void requestImageUpload(String profileImageFilePath) {
    String url = ProfileImages.upload(profileImageFilePath);
    if (url != null) {
      view.onImageUploadResult(url);
    } else {
      view.onImageUploadError(null);
    }
  }

  @Override
  public void requestCreateUser(String name, String userIdentifier, String profileImageUrl) {
    ElvovelUiSdk.getInstance().getElvovel().addUser(new AddUserQuery.Builder().setUserName(name)
        .setUserIdentifier(userIdentifier)
        .setUserProfilePic(profileImageUrl == null ? "" : profileImageUrl)
        .build(), (result, error) -> {
      if (result != null) {
        view.onUserCreated();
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
