/*
 * Bottom sheet listing the co-publish requests of the stream named by the streamId argument,
 * fetched on open and on each swipe to refresh. The requests list is shared with RequestsAdapter,
 * which calls back into acceptCopublishRequest and declineCopublishRequest. Each SDK answer is
 * moved to the UI thread and matched back to its entry by user id. unbinder also serves as a
 * liveness flag: onDestroyView nulls it, and every callback returns early when it is null.
 */
package io.elvovel.groupstreaming.ui.requests;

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
import io.elvovel.groupstreaming.ui.utils.shimmer.ShimmerFrameLayout;
import io.elvovel.gs.builder.copublish.AcceptCopublishRequestQuery;
import io.elvovel.gs.builder.copublish.DenyCopublishRequestQuery;
import io.elvovel.gs.builder.copublish.FetchCopublishRequestsQuery;
import io.elvovel.gs.response.copublish.FetchCopublishRequestsResult;

import java.util.ArrayList;

/**
 * The host's co-publish requests (arguments streamId, initiatorId, isInitiator): accept or
 * decline each pending one; the screen that opened the sheet (a RequestListActionCallback) is told.
 */
public class RequestsFragment extends BottomSheetDialogFragment {

  @BindView(R.id.tvRequestsCount)
  TextView tvRequestsCount;
  @BindView(R.id.tvNoRequest)
  TextView tvNoRequest;
  @BindView(R.id.rvRequests)
  RecyclerView rvRequests;
  @BindView(R.id.refresh)
  SwipeRefreshLayout refresh;
  @BindView(R.id.shimmerFrameLayout)
  ShimmerFrameLayout shimmerFrameLayout;

  /**
   * Owned here and read by the adapter, so each change must be followed by a notify call.
   */
  private final ArrayList<RequestsModel> requests = new ArrayList<>();
  private RequestsAdapter requestsAdapter;
  private Unbinder unbinder;

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.ism_bottomsheet_requests, container, false);
    unbinder = ButterKnife.bind(this, view);
    requestsAdapter = new RequestsAdapter(getActivity(), requests, this);
    rvRequests.setLayoutManager(new LinearLayoutManager(getContext()));
    rvRequests.setAdapter(requestsAdapter);
    refresh.setOnRefreshListener(this::fetchRequests);
    fetchRequests();
    return view;
  }

  void fetchRequests() {
    // Read once per fetch and copied into every model built from this result.
    boolean initiator = requireArguments().getBoolean("isInitiator");
    ElvovelUiSdk.getInstance().getElvovel().fetchCopublishRequests(
        new FetchCopublishRequestsQuery.Builder().setStreamId(
            requireArguments().getString("streamId")).build(), (result, error) -> {
          if (getActivity() == null) {
            return;
          }
          getActivity().runOnUiThread(() -> {
            if (unbinder == null) {
              return;
            }
            // The list is replaced only on success, so a failed refresh keeps the old entries; the
            // spinner and shimmer still stop and the count is redrawn.
            if (result != null) {
              requests.clear();
              for (FetchCopublishRequestsResult.CopublishRequest r : result.getRequests()) {
                requests.add(new RequestsModel(r, initiator));
              }
            }
            refresh.setRefreshing(false);
            shimmerFrameLayout.setVisibility(View.GONE);
            // The count follows the list's size; e.g. three requests fill the count string with 3,
            // and zero also shows the no-request text.
            tvRequestsCount.setText(getString(R.string.ism_requests_count, requests.size()));
            tvNoRequest.setVisibility(requests.isEmpty() ? View.VISIBLE : View.GONE);
            requestsAdapter.notifyDataSetChanged();
          });
        });
  }

  /**
   * Linear search returning the first entry with this user id, or null when a refresh has dropped
   * it.
   */
  private RequestsModel request(String userId) {
    for (RequestsModel r : requests) {
      if (r.getUserId().equals(userId)) {
        return r;
      }
    }
    return null;
  }

  void acceptCopublishRequest(String userId) {
    Bundle arguments = requireArguments();
    // The initiatorId argument goes with the stream and user ids, and the answer reaches settled
    // with accepted set to true.
    ElvovelUiSdk.getInstance().getElvovel().acceptCopublishRequest(
        new AcceptCopublishRequestQuery.Builder().setStreamId(arguments.getString("streamId"))
            .setUserId(userId).setInitiatorId(arguments.getString("initiatorId")).build(),
        (result, error) -> settled(userId, result != null, true));
  }

  void declineCopublishRequest(String userId) {
    Bundle arguments = requireArguments();
    ElvovelUiSdk.getInstance().getElvovel().denyCopublishRequest(
        new DenyCopublishRequestQuery.Builder().setStreamId(arguments.getString("streamId"))
            .setUserId(userId).setInitiatorId(arguments.getString("initiatorId")).build(),
        (result, error) -> settled(userId, result != null, false));
  }

  /**
   * done is false when the SDK returned no result; then nothing changes on screen and the activity
   * is not told.
   */
  private void settled(String userId, boolean done, boolean accepted) {
    if (getActivity() == null) {
      return;
    }
    getActivity().runOnUiThread(() -> {
      RequestsModel r = request(userId);
      if (!done || r == null || unbinder == null) {
        return;
      }
      // The entry keeps its place in the list, now not pending and marked accepted or declined,
      // and the adapter is told to redraw.
      r.setPending(false);
      r.setAccepted(accepted);
      requestsAdapter.notifyDataSetChanged();
      // Only an activity implementing RequestListActionCallback hears the outcome, with the
      // request's user identifier; any other host is not told.
      if (getActivity() instanceof RequestListActionCallback) {
        ((RequestListActionCallback) getActivity()).copublishRequestAction(accepted,
            r.getUserIdentifier());
      }
    });
  }

  @Override
  public void onDestroyView() {
    unbinder.unbind();
    // The fetch and settle callbacks check this null.
    unbinder = null;
    super.onDestroyView();
  }
}
