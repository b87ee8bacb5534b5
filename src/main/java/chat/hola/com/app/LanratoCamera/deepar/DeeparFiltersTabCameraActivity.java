package chat.hola.com.app.LanratoCamera.deepar;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import camera.CameraDevice;

import chat.hola.com.app.LanratoCamera.PreviewImageActivity;
import chat.hola.com.app.LanratoCamera.RippleBackground;
import chat.hola.com.app.LanratoCamera.deepar.ar.AREffect;
import chat.hola.com.app.LanratoCamera.PreviewVideoActivity;
import chat.hola.com.app.LanratoCamera.ResultHolder;
import com.google.android.material.tabs.TabLayout;
import com.lanrato.app.R;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;
import dagger.android.support.DaggerAppCompatActivity;

import java.io.File;
import java.util.ArrayList;

import javax.inject.Inject;

/**
 * The full-screen camera with AR filters, beautify, timer, zoom and mute, for a new post ("call" =
 * "post") or a live stream. Opened from the home's camera. The picture tab's capture takes a
 * picture, the video tab's starts and stops a clip; what the camera hands back goes on to its
 * preview. The AR effects are listed and one is chosen (the AR engine draws nothing here).
 */
public class DeeparFiltersTabCameraActivity extends DaggerAppCompatActivity implements DeeparTabCameraContract.View {
    @BindView(R.id.camera)
    FrameLayout camera;
    @BindView(R.id.contentFrame)
    RelativeLayout parent;
    @BindView(R.id.selctsound)
    LinearLayout selectSound;
    @BindView(R.id.tvselectsound)
    TextView tvSelectSound;
    @BindView(R.id.speedLayout)
    LinearLayout speedLayout;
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
    @BindView(R.id.rlNormalCamera)
    RelativeLayout rlNormalCamera;
    @BindView(R.id.rlLiveStream)
    RelativeLayout rlLiveStream;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvMessage)
    TextView tvMessage;
    @BindView(R.id.btnSnap)
    ImageButton btnSnap;
    @BindView(R.id.btnLiveStream)
    Button btnLiveStream;
    @BindView(R.id.llMute)
    LinearLayout llMute;
    @BindView(R.id.ivMute)
    AppCompatImageView ivMute;
    @BindView(R.id.tvMute)
    TextView tvMute;
    @BindView(R.id.llTimer)
    LinearLayout llTimer;
    @BindView(R.id.rlCameraControls)
    RelativeLayout rlCameraControls;
    @BindView(R.id.rlTimer)
    RelativeLayout rlTimer;
    @BindView(R.id.ivResetZoom)
    AppCompatImageView ivResetZoom;
    @BindView(R.id.rippleTimerButton)
    RippleBackground rippleTimerButton;
    @BindView(R.id.ivZoomIn)
    AppCompatImageView ivZoomIn;
    @BindView(R.id.ivZoomOut)
    AppCompatImageView ivZoomOut;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.tvARCamera)
    TextView tvARCamera;
    @BindView(R.id.llARFilters)
    LinearLayout llArFilters;
    @BindView(R.id.llBeautify)
    LinearLayout llBeautify;
    @BindView(R.id.llARCamera)
    LinearLayout llARCamera;
    @BindView(R.id.ivBeautify)
    AppCompatImageView ivBeautify;
    @BindView(R.id.surface)
    SurfaceView arView;
    @BindView(R.id.blackCover)
    View coverView;
    @BindView(R.id.vTabs)
    View vTabs;
    @Inject
    DeeparTabCameraContract.Presenter presenter;
    private Unbinder unbinder;
    CameraDevice cameraDevice;
    /** When the clip being recorded was started; its length in seconds goes to the preview. */
    private long recordingStartedAt;
    final ArrayList<AREffect> effects = new ArrayList<>();
    RecyclerView rvEffects;
    boolean muted;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deepar_filters_tab_camera);
        unbinder = ButterKnife.bind(this);
        cameraDevice = new CameraDevice(this);
        camera.addView(cameraDevice.newPreview(this), new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        tabLayout.addTab(tabLayout.newTab().setText(R.string.camera_tab_picture));
        tabLayout.addTab(tabLayout.newTab().setText(R.string.camera_tab_video));
        facingButton.setOnClickListener(v -> cameraDevice.toggleFacing());
        flashButton.setOnClickListener(v -> flashButton.setSelected(cameraDevice.toggleFlash()));
        captureButton.setOnClickListener(v -> snap());
        String[] names = getResources().getStringArray(R.array.ar_effects);
        for (int i = 0; i < names.length; i++) {
            effects.add(new AREffect(names[i], i == 0));
        }
        rvEffects = new RecyclerView(this);
        rvEffects.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvEffects.setAdapter(new DeeparFilterAdapter(this, effects));
        rvEffects.setVisibility(View.GONE);
        parent.addView(rvEffects);
        rlLiveStream.setVisibility(View.GONE);
    }

    /** Chooses the AR effect at position (the first is none). */
    void selectEffect(int position) {
        for (int i = 0; i < effects.size(); i++) {
            effects.get(i).setSelected(i == position);
        }
        rvEffects.getAdapter().notifyDataSetChanged();
    }

    @OnClick(R.id.btnSnap)
    public void snap() {
        if (tabLayout.getSelectedTabPosition() == 1) {
            if (!cameraDevice.isRecording()) {
                cameraDevice.startRecording();
                recordingStartedAt = SystemClock.elapsedRealtime();
                rippleCaptureButton.setSelected(true);
            } else {
                rippleCaptureButton.setSelected(false);
                cameraDevice.stopRecording(file -> preview(file, "video"));
            }
        } else {
            cameraDevice.takePicture(file -> preview(file, "image"));
        }
    }

    private void preview(File file, String type) {
        if (file == null) return;
        Intent intent = new Intent(this, "video".equals(type) ? PreviewVideoActivity.class : PreviewImageActivity.class);
        intent.putExtra("path", file.getPath());
        intent.putExtra("type", type);
        intent.putExtra("call", getIntent().getStringExtra("call"));
        if ("video".equals(type)) {
            ArrayList<String> videoArray = new ArrayList<>();
            videoArray.add(file.getPath());
            ArrayList<Integer> durationArray = new ArrayList<>();
            durationArray.add((int) Math.max(1, (SystemClock.elapsedRealtime() - recordingStartedAt + 500) / 1000));
            intent.putExtra("videoArray", videoArray);
            intent.putExtra("durationArray", durationArray);
        }
        ResultHolder.setCall(getIntent().getStringExtra("call"));
        ResultHolder.setType(type);
        startActivity(intent);
    }

    @OnClick(R.id.btnLiveStream)
    public void liveStream() {
        boolean live = rlLiveStream.getVisibility() != View.VISIBLE;
        rlLiveStream.setVisibility(live ? View.VISIBLE : View.GONE);
        rlNormalCamera.setVisibility(live ? View.GONE : View.VISIBLE);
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
        cameraDevice.setZoom(cameraDevice.getZoom() + 1);
    }

    @OnClick(R.id.ivZoomOut)
    public void zoomOut() {
        cameraDevice.setZoom(cameraDevice.getZoom() - 1);
    }

    @OnClick(R.id.llARFilters)
    public void updateFiltersVisibility() {
        rvEffects.setVisibility(rvEffects.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    @OnClick(R.id.llBeautify)
    public void beautify() {
        ivBeautify.setSelected(!ivBeautify.isSelected());
    }

    @OnClick(R.id.llARCamera)
    public void switchARCamera() {
        llARCamera.setSelected(!llARCamera.isSelected());
        arView.setVisibility(llARCamera.isSelected() ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.back_button)
    public void back() {
        onBackPressed();
    }

    @Override
    protected void onDestroy() {
        cameraDevice.release();
        unbinder.unbind();
        super.onDestroy();
    }
}
