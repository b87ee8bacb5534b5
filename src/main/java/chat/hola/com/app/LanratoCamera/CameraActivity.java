/*
 * Runs the full-screen camera on top of the shared base. After the base sets up the preview,
 * onCreate hides the controls this screen does not use and fills the horizontal filter strip. Both
 * a capture and a gallery pick end by starting a preview activity with the file path, its kind,
 * and the "call" extra from the Intent that opened this camera. Gallery picks come back through
 * onActivityResult under PICK_GALLERY, where the path and MIME type are read through the content
 * resolver.
 */
package chat.hola.com.app.LanratoCamera;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanrato.app.R;

import butterknife.BindView;
import butterknife.OnClick;

import java.io.File;

/**
 * The full-screen camera: a picture with the capture button, or media picked from the gallery, goes on
 * to its preview; filters, zoom, facing, flash, timer and the live-stream panel are on the same screen.
 */
public class CameraActivity extends BaseCameraActivity {
    @BindView(R.id.tvselectsound)
    TextView tvSelectSound;
    @BindView(R.id.btnSnap)
    ImageButton btnSnap;
    @BindView(R.id.ivLiveStreamCover)
    ImageView ivLiveStreamCover;
    @BindView(R.id.btnLiveStream)
    Button btnLiveStream;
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

    /**
     * Request code for the gallery pick, checked in onActivityResult to tell this result from
     * others.
     */
    static final int PICK_GALLERY = 11;
    /**
     * One model per filter name, built once in onCreate and handed to the strip's adapter.
     */
    final java.util.ArrayList<LanratoFilterModel> filters = new java.util.ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both this listener and the btnSnap @OnClick lead to snap.
        captureButton.setOnClickListener(v -> snap());
        // This camera has no tabs (its strip doesn't show, Go live stays); the speeds, mute, AR and blank marks do nothing here.
        for (View view : new View[]{findViewById(R.id.tabLayout), findViewById(R.id.vTabs), speedLayout, findViewById(R.id.llMute),
                findViewById(R.id.llARFilters), cross, tick, resetZoom, ivResetZoom}) {
            view.setVisibility(View.GONE);
        }
        // Each tap on the filter icon flips the strip between shown and hidden.
        selectFilters.setOnClickListener(v -> filtersBottomView.setVisibility(
                filtersBottomView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
        for (int i = 0; i < PreviewGalleryVideoActivity.FILTERS.length; i++) {
            // Only the first entry gets true as its flag; with three names the flags are true,
            // false, false.
            filters.add(new LanratoFilterModel(PreviewGalleryVideoActivity.FILTERS[i], i == 0));
        }
        filtersList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        filtersList.setAdapter(new LanratoFilterAdapter(this, filters, false));
    }

    @OnClick(R.id.iv_gallery)
    public void openGallery() {
        Intent pick = new Intent(Intent.ACTION_PICK);
        // setType takes one MIME string, so EXTRA_MIME_TYPES lists images and videos separately
        // for pickers that read it.
        pick.setType("image/* video/*");
        pick.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
        startActivityForResult(pick, PICK_GALLERY);
    }

    @OnClick(R.id.btnSnap)
    public void snap() {
        // Captures always go to the image preview, since the type passed is "image".
        cameraDevice.takePicture(file -> preview(file, "image"));
    }

    @OnClick(R.id.btnLiveStream)
    public void liveStream() {
        // Computed from the panel's current state, so each tap flips it. From the start (live
        // panel hidden) a tap shows the live panel and hides the normal camera; the next tap
        // reverses that.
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
        // No bound is checked here; each tap asks the device for one step more, and zoomOut for
        // one step less.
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
        // A null file from the capture callback is dropped without opening anything.
        if (file == null) return;
        // Only type "video" picks the video preview; any other value, including null, opens the
        // image preview.
        Intent intent = new Intent(this, "video".equals(type) ? PreviewGalleryVideoActivity.class : PreviewImageActivity.class);
        intent.putExtra("path", file.getPath());
        intent.putExtra("type", type);
        // Null when this camera was opened without "call"; it is passed on as it is.
        intent.putExtra("call", this.getIntent().getStringExtra("call"));
        startActivity(intent);
    }

    /** The picked item's file and kind (from the media store), on to its gallery preview. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes, a cancelled pick, or a reply without a Uri stop here.
        if (requestCode != PICK_GALLERY || resultCode != RESULT_OK || data == null || data.getData() == null) return;
        Uri uri = data.getData();
        // The resolver's MIME type is tried first; the cursor's MIME_TYPE column is used only when
        // that returns null.
        String path = null, mime = getContentResolver().getType(uri);
        // try-with-resources closes the cursor. A null cursor is allowed and leaves path null.
        try (Cursor cursor = getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA,
                MediaStore.MediaColumns.MIME_TYPE}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                path = cursor.getString(0);
                if (mime == null) mime = cursor.getString(1);
            }
        }
        // Without a file path from the DATA column, nothing opens.
        if (path == null) return;
        // "video/mp4" opens the video preview; "image/jpeg" or an unknown (null) type opens the
        // image preview.
        boolean video = mime != null && mime.startsWith("video");
        Intent intent = new Intent(this, video ? PreviewGalleryVideoActivity.class : PreviewGalleryImageActivity.class);
        intent.putExtra("path", path);
        intent.putExtra("type", video ? "video" : "image");
        intent.putExtra("call", this.getIntent().getStringExtra("call"));
        startActivity(intent);
    }
}
