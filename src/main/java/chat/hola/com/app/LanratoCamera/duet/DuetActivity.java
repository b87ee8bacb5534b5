/*
 * Records one clip with the device camera while the duet's video plays beside it, then sends the
 * clip to DuetVideoPreviewActivity. The capture button toggles: the first tap starts recording,
 * notes the start time and starts playback; the second pauses playback and stops recording, whose
 * callback hands the file to preview(). The player and the camera device are made in onCreate and
 * released in onDestroy. Mute sets the duet video's volume to 0 or 1.
 */
package chat.hola.com.app.LanratoCamera.duet;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;

import camera.CameraDevice;

import chat.hola.com.app.LanratoCamera.RippleBackground;
import chat.hola.com.app.LanratoCamera.ResultHolder;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.tabs.TabLayout;
import com.lanrato.app.R;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import java.io.File;
import java.util.ArrayList;

/**
 * A duet: the post's video ("duetFilePath") plays beside the camera while a clip is recorded; the
 * clip goes on to its preview with the duet's video.
 */
public class DuetActivity extends AppCompatActivity {
    @BindView(R.id.camera)
    FrameLayout camera;
    @BindView(R.id.contentFrame)
    FrameLayout parent;
    @BindView(R.id.facingButton)
    AppCompatImageView facingButton;
    @BindView(R.id.resetZoom)
    AppCompatImageView resetZoom;
    @BindView(R.id.flashButton)
    AppCompatImageView flashButton;
    @BindView(R.id.captureButton)
    AppCompatImageView captureButton;
    @BindView(R.id.cross)
    AppCompatImageView cross;
    @BindView(R.id.tick)
    AppCompatImageView tick;
    @BindView(R.id.rippleCaptureButton)
    RippleBackground rippleCaptureButton;
    @BindView(R.id.rlCameraControls)
    RelativeLayout rlCameraControls;
    @BindView(R.id.rlTimer)
    RelativeLayout rlTimer;
    @BindView(R.id.ivResetZoom)
    AppCompatImageView ivResetZoom;
    @BindView(R.id.rippleTimerButton)
    RippleBackground rippleTimerButton;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.exoPlayer)
    PlayerView exoPlayer;
    @BindView(R.id.blackCover)
    View coverView;
    @BindView(R.id.vTabs)
    View vTabs;
    @BindView(R.id.llTimer)
    LinearLayout llTimer;
    @BindView(R.id.llARFilters)
    LinearLayout llArFilters;
    @BindView(R.id.ivMute)
    AppCompatImageView ivMute;

    private Unbinder unbinder;
    CameraDevice cameraDevice;
    /** When the clip being recorded was started; its length in seconds goes to the preview. */
    private long recordingStartedAt;
    boolean muted;
    ExoPlayer player;
    String duetFilePath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_duet);
        unbinder = ButterKnife.bind(this);
        cameraDevice = new CameraDevice(this);
        // The camera's preview fills the camera frame.
        camera.addView(cameraDevice.newPreview(this), new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        facingButton.setOnClickListener(v -> cameraDevice.toggleFacing());
        // toggleFlash's result becomes the flash button's selected state, so the icon follows the
        // camera.
        flashButton.setOnClickListener(v -> flashButton.setSelected(cameraDevice.toggleFlash()));
        // The duet has no tabs (its tab bar doesn't show); beautify, AR and the blank marks do nothing here.
        for (View view : new View[]{(View) tabLayout.getParent(), cross, tick, resetZoom, ivResetZoom,
                findViewById(R.id.llBeautify), findViewById(R.id.llARCamera)}) {
            view.setVisibility(View.GONE);
        }
        // Without a path the player gets no media item, yet recording still works.
        duetFilePath = getIntent().getStringExtra("duetFilePath");
        player = new ExoPlayer.Builder(this).build();
        exoPlayer.setPlayer(player);
        if (duetFilePath != null) {
            player.setMediaItem(MediaItem.fromUri(duetFilePath));
            player.prepare();
        }
        captureButton.setOnClickListener(v -> {
            // Recording starts before the timestamp and playback, so the measured length begins
            // with the clip.
            if (!cameraDevice.isRecording()) {
                cameraDevice.startRecording();
                recordingStartedAt = SystemClock.elapsedRealtime();
                player.play();
                rippleCaptureButton.setSelected(true);
            } else {
                player.pause();
                rippleCaptureButton.setSelected(false);
                // The file comes back through the callback, not here, so preview() runs only once
                // stopping has finished.
                cameraDevice.stopRecording(this::preview);
            }
        });
    }

    @OnClick(R.id.llTimer)
    public void timerClicked() {
        rlTimer.setVisibility(rlTimer.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    @OnClick(R.id.llARFilters)
    public void updateFiltersVisibility() {
        // Only the button's selected state changes; the duet shows no filter list.
        llArFilters.setSelected(!llArFilters.isSelected());
    }

    @OnClick(R.id.ivMute)
    public void mute() {
        muted = !muted;
        ivMute.setSelected(muted);
        // A null player is skipped, as the button can be tapped before one exists.
        if (player != null) player.setVolume(muted ? 0f : 1f);
    }

    @OnClick(R.id.back_button)
    public void back() {
        onBackPressed();
    }

    @OnClick(R.id.ivZoomOut)
    public void zoomOut() {
        // Zoom moves down by one from its current value; the lower limit is left to CameraDevice.
        cameraDevice.setZoom(cameraDevice.getZoom() - 1);
    }

    @OnClick(R.id.ivZoomIn)
    public void zoomIn() {
        cameraDevice.setZoom(cameraDevice.getZoom() + 1);
    }
    /** The clip recorded with the duet's video, on to the video preview. */
    void preview(File file) {
        // A null file means no clip, so the screen stays as it is.
        if (file == null) return;
        ArrayList<String> videoArray = new ArrayList<>();
        videoArray.add(file.getPath());
        ArrayList<Integer> durationArray = new ArrayList<>();
        // Rounds the elapsed time to whole seconds, at least one: 2400 ms gives (2400 + 500) /
        // 1000 = 2, and 300 ms gives 0, raised to 1. The time is taken when the callback runs, so
        // it includes the delay of stopping.
        durationArray.add((int) Math.max(1, (SystemClock.elapsedRealtime() - recordingStartedAt + 500) / 1000));
        Intent intent = new Intent(this, DuetVideoPreviewActivity.class);
        intent.putExtra("path", file.getPath());
        intent.putExtra("type", "video");
        intent.putExtra("videoArray", videoArray);
        intent.putExtra("durationArray", durationArray);
        intent.putExtra("duetFilePath", duetFilePath);
        ResultHolder.setType("video");
        // The duet screen isn't finished, so back from the preview returns here.
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        // The player and the camera are released before the views are unbound.
        player.release();
        cameraDevice.release();
        unbinder.unbind();
        super.onDestroy();
    }
}
