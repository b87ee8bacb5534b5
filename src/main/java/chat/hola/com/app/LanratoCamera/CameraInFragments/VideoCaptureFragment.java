/*
 * Records video in one tab of the camera. The capture button toggles between starting a recording,
 * which notes the start time, and stopping it, whose callback hands the finished file to preview.
 * preview builds an intent for PreviewFragmentVideoActivity carrying the path, the type, the
 * caller's "call", and one-entry clip and duration lists. It also records call and type in
 * ResultHolder before starting that screen. The other handlers toggle a mute flag and its label,
 * show or hide the timer panel, and step the zoom by one.
 */
package chat.hola.com.app.LanratoCamera.CameraInFragments;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import chat.hola.com.app.LanratoCamera.RippleBackground;
import chat.hola.com.app.LanratoCamera.ResultHolder;

import com.lanrato.app.R;

import butterknife.BindView;
import butterknife.OnClick;

import java.io.File;
import java.util.ArrayList;

/**
 * The video tab of the camera in tabs: the capture button starts a clip and stops it; the clip goes
 * on to its preview.
 */
public class VideoCaptureFragment extends CaptureFragment {
    @BindView(R.id.tvselectsound)
    TextView tvSelectSound;
    @BindView(R.id.tvRatio_01x)
    TextView tvRatio0_1X;
    @BindView(R.id.tvRatio_05X)
    TextView tvRatio0_5X;
    @BindView(R.id.tvRatio_1X)
    TextView tvRatio_1X;
    @BindView(R.id.tvRatio_2X)
    TextView tvRatio_2X;
    @BindView(R.id.tvRatio_3X)
    TextView tvRatio_3X;
    @BindView(R.id.cross)
    AppCompatImageView cross;
    @BindView(R.id.tick)
    AppCompatImageView tick;
    @BindView(R.id.ivMute)
    AppCompatImageView ivMute;
    @BindView(R.id.tvMute)
    TextView tvMute;
    @BindView(R.id.rlTimer)
    RelativeLayout rlTimer;
    @BindView(R.id.ivResetZoom)
    AppCompatImageView ivResetZoom;
    @BindView(R.id.rippleTimerButton)
    RippleBackground rippleTimerButton;
    @BindView(R.id.llMute)
    LinearLayout llMute;
    @BindView(R.id.ivZoomIn)
    AppCompatImageView ivZoomIn;
    @BindView(R.id.ivZoomOut)
    AppCompatImageView ivZoomOut;

    /** When the clip being recorded was started; its length in seconds goes to the preview. */
    private long recordingStartedAt;
    /**
     * In this class the flag only changes the mute icon and label; it is not passed to the camera
     * or to the preview.
     */
    boolean muted;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        captureButton.setOnClickListener(v -> {
            // The recorder's own state picks the branch, so the next tap stops whatever recording
            // is running.
            if (!cameraDevice.isRecording()) {
                cameraDevice.startRecording();
                // Taken from the monotonic elapsed clock, so changes to the wall clock do not skew
                // the clip length computed in preview.
                recordingStartedAt = SystemClock.elapsedRealtime();
                rippleCaptureButton.setSelected(true);
            } else {
                rippleCaptureButton.setSelected(false);
                // The ripple is unselected at once, but preview runs only when the camera hands
                // back the file.
                cameraDevice.stopRecording(file -> preview(file));
            }
        });
        return view;
    }

    @OnClick(R.id.llMute)
    public void mute() {
        muted = !muted;
        ivMute.setSelected(muted);
        tvMute.setText(muted ? R.string.camera_unmute : R.string.camera_mute);
    }

    @OnClick(R.id.llTimer)
    public void timerClicked() {
        rlTimer.setVisibility(rlTimer.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    @OnClick(R.id.ivZoomIn)
    public void zoomIn() {
        // Zoom moves in steps of one each way; any bounds on the value are left to the camera's
        // setZoom.
        cameraDevice.setZoom(cameraDevice.getZoom() + 1);
    }

    @OnClick(R.id.ivZoomOut)
    public void zoomOut() {
        cameraDevice.setZoom(cameraDevice.getZoom() - 1);
    }

    @OnClick(R.id.llARFilters)
    public void updateFiltersVisibility() {
        // The video tab has no AR filters.
    }

    /** What the camera handed back goes on to its preview, with the caller's "call". */
    void preview(File file) {
        // If the file is null or the fragment is no longer attached to an activity, the clip goes
        // nowhere.
        if (file == null || getActivity() == null) return;
        Intent intent = new Intent(getActivity(), PreviewFragmentVideoActivity.class);
        intent.putExtra("path", file.getPath());
        intent.putExtra("type", "video");
        intent.putExtra("call", getActivity().getIntent().getStringExtra("call"));
        ArrayList<String> videoArray = new ArrayList<>();
        videoArray.add(file.getPath());
        ArrayList<Integer> durationArray = new ArrayList<>();
        // The length is rounded to the nearest second, with a minimum of 1. A 2,600 ms clip gives
        // (2600 + 500) / 1000 = 3, and a 300 ms clip gives 0, which is raised to 1. It is measured
        // up to this callback rather than the stop tap, so it includes any delay in handing back
        // the file.
        durationArray.add((int) Math.max(1, (SystemClock.elapsedRealtime() - recordingStartedAt + 500) / 1000));
        intent.putExtra("videoArray", videoArray);
        intent.putExtra("durationArray", durationArray);
        // ResultHolder keeps the same call and type that go in the extras.
        ResultHolder.setCall(getActivity().getIntent().getStringExtra("call"));
        ResultHolder.setType("video");
        startActivity(intent);
    }
}
