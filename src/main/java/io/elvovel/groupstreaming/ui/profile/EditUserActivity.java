package io.elvovel.groupstreaming.ui.profile;

import android.content.Intent;
import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;

import io.elvovel.groupstreaming.ui.ElvovelUiSdk;
import io.elvovel.groupstreaming.ui.R;

import java.io.File;

/**
 * Edits the user acted as: name, identifier and picture.
 */
public class EditUserActivity extends AppCompatActivity implements EditUserContract.View {

  @BindView(R.id.rlParent)
  RelativeLayout rlParent;
  @BindView(R.id.ibAddImage)
  AppCompatImageButton ibAddImage;
  @BindView(R.id.etUserName)
  AppCompatEditText etUserName;
  @BindView(R.id.etUserIdentifier)
  AppCompatEditText etUserIdentifier;
  @BindView(R.id.btSave)
  AppCompatButton btSave;
  @BindView(R.id.ivProfilePic)
  AppCompatImageView ivProfilePic;

  private EditUserContract.Presenter presenter;
  private Unbinder unbinder;
  private File profileImageFile;
  private String profileImageUrl;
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
    profileImageUrl = session.getUserProfilePic();
    if (profileImageUrl != null && !profileImageUrl.isEmpty()) {
      Glide.with(this).load(profileImageUrl).into(ivProfilePic);
    }
  }

  public void back() {
    onBackPressed();
  }

  public void checkCameraPermissions() {
    ProfileImages.pick(this);
  }

  public void validateUserDetails() {
    presenter.validateUserDetails(CreateUserActivity.text(etUserName),
        CreateUserActivity.text(etUserIdentifier), profileImageFile, hasImageChanged);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == ProfileImages.PICK_IMAGE && resultCode == RESULT_OK) {
      File picked = ProfileImages.picked(this, data);
      if (picked != null) {
        profileImageFile = picked;
        presenter.requestImageUpload(picked.getPath());
      }
    }
  }

  @Override
  public void onError(String errorMessage) {
    runOnUiThread(() -> Toast.makeText(this,
        errorMessage != null ? errorMessage : getString(R.string.ism_error), Toast.LENGTH_SHORT)
        .show());
  }

  @Override
  public void onUserDetailsValidationResult(String errorMessage) {
    if (errorMessage != null) {
      onError(errorMessage);
    } else {
      presenter.requestUserDetailsUpdate(CreateUserActivity.text(etUserName),
          CreateUserActivity.text(etUserIdentifier), profileImageUrl,
          profileImageFile == null ? null : profileImageFile.getName());
    }
  }

  @Override
  public void onUserDetailsUpdated(String message) {
    runOnUiThread(() -> {
      Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
      finish();
    });
  }

  @Override
  public void onImageUploadResult(String imageUrl) {
    profileImageUrl = imageUrl;
    hasImageChanged = true;
    Glide.with(this).load(imageUrl).into(ivProfilePic);
  }

  @Override
  public void onImageUploadError(String error) {
    profileImageFile = null;
    onError(error);
  }

  @Override
  protected void onDestroy() {
    unbinder.unbind();
    super.onDestroy();
  }
}
