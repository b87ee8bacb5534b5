/*
 * Runs a camera screen driven by tabs. onCreate inflates the subclass's layout, binds the views,
 * opens a CameraDevice, places its preview in the camera frame, then adds the picture and video
 * tabs and wires the buttons. snap() reads the selected tab to choose between taking a still and
 * starting or stopping a clip. The file the device hands back goes through preview() to the
 * matching preview screen, together with the "call" extra this screen was started with.
 * cameraDevice and unbinder live from onCreate until onDestroy, which releases the camera before
 * unbinding.
 */
package chat.hola.com.app.LanratoCamera.tabs;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import camera.CameraDevice;

import chat.hola.com.app.LanratoCamera.PreviewImageActivity;
import chat.hola.com.app.LanratoCamera.RippleBackground;
import chat.hola.com.app.LanratoCamera.PreviewVideoActivity;
import chat.hola.com.app.LanratoCamera.ResultHolder;
import chat.hola.com.app.dublycategory.DubCategoryActivity;

import com.google.android.material.tabs.TabLayout;
import com.lanrato.app.R;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;
import dagger.android.support.DaggerAppCompatActivity;

import java.io.File;
import java.util.ArrayList;

/**
 * What the cameras in tabs share (TabCameraActivity, DeeparFiltersTabCameraActivity): the capture
 * button takes a picture in the picture tab and starts or stops a clip in the video tab; what the
 * camera hands back goes on to its preview. Zoom, facing, flash, timer and the live-stream panel are
 * on the same screen. The fields are public: each screen's binding fills them from its own package.
 */
public abstract class BaseTabCameraActivity extends DaggerAppCompatActivity {
    /**
     * These match the order in which onCreate adds the tabs, picture first, so reordering the
     * addTab calls means changing these values too.
     */
    static final int TAB_PICTURE = 0, TAB_VIDEO = 1;

    @BindView(R.id.camera)
    public FrameLayout camera;
    @BindView(R.id.contentFrame)
    public RelativeLayout parent;
    @BindView(R.id.selctsound)
    public LinearLayout selectSound;
    @BindView(R.id.tvselectsound)
    public TextView tvSelectSound;
    @BindView(R.id.speedLayout)
    public LinearLayout speedLayout;
    @BindView(R.id.tvRatio_01x)
    public TextView tvRatio0_1X;
    @BindView(R.id.tvRatio_05X)
    public TextView tvRatio0_5X;
    @BindView(R.id.tvRatio_1X)
    public TextView tvRatio_1X;
    @BindView(R.id.tvRatio_2X)
    public TextView tvRatio_2X;
    @BindView(R.id.tvRatio_3X)
    public TextView tvRatio_3X;
    @BindView(R.id.facingButton)
    public AppCompatImageView facingButton;
    @BindView(R.id.resetZoom)
    public AppCompatImageView resetZoom;
    @BindView(R.id.flashButton)
    public AppCompatImageView flashButton;
    @BindView(R.id.captureButton)
    public AppCompatImageView captureButton;
    @BindView(R.id.cross)
    public AppCompatImageView cross;
    @BindView(R.id.tick)
    public AppCompatImageView tick;
    @BindView(R.id.rippleCaptureButton)
    public RippleBackground rippleCaptureButton;
    @BindView(R.id.rlNormalCamera)
    public RelativeLayout rlNormalCamera;
    @BindView(R.id.rlLiveStream)
    public RelativeLayout rlLiveStream;
    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    @BindView(R.id.tvMessage)
    public TextView tvMessage;
    @BindView(R.id.rlCameraControls)
    public RelativeLayout rlCameraControls;
    @BindView(R.id.rlTimer)
    public RelativeLayout rlTimer;
    @BindView(R.id.ivResetZoom)
    public AppCompatImageView ivResetZoom;
    @BindView(R.id.rippleTimerButton)
    public RippleBackground rippleTimerButton;
    @BindView(R.id.tabLayout)
    public TabLayout tabLayout;
    @BindView(R.id.blackCover)
    public View coverView;
    @BindView(R.id.vTabs)
    public View vTabs;
    @BindView(R.id.btnSnap)
    public ImageButton btnSnap;
    @BindView(R.id.btnLiveStream)
    public Button btnLiveStream;
    @BindView(R.id.llTimer)
    public LinearLayout llTimer;
    @BindView(R.id.ivZoomIn)
    public AppCompatImageView ivZoomIn;
    @BindView(R.id.ivZoomOut)
    public AppCompatImageView ivZoomOut;
    @BindView(R.id.llARFilters)
    public LinearLayout llArFilters;

    /**
     * Kept from the bind in onCreate so that onDestroy can undo it.
     */
    private Unbinder unbinder;
    /**
     * Package-private so that subclasses in this package can reach the camera; it is made in
     * onCreate and released in onDestroy.
     */
    CameraDevice cameraDevice;
    /** When the clip being recorded was started; its length in seconds goes to the preview. */
    private long recordingStartedAt;

    /** The screen's layout. */
    protected abstract int getLayoutId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks the bound views up in it;
        // every later step here uses those fields.
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        cameraDevice = new CameraDevice(this);
        // The preview view comes from the device, so the device has to exist first; the preview
        // fills the whole camera frame.
        camera.addView(cameraDevice.newPreview(this), new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        tabLayout.addTab(tabLayout.newTab().setText(R.string.camera_tab_picture));
        tabLayout.addTab(tabLayout.newTab().setText(R.string.camera_tab_video));
        facingButton.setOnClickListener(v -> cameraDevice.toggleFacing());
        // The flash icon's selected state follows the value toggleFlash returns, so the icon shows
        // what the device reports rather than a local flag.
        flashButton.setOnClickListener(v -> flashButton.setSelected(cameraDevice.toggleFlash()));
        // The capture button and btnSnap both lead to snap().
        captureButton.setOnClickListener(v -> snap());
        selectSound.setOnClickListener(v -> startActivity(new Intent(this, DubCategoryActivity.class)));
        // The live-stream panel starts hidden, so the first liveStream() call shows it.
        rlLiveStream.setVisibility(View.GONE);
    }

    @OnClick(R.id.btnSnap)
    public void snap() {
        // Any tab position other than the video tab, the picture tab included, takes a still.
        if (tabLayout.getSelectedTabPosition() == TAB_VIDEO) {
            if (!cameraDevice.isRecording()) {
                cameraDevice.startRecording();
                // The start time is taken right after recording is asked for; preview() measures
                // the clip's length from it.
                recordingStartedAt = SystemClock.elapsedRealtime();
                rippleCaptureButton.setSelected(true);
            } else {
                rippleCaptureButton.setSelected(false);
                // The ripple is cleared at once, while the file arrives later through the
                // callback.
                cameraDevice.stopRecording(file -> preview(file, "video"));
            }
        } else {
            cameraDevice.takePicture(file -> preview(file, "image"));
        }
    }

    private void preview(File file, String type) {
        // A null file from the device ends here, and no preview is opened.
        if (file == null) return;
        // A type of "video" picks the video preview; any other type picks the image preview.
        Intent intent = new Intent(this, "video".equals(type) ? PreviewVideoActivity.class : PreviewImageActivity.class);
        intent.putExtra("path", file.getPath());
        intent.putExtra("type", type);
        // Passes on the "call" this screen was started with, or null if it had none.
        intent.putExtra("call", getIntent().getStringExtra("call"));
        if ("video".equals(type)) {
            ArrayList<String> videoArray = new ArrayList<>();
            videoArray.add(file.getPath());
            ArrayList<Integer> durationArray = new ArrayList<>();
            // The length is rounded to the nearest second and is never below 1: 2600 ms gives
            // (2600 + 500) / 1000 = 3, while 300 ms gives 0, which is raised to 1.
            durationArray.add((int) Math.max(1, (SystemClock.elapsedRealtime() - recordingStartedAt + 500) / 1000));
            intent.putExtra("videoArray", videoArray);
            intent.putExtra("durationArray", durationArray);
        }
        // ResultHolder gets the same call and type as the intent before the preview starts.
        ResultHolder.setCall(getIntent().getStringExtra("call"));
        ResultHolder.setType(type);
        startActivity(intent);
    }

    @OnClick(R.id.btnLiveStream)
    public void liveStream() {
        // live is true when the panel is hidden now, so each call swaps it with the normal camera
        // panel and the two are never shown together.
        boolean live = rlLiveStream.getVisibility() != View.VISIBLE;
        rlLiveStream.setVisibility(live ? View.VISIBLE : View.GONE);
        rlNormalCamera.setVisibility(live ? View.GONE : View.VISIBLE);
    }

    @OnClick(R.id.llTimer)
    public void timerClicked() {
        // Each tap flips the timer panel between shown and gone.
        rlTimer.setVisibility(rlTimer.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    @OnClick(R.id.ivZoomIn)
    public void zoomIn() {
        // Zoom moves one step per tap from the device's current value; no bound is checked here,
        // and the device gets the new value as is.
        cameraDevice.setZoom(cameraDevice.getZoom() + 1);
    }

    @OnClick(R.id.ivZoomOut)
    public void zoomOut() {
        cameraDevice.setZoom(cameraDevice.getZoom() - 1);
    }

    @Override
    protected void onDestroy() {
        // The camera is released before the views are unbound and before the superclass tears
        // down.
        cameraDevice.release();
        unbinder.unbind();
        super.onDestroy();
    }
}
