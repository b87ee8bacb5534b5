/*
 * Lists up to 20 live streams in a horizontal row and plays a picked one in a preview grid under a
 * countdown, capped by a count of previews kept per activity. `fetchStreams` fills the shared
 * `streams` list, and the inner adapter reads that list and turns a tap into `preview`. `preview`
 * fills the grid with one coloured tile per member id, starts `tvCountDown` and counts the
 * preview. When the countdown ends, the watcher calls `endPreview`, which clears the grid and
 * shows the disclaimer once the cap is reached. The count is an instance field, so it starts again
 * at zero whenever the activity is created anew.
 */
package io.elvovel.groupstreaming.ui.streams.preview;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import io.elvovel.groupstreaming.ui.ElvovelUiSdk;
import io.elvovel.groupstreaming.ui.R;
import io.elvovel.groupstreaming.ui.utils.TimeDownView;
import io.elvovel.gs.builder.stream.FetchStreamsQuery;
import io.elvovel.gs.response.stream.FetchStreamsResult;
import io.elvovel.gs.rtcengine.utils.PreviewVideoGridContainer;

import java.util.ArrayList;
import java.util.List;

/**
 * Previews the live streams without joining: a stream picked from the list plays in the grid for
 * PREVIEW_DURATION_ALLOWED seconds, counted down; one watched DURATION_TO_COUNT_PREVIEW seconds
 * counts as a free preview, and past MAXIMUM_FREE_PREVIEWS_ALLOWED the disclaimer shows instead.
 * The media engine is a stand-in: the grid's tiles (one a publisher) show no video.
 */
public class PreviewStreamsActivity extends AppCompatActivity {

  @BindView(R.id.rlParent)
  RelativeLayout rlParent;
  @BindView(R.id.tvNoBroadcaster)
  TextView tvNoBroadCaster;
  @BindView(R.id.tvConnectionState)
  TextView tvConnectionState;
  @BindView(R.id.rvLiveStreams)
  RecyclerView rvLiveStreams;
  @BindView(R.id.refresh)
  SwipeRefreshLayout refresh;
  @BindView(R.id.tvCountDown)
  TimeDownView tvCountDown;
  @BindView(R.id.videoGridContainer)
  PreviewVideoGridContainer previewVideoGridContainer;
  @BindView(R.id.tvPreviewDisclaimer)
  TextView tvPreviewDisclaimer;

  /**
   * Shared by the fetch callback, which rewrites it, and by the inner adapter, which reads it by
   * position.
   */
  private final List<FetchStreamsResult.Stream> streams = new ArrayList<>();
  private Unbinder unbinder;
  /**
   * Increased as soon as a preview starts, not when it ends; nothing saves it across instances.
   */
  private int previewsUsed;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.ism_activity_preview_streams);
    unbinder = ButterKnife.bind(this);
    rvLiveStreams.setLayoutManager(
        new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
    rvLiveStreams.setAdapter(new StreamsAdapter());
    // When the countdown reaches zero, `endPreview` runs to clear the grid.
    tvCountDown.setDownTimeWatcher(this::endPreview);
    refresh.setOnRefreshListener(this::fetchStreams);
    // Hidden for good: this screen registers no connection listener to update it.
    tvConnectionState.setVisibility(View.GONE);
    fetchStreams();
  }

  private void fetchStreams() {
    ElvovelUiSdk.getInstance().getElvovel().fetchStreams(new FetchStreamsQuery.Builder()
        .setCount(20).build(), (result, error) -> runOnUiThread(() -> {
      // `onDestroy` nulls the unbinder, so a response arriving afterwards returns before touching
      // unbound views.
      if (unbinder == null) {
        return;
      }
      // On a failed fetch the previous streams stay listed. Only a real result replaces them.
      if (result != null) {
        streams.clear();
      }
      // A result whose stream list is null leaves `streams` cleared and empty, so the "no
      // broadcaster" text shows.
      if (result != null && result.getStreams() != null) {
        streams.addAll(result.getStreams());
      }
      refresh.setRefreshing(false);
      tvNoBroadCaster.setVisibility(streams.isEmpty() ? View.VISIBLE : View.GONE);
      // The adapter reads `streams` directly, so this redraws the row from the updated list.
      rvLiveStreams.getAdapter().notifyDataSetChanged();
    }));
  }

  /** Plays the stream in the grid, if a free preview is left. */
  void preview(FetchStreamsResult.Stream stream) {
    // Once the cap is reached, a tap only shows the disclaimer. A preview already playing is left
    // as it is.
    if (previewsUsed >= PreviewStreamsConstants.MAXIMUM_FREE_PREVIEWS_ALLOWED) {
      tvPreviewDisclaimer.setVisibility(View.VISIBLE);
      return;
    }
    // Clears the previous stream's tiles, so picking another stream mid-preview replaces what is
    // shown.
    previewVideoGridContainer.removeAllUserVideos();
    for (String memberId : stream.getMembers()) {
      View tile = new View(this);
      tile.setBackgroundColor(ContextCompat.getColor(this, R.color.ism_placeholder));
      // Each member id gets a plain view filled with the placeholder colour, added under that id.
      previewVideoGridContainer.addUserVideoSurface(memberId, tile, false);
    }
    tvCountDown.setVisibility(View.VISIBLE);
    tvCountDown.downSecond(PreviewStreamsConstants.PREVIEW_DURATION_ALLOWED);
    // Counted after starting, so on the preview that reaches the cap, `endPreview` shows the
    // disclaimer when its time runs out.
    previewsUsed++;
  }

  /** The preview's time is up: the grid empties. */
  private void endPreview() {
    previewVideoGridContainer.removeAllUserVideos();
    tvCountDown.setVisibility(View.GONE);
    // Uses the same comparison as `preview`, so the disclaimer appears after the last allowed
    // preview ends rather than only on the next tap.
    if (previewsUsed >= PreviewStreamsConstants.MAXIMUM_FREE_PREVIEWS_ALLOWED) {
      tvPreviewDisclaimer.setVisibility(View.VISIBLE);
    }
  }

  public void exit() {
    onBackPressed();
  }

  @Override
  protected void onDestroy() {
    // Stopping the countdown first keeps its watcher from calling `endPreview` on views about to
    // be unbound.
    tvCountDown.stopDown();
    unbinder.unbind();
    // Nulled after unbinding; the fetch callback uses this as its sign that the activity is gone.
    unbinder = null;
    super.onDestroy();
  }

  /** The streams to pick from: each one's title and host. */
  private class StreamsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
          .inflate(R.layout.ism_preview_stream_item, parent, false)) {
      };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
      // The activity's `streams` list is read by position, so it must not change without a
      // `notifyDataSetChanged`.
      FetchStreamsResult.Stream stream = streams.get(position);
      ((TextView) holder.itemView.findViewById(R.id.tvStreamDescription))
          .setText(stream.getStreamDescription());
      ((TextView) holder.itemView.findViewById(R.id.tvInitiatorName))
          .setText(stream.getInitiatorName());
      // A tap goes through `preview`, which enforces the free-preview cap.
      holder.itemView.setOnClickListener(v -> preview(stream));
    }

    @Override
    public int getItemCount() {
      return streams.size();
    }
  }
}
