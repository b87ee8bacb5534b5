package chat.hola.com.app.LanratoCamera.deepar;

import android.os.Bundle;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import chat.hola.com.app.LanratoCamera.RippleBackground;
import com.google.android.material.tabs.TabLayout;
import com.lanrato.app.R;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;
import dagger.android.support.DaggerAppCompatActivity;

import javax.inject.Inject;

/**
 * The full-screen camera with AR filters, beautify, timer, zoom and mute, for a new post ("call" =
 * "post") or a live stream. Opened from the home's camera. The camera, the filters and the
 * presenter's work come with the camera part.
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deepar_filters_tab_camera);
        unbinder = ButterKnife.bind(this);
    }

    @OnClick(R.id.btnSnap)
    public void snap() {
        // Comes with the camera part.
    }

    @OnClick(R.id.btnLiveStream)
    public void liveStream() {
        // Comes with the camera part.
    }

    @OnClick(R.id.llMute)
    public void mute() {
        // Comes with the camera part.
    }

    @OnClick(R.id.llTimer)
    public void timerClicked() {
        // Comes with the camera part.
    }

    @OnClick(R.id.ivZoomIn)
    public void zoomIn() {
        // Comes with the camera part.
    }

    @OnClick(R.id.ivZoomOut)
    public void zoomOut() {
        // Comes with the camera part.
    }

    @OnClick(R.id.llARFilters)
    public void updateFiltersVisibility() {
        // Comes with the camera part.
    }

    @OnClick(R.id.llBeautify)
    public void beautify() {
        // Comes with the camera part.
    }

    @OnClick(R.id.llARCamera)
    public void switchARCamera() {
        // Comes with the camera part.
    }

    @OnClick(R.id.back_button)
    public void back() {
        onBackPressed();
    }

    @Override
    protected void onDestroy() {
        unbinder.unbind();
        super.onDestroy();
    }
}
