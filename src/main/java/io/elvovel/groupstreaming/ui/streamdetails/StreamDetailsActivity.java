/*
 * Shows a stream's description, host name and cover from the launching intent's extras, then keeps
 * watching the stream through the presenter. The presenter is initialized with the streamId extra
 * before its four listeners (streams, members, viewers, connection) are registered. onDestroy
 * unregisters the same four before unbinding. Events come back through onStreamOffline, which
 * closes the screen, and connectionStateChanged, which shows a banner while disconnected.
 */
package io.elvovel.groupstreaming.ui.streamdetails;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import io.elvovel.groupstreaming.ui.ElvovelUiSdk;
import io.elvovel.groupstreaming.ui.R;

/**
 * A stream's details: its title, host and cover, opened from the streams' grid with them; it
 * closes when the stream goes offline.
 */
public class StreamDetailsActivity extends AppCompatActivity implements StreamDetailsContract.View {

  @BindView(R.id.tvStreamName)
  TextView tvStreamName;
  @BindView(R.id.tvInitiatedBy)
  TextView tvInitiatedBy;
  @BindView(R.id.tvConnectionState)
  TextView tvConnectionState;
  @BindView(R.id.ivStreamImage)
  AppCompatImageView ivStreamImage;
  @BindView(R.id.abLayout)
  AppBarLayout abLayout;
  @BindView(R.id.clToolbar)
  CollapsingToolbarLayout clToolbar;

  private StreamDetailsContract.Presenter presenter;
  private Unbinder unbinder;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.ism_activity_stream_details);
    unbinder = ButterKnife.bind(this);
    // The description serves as both the body title and the collapsing toolbar's title.
    String streamDescription = getIntent().getStringExtra("streamDescription");
    tvStreamName.setText(streamDescription);
    clToolbar.setTitle(streamDescription);
    tvInitiatedBy.setText(getString(R.string.ism_initiated_by,
        getIntent().getStringExtra("initiatorName")));
    String image = getIntent().getStringExtra("streamImage");
    // A null or empty address leaves the image view as the layout set it.
    if (image != null && !image.isEmpty()) {
      Glide.with(this).load(image).into(ivStreamImage);
    }
    // The banner is set from the SDK's current state before any listener exists, so it is right
    // even before the first event.
    connectionStateChanged(ElvovelUiSdk.getInstance().getElvovel().isConnected());
    presenter = new StreamDetailsPresenter(this);
    presenter.initialize(getIntent().getStringExtra("streamId"));
    presenter.registerStreamsEventListener();
    presenter.registerStreamMembersEventListener();
    presenter.registerStreamViewersEventListener();
    presenter.registerConnectionEventListener();
  }

  public void back() {
    onBackPressed();
  }

  @Override
  public void onStreamOffline(String streamId, int reason) {
    runOnUiThread(() -> {
      // REASON_REMOVED shows ism_removed_from_stream, and any other reason shows
      // ism_stream_offline; either way the screen then finishes.
      Toast.makeText(this, reason == StreamDetailsPresenter.REASON_REMOVED
          ? R.string.ism_removed_from_stream : R.string.ism_stream_offline, Toast.LENGTH_SHORT)
          .show();
      finish();
    });
  }

  @Override
  public void connectionStateChanged(boolean connected) {
    // Posted to the UI thread like the other callbacks; the banner is visible only while
    // disconnected.
    runOnUiThread(() -> tvConnectionState.setVisibility(connected ? View.GONE : View.VISIBLE));
  }

  @Override
  protected void onDestroy() {
    // Each listener registered in onCreate is removed here, so the presenter stops calling a
    // destroyed screen.
    presenter.unregisterStreamsEventListener();
    presenter.unregisterStreamMembersEventListener();
    presenter.unregisterStreamViewersEventListener();
    presenter.unregisterConnectionEventListener();
    unbinder.unbind();
    super.onDestroy();
  }
}
