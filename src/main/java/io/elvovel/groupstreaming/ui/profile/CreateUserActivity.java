package io.elvovel.groupstreaming.ui.profile;

import android.content.Intent;
import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;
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

import io.elvovel.groupstreaming.ui.R;
import io.elvovel.groupstreaming.ui.users.UsersActivity;

import java.io.File;

/**
 * Creates a user of the SDK: name, identifier and an optional picture.
 */
public class CreateUserActivity extends AppCompatActivity implements CreateUserContract.View {

  @BindView(R.id.tvSelectUser)
  TextView tvSelectUser;
  @BindView(R.id.rlParent)
  RelativeLayout rlParent;
  @BindView(R.id.ibAddImage)
  AppCompatImageButton ibAddImage;
  @BindView(R.id.etName)
  AppCompatEditText etName;
  @BindView(R.id.etUserIdentifier)
  AppCompatEditText etUserIdentifier;
  @BindView(R.id.btCreate)
  AppCompatButton btCreate;
  @BindView(R.id.ivProfilePic)
  AppCompatImageView ivProfilePic;

  private CreateUserContract.Presenter presenter;
  private Unbinder unbinder;
  private File profileImageFile;
  private String profileImageUrl;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.ism_activity_create_user);
    unbinder = ButterKnife.bind(this);
    presenter = new CreateUserPresenter(this);
  }

  public void back() {
    onBackPressed();
  }

  /** The picture comes from the gallery (no camera here). */
  public void checkCameraPermissions() {
    ProfileImages.pick(this);
  }

  public void validateUserDetails() {
    presenter.validateUserDetails(text(etName), text(etUserIdentifier), profileImageFile);
  }

  static String text(AppCompatEditText editText) {
    return editText.getText() == null ? "" : editText.getText().toString().trim();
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
      presenter.requestCreateUser(text(etName), text(etUserIdentifier), profileImageUrl);
    }
  }

  @Override
  public void onImageUploadResult(String imageUrl) {
    profileImageUrl = imageUrl;
    Glide.with(this).load(imageUrl).into(ivProfilePic);
  }

  @Override
  public void onImageUploadError(String error) {
    profileImageFile = null;
    onError(error);
  }

  @Override
  public void onUserCreated() {
    runOnUiThread(() -> {
      Toast.makeText(this, R.string.ism_user_created, Toast.LENGTH_SHORT).show();
      startActivity(new Intent(this, UsersActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
      finish();
    });
  }

  @Override
  protected void onDestroy() {
    unbinder.unbind();
    super.onDestroy();
  }
}
