/*
 * Lists the SDK's users and drives their paging through `UsersPresenter`. `onResume` and
 * pull-to-refresh reset `pageNumber` to 0 and request the first page, and every scroll hands the
 * presenter the position it needs to decide on the next page. Each delivery clears the list when
 * `pageNumber` is 0, then appends and increments it. Picking a user switches the session to that
 * user and replaces this screen with the streams grid.
 */
package io.elvovel.groupstreaming.ui.users;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import io.elvovel.groupstreaming.ui.ElvovelUiSdk;
import io.elvovel.groupstreaming.ui.R;
import io.elvovel.groupstreaming.ui.profile.CreateUserActivity;
import io.elvovel.groupstreaming.ui.streams.grid.StreamsActivity;

import java.util.ArrayList;

/**
 * The SDK's users: pick the one to act as (then the streams open), or create one.
 */
public class UsersActivity extends AppCompatActivity implements UsersContract.View {

  @BindView(R.id.tvNoUsers)
  TextView tvNoUsers;
  @BindView(R.id.rvUsers)
  RecyclerView rvUsers;
  @BindView(R.id.refresh)
  SwipeRefreshLayout refresh;
  @BindView(R.id.ibBack)
  AppCompatImageButton ibBack;

  private final ArrayList<UsersModel> users = new ArrayList<>();
  private UsersAdapter usersAdapter;
  private UsersContract.Presenter presenter;
  private LinearLayoutManager layoutManager;
  private Unbinder unbinder;
  /**
   * Pages delivered since the last reset; 0 means the next delivery replaces the list rather than
   * appending.
   */
  private int pageNumber;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.ism_activity_users);
    unbinder = ButterKnife.bind(this);
    presenter = new UsersPresenter(this);
    ibBack.setOnClickListener(v -> onBackPressed());
    layoutManager = new LinearLayoutManager(this);
    rvUsers.setLayoutManager(layoutManager);
    usersAdapter = new UsersAdapter(this, users);
    rvUsers.setAdapter(usersAdapter);
    rvUsers.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        // Runs on every scroll event. The presenter's `isLoading` and `isLastPage` checks keep
        // repeated calls from piling up requests.
        presenter.requestUsersDataOnScroll(pageNumber, layoutManager.findLastVisibleItemPosition(),
            layoutManager.getItemCount());
      }
    });
    refresh.setOnRefreshListener(() -> {
      // Reset before the request so that its response clears the list.
      pageNumber = 0;
      presenter.requestUsersData(0, true);
    });
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Each return to this screen reloads from the first page, which also picks up a user just
    // created in `CreateUserActivity`.
    pageNumber = 0;
    presenter.requestUsersData(0, false);
  }

  public void createUser() {
    startActivity(new Intent(this, CreateUserActivity.class));
  }

  /** Acts as the user from now on, and opens the streams. */
  public void selectUser(UsersModel user) {
    // The session is switched before `StreamsActivity` starts, because its presenter reads the
    // user id from the session when connecting.
    ElvovelUiSdk.getInstance().getUserSession().switchUser(user.getUserId(), user.getUserName(),
        user.getUserIdentifier(), user.getUserProfileImageUrl());
    // These flags together with `finish()` leave no users screen behind the streams grid.
    startActivity(new Intent(this, StreamsActivity.class).addFlags(
        Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK));
    finish();
  }

  @Override
  public void onUsersDataReceived(ArrayList<UsersModel> data, boolean noError) {
    runOnUiThread(() -> {
      if (isDestroyed()) {
        return;
      }
      // Example: after a reset, the first delivery clears the list, appends up to 20 users and
      // sets `pageNumber` to 1, so the next scroll-triggered page is appended.
      if (pageNumber == 0) {
        users.clear();
      }
      users.addAll(data);
      // Increments even when `data` is empty.
      pageNumber++;
      refresh.setRefreshing(false);
      tvNoUsers.setVisibility(users.isEmpty() ? View.VISIBLE : View.GONE);
      usersAdapter.notifyDataSetChanged();
    });
  }

  @Override
  public void onError(String error) {
    runOnUiThread(() -> {
      if (isDestroyed()) {
        return;
      }
      refresh.setRefreshing(false);
      Toast.makeText(this, error != null ? error : getString(R.string.ism_error),
          Toast.LENGTH_SHORT).show();
    });
  }

  @Override
  protected void onDestroy() {
    // Releases the ButterKnife bindings; callbacks arriving later are stopped by the `isDestroyed`
    // checks.
    unbinder.unbind();
    super.onDestroy();
  }
}
