/*
 * Sets up the shared camera screen on activity_camera. onCreate inflates the layout, binds its
 * views, creates a camera device, stretches its preview over the camera frame, and wires the
 * facing, flash and sound buttons. Subclasses call super.onCreate first; once it returns, the
 * bound fields and cameraDevice are ready to use. onDestroy releases the camera before the
 * bindings are dropped.
 */
package chat.hola.com.app.LanratoCamera;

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

import chat.hola.com.app.dublycategory.DubCategoryActivity;

import com.lanrato.app.R;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * What the full-screen cameras on activity_camera share (CameraActivity, the chat's
 * ChatCameraActivity): the camera's preview in its frame, facing and flash; the live-stream panel
 * starts hidden. The fields are public: each screen's binding fills them from its own package.
 */
public abstract class BaseCameraActivity extends AppCompatActivity {
    @BindView(R.id.camera)
    public FrameLayout camera;
    @BindView(R.id.contentFrame)
    public RelativeLayout parent;
    @BindView(R.id.selctsound)
    public LinearLayout selectSound;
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
    @BindView(R.id.iv_gallery)
    public AppCompatImageView ivGallery;
    @BindView(R.id.tick)
    public AppCompatImageView tick;
    @BindView(R.id.selectFilters)
    public AppCompatImageView selectFilters;
    @BindView(R.id.filtersList)
    public RecyclerView filtersList;
    @BindView(R.id.filtersBottomView)
    public LinearLayout filtersBottomView;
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
    @BindView(R.id.llTimer)
    public LinearLayout llTimer;
    @BindView(R.id.blackCover)
    public View coverView;

    /**
     * Kept so onDestroy can clear the bindings made in onCreate.
     */
    private Unbinder unbinder;
    /**
     * Created in onCreate and released in onDestroy; CameraActivity uses it for capture and zoom.
     */
    protected CameraDevice cameraDevice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before ButterKnife.bind, which finds each @BindView field
        // by id in it; a required id missing from the layout makes bind throw.
        setContentView(R.layout.activity_camera);
        unbinder = ButterKnife.bind(this);
        cameraDevice = new CameraDevice(this);
        // The preview fills the camera frame in both directions.
        camera.addView(cameraDevice.newPreview(this), new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        facingButton.setOnClickListener(v -> cameraDevice.toggleFacing());
        // toggleFlash's returned flag becomes the button's selected state, so the icon follows the
        // device rather than counting taps.
        flashButton.setOnClickListener(v -> flashButton.setSelected(cameraDevice.toggleFlash()));
        // Opens the sound category screen; nothing is returned to this activity.
        selectSound.setOnClickListener(v -> startActivity(new Intent(this, DubCategoryActivity.class)));
        rlLiveStream.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        // The camera is released before unbind and super.onDestroy, while the activity's views
        // still exist.
        cameraDevice.release();
        unbinder.unbind();
        super.onDestroy();
    }
}
