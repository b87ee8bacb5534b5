package io.elvovel.groupstreaming.ui.profile;

import java.io.File;

/**
 * Pairs the edit-user screen with its presenter. Unlike creation, successful updates report a
 * message through onUserDetailsUpdated.
 */
public interface EditUserContract {
  interface View {
    void onError(String errorMessage);

    void onUserDetailsValidationResult(String errorMessage);

    void onUserDetailsUpdated(String message);

    void onImageUploadResult(String imageUrl);

    void onImageUploadError(String error);
  }

  /**
   * validateUserDetails receives hasImageChanged, so validation can tell a newly picked file from
   * the existing image. requestUserDetailsUpdate carries both the image URL and the image file
   * name.
   */
  interface Presenter {
    /**
     * Validates the user details entered by the user.
     *
     * @param displayName user name
     * @param userIdentifier user identifier
     * @param profileImageFile user profile image file
     * @param hasImageChanged flag to indicate if the user profile image has changed
     */
    void validateUserDetails(String displayName, String userIdentifier, File profileImageFile,
        boolean hasImageChanged);

    /**
     * Requests to upload the user profile image.
     *
     * @param imageFilePath user profile image file path
     */
    void requestImageUpload(String imageFilePath);

    /**
     * Requests to update the user details.
     *
     * @param displayName user name
     * @param userIdentifier user identifier
     * @param userProfileImageUrl user profile image url
     * @param imageFileName user profile image file name
     */

    void requestUserDetailsUpdate(String displayName, String userIdentifier,
        String userProfileImageUrl, String imageFileName);

    /**
     * Deletes the image from the disk.
     *
     * @param selectedImageFile selected image file to delete
     */
    void deleteImage(File selectedImageFile);
  }
}
