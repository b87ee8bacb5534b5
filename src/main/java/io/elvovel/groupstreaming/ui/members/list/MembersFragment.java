/*
 * Lists a stream's members in a bottom sheet and reloads them from the SDK on open and on
 * swipe-to-refresh, with a shimmer placeholder while loading. A single members list backs the
 * adapter; fetchMembers and remove both change it and then call show, which stops the loading
 * indicators, updates the count and the empty text, and redraws the list. When isInitiator is
 * true, each row gets a remove action. Removing asks the hosting ActionCallback activity to drop
 * the member, then takes the member out of the local list. The initiator's own row is never
 * removed.
 */
package io.elvovel.groupstreaming.ui.members.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import io.elvovel.groupstreaming.ui.ElvovelUiSdk;
import io.elvovel.groupstreaming.ui.R;
import io.elvovel.groupstreaming.ui.settings.callbacks.ActionCallback;
import io.elvovel.groupstreaming.ui.utils.PeopleAdapter;
import io.elvovel.groupstreaming.ui.utils.shimmer.ShimmerFrameLayout;
import io.elvovel.gs.builder.member.FetchMembersQuery;
import io.elvovel.gs.response.member.FetchMembersResult;

import java.util.ArrayList;

/**
 * The stream's members (arguments streamId, initiatorId, isInitiator); the host removes one
 * through the screen that opened the sheet (an ActionCallback).
 */
public class MembersFragment extends BottomSheetDialogFragment {

  @BindView(R.id.tvMembersCount)
  TextView tvMembersCount;
  @BindView(R.id.tvNoMember)
  TextView tvNoMember;
  @BindView(R.id.rvMembers)
  RecyclerView rvMembers;
  @BindView(R.id.refresh)
  SwipeRefreshLayout refresh;
  @BindView(R.id.shimmerFrameLayout)
  ShimmerFrameLayout shimmerFrameLayout;

  /**
   * Shared with the PeopleAdapter by reference, so every change must be followed by show(), which
   * calls notifyDataSetChanged.
   */
  private final ArrayList<PeopleAdapter.Person> members = new ArrayList<>();
  private Unbinder unbinder;

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.ism_bottomsheet_members, container, false);
    unbinder = ButterKnife.bind(this, view);
    Bundle arguments = requireArguments();
    boolean initiator = arguments.getBoolean("isInitiator");
    rvMembers.setLayoutManager(new LinearLayoutManager(getContext()));
    // The remove label is passed only for the host; for others null is passed, and the same remove
    // callback is still wired.
    rvMembers.setAdapter(new PeopleAdapter(members,
        initiator ? getString(R.string.ism_remove) : null, this::remove));
    refresh.setOnRefreshListener(this::fetchMembers);
    fetchMembers();
    return view;
  }

  private void remove(PeopleAdapter.Person member) {
    Bundle arguments = requireArguments();
    // The initiator cannot remove themself. If the initiatorId argument is missing, the equals
    // check is false, so no member is skipped here.
    if (member.id.equals(arguments.getString("initiatorId"))) {
      return;
    }
    if (getActivity() instanceof ActionCallback) {
      ((ActionCallback) getActivity()).removeMemberRequested(arguments.getString("initiatorId"),
          member.id);
    }
    // The local list drops the member right after the request is sent, without waiting for any
    // reply.
    members.remove(member);
    show();
  }

  void fetchMembers() {
    shimmerFrameLayout.startShimmerAnimation();
    ElvovelUiSdk.getInstance().getElvovel().fetchMembers(new FetchMembersQuery.Builder()
        .setStreamId(requireArguments().getString("streamId")).build(), (result, error) -> {
      // The SDK callback can arrive after the fragment is detached, when there is no activity to
      // post to.
      if (getActivity() == null) {
        return;
      }
      getActivity().runOnUiThread(() -> {
        // unbinder is set to null in onDestroyView, so this check skips view updates once the
        // views are gone.
        if (unbinder == null) {
          return;
        }
        // On failure, result is null and the old list is kept, but show() still runs so the
        // spinner and shimmer stop.
        if (result != null) {
          members.clear();
          for (FetchMembersResult.StreamMember m : result.getMembers()) {
            members.add(new PeopleAdapter.Person(m.getMemberId(), m.getMemberName(),
                m.getMemberIdentifier()));
          }
        }
        show();
      });
    });
  }

  private void show() {
    refresh.setRefreshing(false);
    shimmerFrameLayout.stopShimmerAnimation();
    shimmerFrameLayout.setVisibility(View.GONE);
    // The count comes straight from the list size; for example, three members fill the string's
    // placeholder with 3.
    tvMembersCount.setText(getString(R.string.ism_members_count, members.size()));
    tvNoMember.setVisibility(members.isEmpty() ? View.VISIBLE : View.GONE);
    rvMembers.getAdapter().notifyDataSetChanged();
  }

  @Override
  public void onDestroyView() {
    unbinder.unbind();
    // Setting unbinder to null marks that the views are gone, for the check in the fetch callback.
    unbinder = null;
    super.onDestroyView();
  }
}
