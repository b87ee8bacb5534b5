package chat.hola.com.app.LanratoCamera.CameraInFragments;

import android.view.View;

import chat.hola.com.app.LanratoCamera.PreviewGalleryImageActivity;

import com.lanrato.app.R;

import butterknife.BindView;

/**
 * A picture taken in the camera's picture tab ("path"), shown in its edit container, with a caption; next goes on to the post screen.
 */
public class PreviewFragmentImageActivity extends PreviewGalleryImageActivity {
    @BindView(R.id.image_edit_layout)
    View flContainer;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_preview_fragment_image;
    }
}
