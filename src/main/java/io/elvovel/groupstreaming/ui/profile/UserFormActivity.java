/*
 * Shared base of the create-user and edit-user screens. It opens the gallery, resolves the picked
 * image to a file and hands its path to the subclass through requestImageUpload. The answer comes
 * back through onImageUploadResult, which keeps the address and shows the picture, or
 * onImageUploadError, which forgets the picked file. Subclasses must assign unbinder, since
 * onDestroy unbinds it.
 */
package io.elvovel.groupstreaming.ui.profile;

import android.content.Intent;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;

import io.elvovel.groupstreaming.ui.R;

import java.io.File;

/**
 * What the create-user and edit-user screens share: the picture picked from the gallery and
 * uploaded, the identifier's field, errors shown as toasts.
 */
abstract class UserFormActivity extends AppCompatActivity {

  @BindView(R.id.rlParent)
  RelativeLayout rlParent;
  @BindView(R.id.ibAddImage)
  AppCompatImageButton ibAddImage;
  @BindView(R.id.etUserIdentifier)
  AppCompatEditText etUserIdentifier;
  @BindView(R.id.ivProfilePic)
  AppCompatImageView ivProfilePic;

  Unbinder unbinder;
  /**
   * The file last picked; null when none was picked or its upload failed.
   */
  File profileImageFile;
  /**
   * The address from the last successful upload; a failed upload leaves it as it was.
   */
  String profileImageUrl;

  /** Hands the picked picture's path to the screen's presenter. */
  abstract void requestImageUpload(String path);

  public void back() {
    onBackPressed();
  }

  /** The picture comes from the gallery (no camera here). */
  public void checkCameraPermissions() {
    ProfileImages.pick(this);
  }

  static String text(AppCompatEditText editText) {
    // A null Editable reads as empty and spaces are trimmed, so "  ann " gives "ann".
    return editText.getText() == null ? "" : editText.getText().toString().trim();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Other request codes and a cancelled pick are ignored, and a pick that yields no file leaves
    // the earlier picture in place.
    if (requestCode == ProfileImages.PICK_IMAGE && resultCode == RESULT_OK) {
      File picked = ProfileImages.picked(this, data);
      if (picked != null) {
        profileImageFile = picked;
        requestImageUpload(picked.getPath());
      }
    }
  }

  public void onError(String errorMessage) {
    runOnUiThread(() -> Toast.makeText(this,
        errorMessage != null ? errorMessage : getString(R.string.ism_error), Toast.LENGTH_SHORT)
        .show());
  }

  public void onImageUploadResult(String imageUrl) {
    profileImageUrl = imageUrl;
    Glide.with(this).load(imageUrl).into(ivProfilePic);
  }

  public void onImageUploadError(String error) {
    // Forgets the picked file; a null error reaches onError, which then shows the generic text.
    profileImageFile = null;
    onError(error);
  }

  @Override
  protected void onDestroy() {
    unbinder.unbind();
    super.onDestroy();
  }
}
