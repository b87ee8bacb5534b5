/*
 * Shows the session's user and lets them edit, delete or switch. Details are fetched on every
 * resume, so coming back from EditUserActivity shows the edited values. Each presenter callback
 * posts its work to the UI thread. Deleting and switching both end in openUsers, which starts
 * UsersActivity as a fresh task and closes this screen.
 */
package io.elvovel.groupstreaming.ui.profile;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;

import io.elvovel.groupstreaming.ui.ElvovelUiSdk;
import io.elvovel.groupstreaming.ui.R;
import io.elvovel.groupstreaming.ui.users.UsersActivity;

/**
 * The user acted as: name, identifier and picture; edit, delete, or switch to another user.
 */
public class UserDetailsActivity extends AppCompatActivity implements UserDetailsContract.View {

  @BindView(R.id.ibEdit)
  AppCompatImageButton ibEdit;
  @BindView(R.id.ibDelete)
  AppCompatImageButton ibDelete;
  @BindView(R.id.tvNameValue)
  TextView tvName;
  @BindView(R.id.tvUserIdentifierValue)
  TextView tvUserIdentifier;
  @BindView(R.id.btSwitchUser)
  AppCompatButton btSwitchUser;
  @BindView(R.id.ivProfilePic)
  AppCompatImageView ivProfilePic;

  private UserDetailsContract.Presenter presenter;
  private Unbinder unbinder;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.ism_activity_user_details);
    unbinder = ButterKnife.bind(this);
    presenter = new UserDetailsPresenter(this);
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Runs in onResume rather than onCreate, so the values are fetched again after each return
    // from another screen.
    presenter.requestUserDetails(ElvovelUiSdk.getInstance().getUserSession().getUserId());
  }

  public void back() {
    onBackPressed();
  }

  public void editUser() {
    startActivity(new Intent(this, EditUserActivity.class));
  }

  public void deleteUser() {
    presenter.requestUserDelete(ElvovelUiSdk.getInstance().getUserSession().getUserId());
  }

  public void switchUser() {
    // The session is cleared first, so UsersActivity opens with no user acted as.
    presenter.clearUserSession();
    openUsers();
  }

  private void openUsers() {
    // CLEAR_TASK with NEW_TASK drops every activity in the task, so going back from the users list
    // cannot reach a screen of the cleared user.
    startActivity(new Intent(this, UsersActivity.class).addFlags(
        Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK));
    finish();
  }

  @Override
  public void onUserDetailsReceived(String name, String userIdentifier, String userImageUrl,
      boolean canUserEdit, boolean canUserDelete, boolean canUserSwitch) {
    runOnUiThread(() -> {
      // The fetch can answer after the screen is gone, and its views are unbound by then.
      if (isDestroyed()) {
        return;
      }
      tvName.setText(name);
      tvUserIdentifier.setText(userIdentifier);
      // A null or empty address leaves the image view as the layout set it instead of asking Glide
      // to load nothing.
      if (userImageUrl != null && !userImageUrl.isEmpty()) {
        Glide.with(this).load(userImageUrl).into(ivProfilePic);
      }
      ibEdit.setVisibility(canUserEdit ? View.VISIBLE : View.GONE);
      ibDelete.setVisibility(canUserDelete ? View.VISIBLE : View.GONE);
      // Each button's word (its parent holds both) comes and goes with it.
      ((View) ibEdit.getParent()).setVisibility(ibEdit.getVisibility());
      ((View) ibDelete.getParent()).setVisibility(ibDelete.getVisibility());
      btSwitchUser.setVisibility(canUserSwitch ? View.VISIBLE : View.GONE);
    });
  }

  @Override
  public void onError(String errorMessage) {
    // A null message falls back to the generic ism_error text.
    runOnUiThread(() -> Toast.makeText(this,
        errorMessage != null ? errorMessage : getString(R.string.ism_error), Toast.LENGTH_SHORT)
        .show());
  }

  @Override
  public void onUserDeleted() {
    runOnUiThread(this::openUsers);
  }

  @Override
  protected void onDestroy() {
    unbinder.unbind();
    super.onDestroy();
  }
}
