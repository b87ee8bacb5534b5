package chat.hola.com.app.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import camera.CameraDevice;

import chat.hola.com.app.LanratoCamera.RippleBackground;

import com.lanrato.app.R;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import java.io.File;

/**
 * The chat's camera: the picture taken goes back to the chat that opened it (the result's "path").
 */
public class ChatCameraActivity extends AppCompatActivity {
    @BindView(R.id.camera)
    FrameLayout camera;
    @BindView(R.id.contentFrame)
    RelativeLayout parent;
    @BindView(R.id.selctsound)
    LinearLayout selectSound;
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
    @BindView(R.id.iv_gallery)
    AppCompatImageView ivGallery;
    @BindView(R.id.tick)
    AppCompatImageView tick;
    @BindView(R.id.selectFilters)
    AppCompatImageView selectFilters;
    @BindView(R.id.filtersList)
    RecyclerView filtersList;
    @BindView(R.id.filtersBottomView)
    LinearLayout filtersBottomView;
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
    @BindView(R.id.llTimer)
    LinearLayout llTimer;
    @BindView(R.id.blackCover)
    View coverView;

    private Unbinder unbinder;
    CameraDevice cameraDevice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera);
        unbinder = ButterKnife.bind(this);
        cameraDevice = new CameraDevice(this);
        camera.addView(cameraDevice.newPreview(this), new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        facingButton.setOnClickListener(v -> cameraDevice.toggleFacing());
        flashButton.setOnClickListener(v -> flashButton.setSelected(cameraDevice.toggleFlash()));
        captureButton.setOnClickListener(v -> cameraDevice.takePicture(file -> {
            if (file == null) return;
            setResult(RESULT_OK, new Intent().putExtra("path", file.getPath()).putExtra("type", "image"));
            finish();
        }));
        rlLiveStream.setVisibility(View.GONE);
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
