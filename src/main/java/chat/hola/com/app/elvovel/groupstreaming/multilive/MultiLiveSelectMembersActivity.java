/*
 * The co-host picker: it shows users from the presenter, lets the user toggle each one, and keeps
 * the picks in selectedUsers, shown in a horizontal strip under a count. Each fetch (on create, on
 * each change or submit of the search text, and on pull to refresh) replaces users but keeps
 * selectedUsers, and marks fetched users already picked by matching ids. moveToNextScreen sends
 * the picked ids, together with the extras GoLiveActivity passed, to the presenter's
 * startBroadcast. onBroadcastStarted opens the live screen and finishes with OK, which makes the
 * go-live screen close too.
 */
package chat.hola.com.app.elvovel.groupstreaming.multilive;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lanrato.app.R;

import dagger.android.DaggerActivity;

import io.elvovel.groupstreaming.ui.utils.RecyclerItemClickListener;

import chat.hola.com.app.elvovel.groupstreaming.scrollable.ScrollableStreamsActivity;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Picks the co-hosts of a multi-guest live among the users followed or following, then starts the
 * broadcast with them. Opened by GoLiveActivity with the stream's description, image and type.
 */
public class MultiLiveSelectMembersActivity extends DaggerActivity
    implements MultiLiveSelectMembersContract.View {

  @Inject
  MultiLiveSelectMembersContract.Presenter multiLiveSelectMembersPresenter;

  @BindView(R.id.tvMembersCount)
  TextView tvMembersCount;
  @BindView(R.id.tvNoUsers)
  TextView tvNoUsers;
  @BindView(R.id.refresh)
  SwipeRefreshLayout refresh;
  @BindView(R.id.rvUsersSelected)
  RecyclerView rvUsersSelected;
  @BindView(R.id.rvUsers)
  RecyclerView rvUsers;
  @BindView(R.id.searchView)
  SearchView searchView;

  /**
   * The rows of the latest fetch.
   */
  private final ArrayList<MultiLiveSelectMembersModel> users = new ArrayList<>();
  /**
   * The picks, kept across fetches; after a new search an entry may be a different object from the
   * matching row in users.
   */
  private final ArrayList<MultiLiveSelectMembersModel> selectedUsers = new ArrayList<>();
  private MultiLiveUsersAdapter usersAdapter;
  private MultiLiveSelectedUsersAdapter selectedUsersAdapter;
  private Unbinder unbinder;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_gs_multilive_select_members);
    unbinder = ButterKnife.bind(this);

    usersAdapter = new MultiLiveUsersAdapter(this, users);
    rvUsers.setLayoutManager(new LinearLayoutManager(this));
    rvUsers.setAdapter(usersAdapter);
    rvUsers.addOnItemTouchListener(new RecyclerItemClickListener(this, rvUsers,
        new RecyclerItemClickListener.OnItemClickListener() {
          @Override
          public void onItemClick(View view, int position) {
            // Ignores any position outside the current users.
            if (position >= 0 && position < users.size()) {
              toggle(users.get(position));
            }
          }

          @Override
          public void onItemLongClick(View view, int position) {
          }
        }));
    selectedUsersAdapter = new MultiLiveSelectedUsersAdapter(this, selectedUsers);
    rvUsersSelected.setLayoutManager(
        new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
    rvUsersSelected.setAdapter(selectedUsersAdapter);

    searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
      @Override
      public boolean onQueryTextSubmit(String query) {
        multiLiveSelectMembersPresenter.fetchUsers(query);
        return true;
      }

      @Override
      public boolean onQueryTextChange(String newText) {
        multiLiveSelectMembersPresenter.fetchUsers(newText);
        return true;
      }
    });
    refresh.setOnRefreshListener(
        () -> multiLiveSelectMembersPresenter.fetchUsers(searchView.getQuery().toString()));
    showSelectedCount();
    multiLiveSelectMembersPresenter.fetchUsers(null);
  }

  private void toggle(MultiLiveSelectMembersModel user) {
    // Unselecting goes by id through removeUser, since the same user may be one object in
    // selectedUsers and another in users.
    if (user.isSelected()) {
      removeUser(user.getUserId());
    } else {
      user.setSelected(true);
      selectedUsers.add(user);
      usersAdapter.notifyDataSetChanged();
      selectedUsersAdapter.notifyDataSetChanged();
      showSelectedCount();
    }
  }

  /** Unselects the user (from either list). */
  public void removeUser(String userId) {
    for (int i = 0; i < selectedUsers.size(); i++) {
      if (selectedUsers.get(i).getUserId().equals(userId)) {
        // Stops at the first match: toggle adds only unselected users and fetched rows are marked
        // by id, so each id appears once.
        selectedUsers.get(i).setSelected(false);
        selectedUsers.remove(i);
        break;
      }
    }
    // Also clears the flag on the row in the current users, which after a refetch is a separate
    // object.
    for (MultiLiveSelectMembersModel user : users) {
      if (user.getUserId().equals(userId)) {
        user.setSelected(false);
      }
    }
    usersAdapter.notifyDataSetChanged();
    selectedUsersAdapter.notifyDataSetChanged();
    showSelectedCount();
  }

  private void showSelectedCount() {
    // The count fills the string's format argument, e.g. two picks show 2.
    tvMembersCount.setText(getString(R.string.ism_members_selected, selectedUsers.size()));
    rvUsersSelected.setVisibility(selectedUsers.isEmpty() ? View.GONE : View.VISIBLE);
  }

  public void back() {
    onBackPressed();
  }

  /** Starts the broadcast with the co-hosts picked; at least one is needed. */
  public void moveToNextScreen() {
    if (selectedUsers.isEmpty()) {
      Toast.makeText(this, R.string.ism_select_members, Toast.LENGTH_SHORT).show();
      return;
    }
    // Only the ids go to the presenter.
    ArrayList<String> memberIds = new ArrayList<>();
    for (MultiLiveSelectMembersModel user : selectedUsers) {
      memberIds.add(user.getUserId());
    }
    Intent intent = getIntent();
    multiLiveSelectMembersPresenter.startBroadcast(intent.getStringExtra("streamDescription"),
        intent.getStringExtra("streamImage"), intent.getBooleanExtra("isPublic", true), memberIds);
  }

  @Override
  public void onUsersFetched(ArrayList<MultiLiveUsersModel.User> fetched) {
    // An answer may come after the activity has closed; the views are then left alone.
    if (isDestroyed()) {
      return;
    }
    users.clear();
    for (MultiLiveUsersModel.User user : fetched) {
      MultiLiveSelectMembersModel model = new MultiLiveSelectMembersModel(user);
      // Marks users picked before this fetch, so a user picked before a search stays checked when
      // the search result contains them.
      for (MultiLiveSelectMembersModel selected : selectedUsers) {
        if (selected.getUserId().equals(model.getUserId())) {
          model.setSelected(true);
        }
      }
      users.add(model);
    }
    refresh.setRefreshing(false);
    tvNoUsers.setVisibility(users.isEmpty() ? View.VISIBLE : View.GONE);
    usersAdapter.notifyDataSetChanged();
  }

  @Override
  public void onBroadcastStarted(String streamId) {
    runOnUiThread(() -> {
      Toast.makeText(this, R.string.ism_stream_started, Toast.LENGTH_SHORT).show();
      startActivity(new Intent(this, ScrollableStreamsActivity.class)
          .putExtra("streamId", streamId).putExtra("isBroadcaster", true));
      // RESULT_OK makes GoLiveActivity's onActivityResult finish that screen as well.
      setResult(RESULT_OK, new Intent().putExtra("streamId", streamId));
      finish();
    });
  }

  @Override
  public void onError(String error) {
    runOnUiThread(() -> {
      if (isDestroyed()) {
        return;
      }
      // Stops the spinner so that a failed fetch does not leave it running.
      refresh.setRefreshing(false);
      Toast.makeText(this, error != null ? error : getString(R.string.ism_error),
          Toast.LENGTH_SHORT).show();
    });
  }

  @Override
  protected void onDestroy() {
    unbinder.unbind();
    super.onDestroy();
  }
}
