/*
 * A bottom sheet with two tabs that lists candidate members for a stream and adds the one tapped.
 * fetchUsers reads the selected tab: the first asks the SDK for the stream's viewers, the second
 * for up to 100 users without the initiator, and each turns the answer into PeopleAdapter.Person
 * rows passed to received. received and add's callback run on the UI thread and replace or trim
 * the shared users list that the adapter shows. unbinder also serves as a flag: onDestroyView
 * nulls it, and callbacks that find it null leave the views alone.
 */
package chat.hola.com.app.elvovel.groupstreaming.members.add;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.tabs.TabLayout;
import com.lanrato.app.R;

import io.elvovel.groupstreaming.ui.ElvovelUiSdk;
import io.elvovel.groupstreaming.ui.utils.PeopleAdapter;
import io.elvovel.groupstreaming.ui.utils.shimmer.ShimmerFrameLayout;
import io.elvovel.gs.builder.member.AddMemberQuery;
import io.elvovel.gs.builder.user.FetchUsersQuery;
import io.elvovel.gs.builder.viewer.FetchViewersQuery;
import io.elvovel.gs.response.user.FetchUsersResult;
import io.elvovel.gs.response.viewer.FetchViewersResult;

import java.util.ArrayList;

/**
 * The host adds members to the stream (arguments streamId, initiatorId): from its viewers (first
 * tab) or from all the users (second tab). The sample UI's AddMembersFragment is this sheet (its
 * binding fills these views, so they are public).
 */
public class AddMembersFragment extends BottomSheetDialogFragment {

  @BindView(R.id.tvNoUsers)
  public TextView tvNoUsers;
  @BindView(R.id.rvUsers)
  public RecyclerView rvUsers;
  @BindView(R.id.refresh)
  public SwipeRefreshLayout refresh;
  @BindView(R.id.shimmerFrameLayout)
  public ShimmerFrameLayout shimmerFrameLayout;
  @BindView(R.id.tabLayoutUsers)
  public TabLayout tabLayoutUsers;

  /**
   * Shared with PeopleAdapter, so it is changed in place and followed by show() for the list to
   * redraw.
   */
  private final ArrayList<PeopleAdapter.Person> users = new ArrayList<>();
  private Unbinder unbinder;

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.ism_bottomsheet_add_members, container, false);
    unbinder = ButterKnife.bind(this, view);
    // Tab order matters: fetchUsers treats position 0 as the viewers tab.
    tabLayoutUsers.addTab(tabLayoutUsers.newTab().setText(R.string.ism_viewers));
    tabLayoutUsers.addTab(tabLayoutUsers.newTab().setText(R.string.ism_all_users));
    // The listener is added after the tabs exist, so selecting the first tab while adding it fires
    // no fetch; the explicit fetchUsers call below does the first load.
    tabLayoutUsers.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
      @Override
      public void onTabSelected(TabLayout.Tab tab) {
        fetchUsers();
      }

      @Override
      public void onTabUnselected(TabLayout.Tab tab) {
      }

      @Override
      public void onTabReselected(TabLayout.Tab tab) {
        // Reselecting a tab reloads it, just as a pull to refresh does.
        fetchUsers();
      }
    });
    rvUsers.setLayoutManager(new LinearLayoutManager(getContext()));
    rvUsers.setAdapter(new PeopleAdapter(users, getString(R.string.ism_add), this::add));
    refresh.setOnRefreshListener(this::fetchUsers);
    fetchUsers();
    return view;
  }

  private void add(PeopleAdapter.Person user) {
    // requireArguments throws if the sheet was shown without arguments; streamId and initiatorId
    // are read from them.
    Bundle arguments = requireArguments();
    ElvovelUiSdk.getInstance().getElvovel().addMember(new AddMemberQuery.Builder()
        .setStreamId(arguments.getString("streamId"))
        .setInitiatorId(arguments.getString("initiatorId"))
        .setMemberId(user.id).build(), (result, error) -> {
      // The SDK answers on its own thread, and a detached sheet has no activity to post to, so the
      // answer is dropped.
      if (getActivity() != null) {
        getActivity().runOnUiThread(() -> {
          Toast.makeText(getActivity(), result != null ? getString(R.string.ism_member_added)
              : error.getErrorMessage(), Toast.LENGTH_SHORT).show();
          // On success the person is removed locally rather than refetching; a null unbinder means
          // the views are already gone.
          if (result != null && unbinder != null) {
            users.remove(user);
            show();
          }
        });
      }
    });
  }

  void fetchUsers() {
    String streamId = requireArguments().getString("streamId");
    // <= 0 also covers -1 (no tab selected), so the viewers list is the default.
    if (tabLayoutUsers.getSelectedTabPosition() <= 0) {
      ElvovelUiSdk.getInstance().getElvovel().fetchViewers(new FetchViewersQuery.Builder()
          .setStreamId(streamId).build(), (result, error) -> {
        ArrayList<PeopleAdapter.Person> people = new ArrayList<>();
        // A failed fetch yields an empty list, so the sheet shows tvNoUsers rather than the old
        // rows.
        if (result != null) {
          for (FetchViewersResult.StreamViewer v : result.getViewers()) {
            people.add(new PeopleAdapter.Person(v.getViewerId(), v.getViewerName(),
                v.getViewerIdentifier()));
          }
        }
        received(people);
      });
    } else {
      ElvovelUiSdk.getInstance().getElvovel().fetchUsers(new FetchUsersQuery.Builder()
          .setCount(100).build(), (result, error) -> {
        ArrayList<PeopleAdapter.Person> people = new ArrayList<>();
        if (result != null) {
          for (FetchUsersResult.User u : result.getUsers()) {
            // Leaves out the initiator: with initiatorId u1 and users u1 and u2, only u2 is
            // listed.
            if (!u.getUserId().equals(requireArguments().getString("initiatorId"))) {
              people.add(new PeopleAdapter.Person(u.getUserId(), u.getUserName(),
                  u.getUserIdentifier()));
            }
          }
        }
        received(people);
      });
    }
  }

  private void received(ArrayList<PeopleAdapter.Person> people) {
    if (getActivity() == null) {
      return;
    }
    getActivity().runOnUiThread(() -> {
      if (unbinder == null) {
        return;
      }
      // Replaced whole, so a refresh shows only the latest answer.
      users.clear();
      users.addAll(people);
      show();
    });
  }

  /**
   * Ends both loading cues, the refresh spinner and the shimmer placeholder, then shows the empty
   * text when no one is left.
   */
  private void show() {
    refresh.setRefreshing(false);
    shimmerFrameLayout.setVisibility(View.GONE);
    tvNoUsers.setVisibility(users.isEmpty() ? View.VISIBLE : View.GONE);
    rvUsers.getAdapter().notifyDataSetChanged();
  }

  @Override
  public void onDestroyView() {
    unbinder.unbind();
    unbinder = null;
    super.onDestroyView();
  }
}
