package io.elvovel.groupstreaming.ui.profile;

import java.io.File;

/**
 * Pairs the create-user screen with its presenter. The presenter reports every outcome through the
 * View callbacks.
 */
public interface CreateUserContract {
  interface View {
    void onError(String errorMessage);

    void onUserDetailsValidationResult(String errorMessage);

    /**
     * requestCreateUser takes a URL, not a file, so a picked image is uploaded first and the URL
     * received here is what gets passed on.
     */
    void onImageUploadResult(String imageUrl);

    void onImageUploadError(String error);

    void onUserCreated();
  }

  interface Presenter {
    /**
     * Validates the user details entered by the user.
     *
     * @param name user name
     * @param userIdentifier user identifier
     * @param profileImageFile user profile image file
     */
    void validateUserDetails(String name, String userIdentifier, File profileImageFile);

    /**
     * Requests to upload the user profile image.
     *
     * @param profileImageFilePath user profile image file path
     */
    void requestImageUpload(String profileImageFilePath);

    /**
     * Requests to create a new user.
     *
     * @param name user name
     * @param userIdentifier user identifier
     * @param profileImageUrl user profile image url
     */

    void requestCreateUser(String name, String userIdentifier, String profileImageUrl);

    /**
     * Deletes the image from the disk.
     *
     * @param selectedImageFile selected image file to delete
     */
    void deleteImage(File selectedImageFile);
  }
}
