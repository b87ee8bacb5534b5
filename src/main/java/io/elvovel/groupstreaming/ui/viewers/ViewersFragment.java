/*
 * Bottom sheet that loads the stream's viewers into a list, shows their count or an empty note,
 * and reloads on swipe. When the isInitiator argument is set, each row gets a remove label, and
 * removing sends the request and then reloads. Each load's reply arrives through the SDK handler.
 * It is applied on the UI thread only while the views are still bound.
 */
package io.elvovel.groupstreaming.ui.viewers;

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
import io.elvovel.groupstreaming.ui.utils.PeopleAdapter;
import io.elvovel.groupstreaming.ui.utils.shimmer.ShimmerFrameLayout;
import io.elvovel.gs.builder.viewer.FetchViewersQuery;
import io.elvovel.gs.builder.viewer.RemoveViewerQuery;
import io.elvovel.gs.response.viewer.FetchViewersResult;

import java.util.ArrayList;

/**
 * The stream's viewers (arguments streamId, initiatorId, isInitiator); the host may remove one.
 */
public class ViewersFragment extends BottomSheetDialogFragment {

  @BindView(R.id.tvViewersCount)
  TextView tvViewersCount;
  @BindView(R.id.tvNoViewer)
  TextView tvNoViewer;
  @BindView(R.id.rvViewers)
  RecyclerView rvViewers;
  @BindView(R.id.refresh)
  SwipeRefreshLayout refresh;
  @BindView(R.id.shimmerFrameLayout)
  ShimmerFrameLayout shimmerFrameLayout;

  /**
   * Owned here and handed to the adapter, which reads this same list; it changes only on the UI
   * thread, each time followed by notifyDataSetChanged.
   */
  private final ArrayList<PeopleAdapter.Person> viewers = new ArrayList<>();
  private Unbinder unbinder;

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.ism_bottomsheet_viewers, container, false);
    unbinder = ButterKnife.bind(this, view);
    boolean initiator = requireArguments().getBoolean("isInitiator");
    rvViewers.setLayoutManager(new LinearLayoutManager(getContext()));
    // Viewers who are not the host get null in place of the label.
    rvViewers.setAdapter(new PeopleAdapter(viewers,
        initiator ? getString(R.string.ism_remove) : null, this::remove));
    refresh.setOnRefreshListener(this::fetchViewers);
    fetchViewers();
    return view;
  }

  private void remove(PeopleAdapter.Person viewer) {
    Bundle arguments = requireArguments();
    // The reply is ignored: on success or failure the list is reloaded to show the service's
    // current state.
    ElvovelUiSdk.getInstance().getElvovel().removeViewer(new RemoveViewerQuery.Builder()
        .setStreamId(arguments.getString("streamId"))
        .setInitiatorId(arguments.getString("initiatorId"))
        .setViewerId(viewer.id).build(), (result, error) -> fetchViewers());
  }

  void fetchViewers() {
    ElvovelUiSdk.getInstance().getElvovel().fetchViewers(new FetchViewersQuery.Builder()
        .setStreamId(requireArguments().getString("streamId")).build(), (result, error) -> {
      // A detached fragment has no activity to post to, so the reply is dropped.
      if (getActivity() == null) {
        return;
      }
      getActivity().runOnUiThread(() -> {
        // Null after onDestroyView, when the bound views are gone; this keeps late replies from
        // touching them.
        if (unbinder == null) {
          return;
        }
        // On failure the old rows and count stay; only the refresh spinner and the placeholder are
        // cleared.
        if (result == null) {
          refresh.setRefreshing(false);
          shimmerFrameLayout.setVisibility(View.GONE);
          return;
        }
        // The list is rebuilt from the reply rather than merged, so removed viewers disappear and
        // duplicates cannot build up over reloads.
        viewers.clear();
        for (FetchViewersResult.StreamViewer v : result.getViewers()) {
          viewers.add(new PeopleAdapter.Person(v.getViewerId(), v.getViewerName(),
              v.getViewerIdentifier()));
        }
        refresh.setRefreshing(false);
        shimmerFrameLayout.setVisibility(View.GONE);
        tvViewersCount.setText(getString(R.string.ism_viewers_count, viewers.size()));
        tvNoViewer.setVisibility(viewers.isEmpty() ? View.VISIBLE : View.GONE);
        rvViewers.getAdapter().notifyDataSetChanged();
      });
    });
  }

  @Override
  public void onDestroyView() {
    unbinder.unbind();
    // Cleared so that a reply arriving after this point is dropped by the check in fetchViewers.
    unbinder = null;
    super.onDestroyView();
  }
}
