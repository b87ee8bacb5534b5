/*
 * Edits the current session user's name, identifier and picture, starting from the values stored
 * in the session. Saving works in two steps: validateUserDetails asks the presenter to validate,
 * and a null error in onUserDetailsValidationResult sends the update request with the current
 * picture URL and the picked file's name. A successful picture upload sets hasImageChanged, which
 * is passed along at validation time. The screen shows the result message and closes once the
 * update is reported.
 */
package io.elvovel.groupstreaming.ui.profile;

import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import io.elvovel.groupstreaming.ui.ElvovelUiSdk;
import io.elvovel.groupstreaming.ui.R;

/**
 * Edits the user acted as: name, identifier and picture.
 */
public class EditUserActivity extends UserFormActivity implements EditUserContract.View {

  @BindView(R.id.etUserName)
  AppCompatEditText etUserName;
  @BindView(R.id.btSave)
  AppCompatButton btSave;

  private EditUserContract.Presenter presenter;
  /**
   * Set only in onImageUploadResult and never reset in this class, so it stays true after any
   * successful upload.
   */
  private boolean hasImageChanged;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.ism_activity_edit_user);
    unbinder = ButterKnife.bind(this);
    presenter = new EditUserPresenter(this);
    ElvovelUiSdk.UserSession session = ElvovelUiSdk.getInstance().getUserSession();
    etUserName.setText(session.getUserName());
    etUserIdentifier.setText(session.getUserIdentifier());
    // The stored URL is kept even when empty, so an update without a new upload sends the old
    // picture back.
    profileImageUrl = session.getUserProfilePic();
    // The picture is loaded only for a non-empty URL; otherwise ivProfilePic keeps its layout
    // default.
    if (profileImageUrl != null && !profileImageUrl.isEmpty()) {
      Glide.with(this).load(profileImageUrl).into(ivProfilePic);
    }
  }

  public void validateUserDetails() {
    presenter.validateUserDetails(text(etUserName), text(etUserIdentifier), profileImageFile,
        hasImageChanged);
  }

  @Override
  void requestImageUpload(String path) {
    presenter.requestImageUpload(path);
  }

  @Override
  public void onUserDetailsValidationResult(String errorMessage) {
    if (errorMessage != null) {
      onError(errorMessage);
    } else {
      presenter.requestUserDetailsUpdate(text(etUserName), text(etUserIdentifier), profileImageUrl,
          profileImageFile == null ? null : profileImageFile.getName());
    }
  }

  @Override
  public void onUserDetailsUpdated(String message) {
    // Called from outside the UI thread, so the toast and finish are posted to it.
    runOnUiThread(() -> {
      Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
      finish();
    });
  }

  @Override
  public void onImageUploadResult(String imageUrl) {
    // Set before the superclass handles the result, so the flag is already true when the
    // superclass records the URL.
    hasImageChanged = true;
    super.onImageUploadResult(imageUrl);
  }
}
