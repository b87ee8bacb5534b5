/*
 * Collects a new user's name, identifier and optional picture, with the picture handling and
 * shared fields from UserFormActivity. Creating a user takes three steps: validateUserDetails asks
 * the presenter to validate, the presenter answers through onUserDetailsValidationResult, and a
 * null error there sends the create request with the uploaded picture URL. When the SDK reports
 * success, the screen returns to UsersActivity.
 */
package io.elvovel.groupstreaming.ui.profile;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.elvovel.groupstreaming.ui.R;
import io.elvovel.groupstreaming.ui.users.UsersActivity;

/**
 * Creates a user of the SDK: name, identifier and an optional picture.
 */
public class CreateUserActivity extends UserFormActivity implements CreateUserContract.View {

  @BindView(R.id.tvSelectUser)
  TextView tvSelectUser;
  @BindView(R.id.etName)
  AppCompatEditText etName;
  @BindView(R.id.btCreate)
  AppCompatButton btCreate;

  private CreateUserContract.Presenter presenter;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.ism_activity_create_user);
    // unbinder is declared in the superclass, which releases it.
    unbinder = ButterKnife.bind(this);
    presenter = new CreateUserPresenter(this);
  }

  public void validateUserDetails() {
    presenter.validateUserDetails(text(etName), text(etUserIdentifier), profileImageFile);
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
      // Runs only when validation returned no error. profileImageUrl is null when no upload
      // succeeded, and the presenter then sends an empty picture.
      presenter.requestCreateUser(text(etName), text(etUserIdentifier), profileImageUrl);
    }
  }

  @Override
  public void onUserCreated() {
    // Called from the SDK callback thread, so the toast and navigation are posted to the UI
    // thread.
    runOnUiThread(() -> {
      Toast.makeText(this, R.string.ism_user_created, Toast.LENGTH_SHORT).show();
      // With FLAG_ACTIVITY_CLEAR_TOP, an existing UsersActivity in the task is brought forward and
      // the activities above it are closed.
      startActivity(new Intent(this, UsersActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
      finish();
    });
  }
}
