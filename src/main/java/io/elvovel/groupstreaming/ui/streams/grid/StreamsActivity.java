/*
 * Shows live streams in a two-column grid fed by `StreamsPresenter`. `onCreate` binds the views,
 * attaches itself to the presenter, requests streams as a refresh and connects; `onDestroy`
 * disconnects and detaches. Each view callback posts its work with `runOnUiThread` and changes the
 * shared `streams` list there. The adapter holds that same list, so every change ends with a
 * `notifyDataSetChanged`. `showStreams` switches between the empty-state text and the grid
 * depending on whether the list is empty.
 */
package io.elvovel.groupstreaming.ui.streams.grid;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import io.elvovel.groupstreaming.ui.R;
import io.elvovel.groupstreaming.ui.live.GoLiveActivity;
import io.elvovel.groupstreaming.ui.profile.UserDetailsActivity;
import io.elvovel.groupstreaming.ui.streams.preview.PreviewStreamsActivity;

import java.util.ArrayList;

/**
 * The sample's live streams, as the user picked: their grid (a stream opens its details), the
 * user's profile, going live, and a preview of the streams.
 */
public class StreamsActivity extends AppCompatActivity implements StreamsContract.View {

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
  @BindView(R.id.ivProfile)
  AppCompatImageView ivProfile;

  /**
   * The same instance is handed to `StreamsAdapter`, so it must be changed in place and never
   * reassigned, or the grid would keep showing the old list.
   */
  private final ArrayList<StreamsModel> streams = new ArrayList<>();
  private StreamsAdapter streamsAdapter;
  private final StreamsContract.Presenter presenter = new StreamsPresenter();
  private Unbinder unbinder;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.ism_activity_streams);
    unbinder = ButterKnife.bind(this);
    // Attached before the first request so the presenter's fetch callback finds a view to deliver
    // to.
    presenter.attachView(this);
    rvLiveStreams.setLayoutManager(new GridLayoutManager(this, 2));
    streamsAdapter = new StreamsAdapter(this, streams);
    rvLiveStreams.setAdapter(streamsAdapter);
    // Pull-to-refresh passes true, so the response replaces the list instead of appending to it.
    refresh.setOnRefreshListener(() -> presenter.requestLiveStreamsData(true));
    presenter.requestLiveStreamsData(true);
    // `connect` registers the presenter's listeners and subscription, which `onDestroy` undoes
    // through `disconnect`.
    presenter.connect();
  }

  public void viewUserProfile() {
    startActivity(new Intent(this, UserDetailsActivity.class));
  }

  public void goLive() {
    startActivity(new Intent(this, GoLiveActivity.class));
  }

  public void previewStreams() {
    startActivity(new Intent(this, PreviewStreamsActivity.class));
  }

  private void showStreams() {
    // Exactly one of the two is visible: the "no broadcaster" text when the list is empty, the
    // grid otherwise.
    tvNoBroadCaster.setVisibility(streams.isEmpty() ? View.VISIBLE : View.GONE);
    rvLiveStreams.setVisibility(streams.isEmpty() ? View.GONE : View.VISIBLE);
    streamsAdapter.notifyDataSetChanged();
  }

  @Override
  public void onLiveStreamsDataReceived(ArrayList<StreamsModel> fetched, boolean refresh) {
    runOnUiThread(() -> {
      // A fetch response can land after the activity is destroyed; touching its views then is
      // skipped.
      if (isDestroyed()) {
        return;
      }
      // With refresh false the fetched streams are appended after the ones already shown.
      if (refresh) {
        streams.clear();
      }
      streams.addAll(fetched);
      // Stops the pull-to-refresh spinner, whether the load came from a swipe or from `onCreate`.
      this.refresh.setRefreshing(false);
      showStreams();
    });
  }

  @Override
  public void onStreamStarted(StreamsModel stream) {
    runOnUiThread(() -> {
      // A start event for a stream already listed, for example one just fetched, is ignored, so
      // the grid never shows it twice.
      for (int i = 0; i < streams.size(); i++) {
        if (streams.get(i).getStreamId().equals(stream.getStreamId())) {
          return;
        }
      }
      // Newly started streams go to the top of the grid.
      streams.add(0, stream);
      showStreams();
    });
  }

  @Override
  public void onStreamEnded(String streamId) {
    runOnUiThread(() -> {
      // Removes only the first entry with that id. An unknown id leaves the list unchanged, but
      // visibility is still recomputed.
      for (int i = 0; i < streams.size(); i++) {
        if (streams.get(i).getStreamId().equals(streamId)) {
          streams.remove(i);
          break;
        }
      }
      showStreams();
    });
  }

  @Override
  public void updateMembersAndViewersCount(String streamId, int membersCount, int viewersCount) {
    runOnUiThread(() -> {
      // Every entry with the id gets the new counts. The adapter is notified even when nothing
      // matched.
      for (StreamsModel stream : streams) {
        if (stream.getStreamId().equals(streamId)) {
          stream.setCounts(membersCount, viewersCount);
        }
      }
      streamsAdapter.notifyDataSetChanged();
    });
  }

  @Override
  public void connectionStateChanged(boolean isConnected) {
    runOnUiThread(() -> {
      if (isDestroyed()) {
        return;
      }
      // The banner shows only while disconnected.
      tvConnectionState.setVisibility(isConnected ? View.GONE : View.VISIBLE);
    });
  }

  @Override
  public void onError(String error) {
    runOnUiThread(() -> {
      if (isDestroyed()) {
        return;
      }
      refresh.setRefreshing(false);
      // A null message falls back to the generic error string.
      Toast.makeText(this, error != null ? error : getString(R.string.ism_error),
          Toast.LENGTH_SHORT).show();
    });
  }

  @Override
  protected void onDestroy() {
    // `disconnect` removes the listeners and subscription, and `detachView` then nulls the
    // presenter's view so any late fetch callback is dropped.
    presenter.disconnect();
    presenter.detachView();
    unbinder.unbind();
    super.onDestroy();
  }
}
