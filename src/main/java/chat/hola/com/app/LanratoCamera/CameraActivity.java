package chat.hola.com.app.LanratoCamera;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import camera.CameraDevice;

import com.lanrato.app.R;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import java.io.File;

/**
 * The full-screen camera: a picture with the capture button, or media picked from the gallery, goes on
 * to its preview; filters, zoom, facing, flash, timer and the live-stream panel are on the same screen.
 */
public class CameraActivity extends AppCompatActivity {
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
    @BindView(R.id.btnSnap)
    ImageButton btnSnap;
    @BindView(R.id.ivLiveStreamCover)
    ImageView ivLiveStreamCover;
    @BindView(R.id.btnLiveStream)
    Button btnLiveStream;
    @BindView(R.id.llTimer)
    LinearLayout llTimer;
    @BindView(R.id.rlCameraControls)
    RelativeLayout rlCameraControls;
    @BindView(R.id.rlTimer)
    RelativeLayout rlTimer;
    @BindView(R.id.ivResetZoom)
    AppCompatImageView ivResetZoom;
    @BindView(R.id.ivZoomIn)
    AppCompatImageView ivZoomIn;
    @BindView(R.id.ivZoomOut)
    AppCompatImageView ivZoomOut;
    @BindView(R.id.rippleTimerButton)
    RippleBackground rippleTimerButton;

    private Unbinder unbinder;
    @BindView(R.id.blackCover)
    View coverView;

    static final int PICK_GALLERY = 11;
    CameraDevice cameraDevice;
    final java.util.ArrayList<LanratoFilterModel> filters = new java.util.ArrayList<>();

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
        captureButton.setOnClickListener(v -> snap());
        selectFilters.setOnClickListener(v -> filtersBottomView.setVisibility(
                filtersBottomView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
        for (int i = 0; i < PreviewGalleryVideoActivity.FILTERS.length; i++) {
            filters.add(new LanratoFilterModel(PreviewGalleryVideoActivity.FILTERS[i], i == 0));
        }
        filtersList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        filtersList.setAdapter(new LanratoFilterAdapter(this, filters, false));
        rlLiveStream.setVisibility(View.GONE);
    }

    @OnClick(R.id.iv_gallery)
    public void openGallery() {
        Intent pick = new Intent(Intent.ACTION_PICK);
        pick.setType("image/* video/*");
        pick.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
        startActivityForResult(pick, PICK_GALLERY);
    }

    @OnClick(R.id.btnSnap)
    public void snap() {
        cameraDevice.takePicture(file -> preview(file, "image"));
    }

    @OnClick(R.id.btnLiveStream)
    public void liveStream() {
        boolean live = rlLiveStream.getVisibility() != View.VISIBLE;
        rlLiveStream.setVisibility(live ? View.VISIBLE : View.GONE);
        rlNormalCamera.setVisibility(live ? View.GONE : View.VISIBLE);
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

    @OnClick({R.id.back_button, R.id.ibCLose})
    public void back() {
        onBackPressed();
    }

    /** What the camera handed back goes on to its preview, with the caller's "call". */
    void preview(File file, String type) {
        if (file == null) return;
        Intent intent = new Intent(this, "video".equals(type) ? PreviewGalleryVideoActivity.class : PreviewImageActivity.class);
        intent.putExtra("path", file.getPath());
        intent.putExtra("type", type);
        intent.putExtra("call", this.getIntent().getStringExtra("call"));
        startActivity(intent);
    }

    /** The picked item's file and kind (from the media store), on to its gallery preview. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != PICK_GALLERY || resultCode != RESULT_OK || data == null || data.getData() == null) return;
        Uri uri = data.getData();
        String path = null, mime = getContentResolver().getType(uri);
        try (Cursor cursor = getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA,
                MediaStore.MediaColumns.MIME_TYPE}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                path = cursor.getString(0);
                if (mime == null) mime = cursor.getString(1);
            }
        }
        if (path == null) return;
        boolean video = mime != null && mime.startsWith("video");
        Intent intent = new Intent(this, video ? PreviewGalleryVideoActivity.class : PreviewGalleryImageActivity.class);
        intent.putExtra("path", path);
        intent.putExtra("type", video ? "video" : "image");
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        cameraDevice.release();
        unbinder.unbind();
        super.onDestroy();
    }
}
