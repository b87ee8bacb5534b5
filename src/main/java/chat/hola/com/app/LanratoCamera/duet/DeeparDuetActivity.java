package chat.hola.com.app.LanratoCamera.duet;

import android.view.SurfaceView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.lanrato.app.R;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * A duet: the post's video ("duetFilePath") plays beside the camera while a clip is recorded; the
 * clip goes on to its preview with the duet's video.
 * The AR camera's variant: beautify and the AR camera switch are kept as set.
 */
public class DeeparDuetActivity extends DuetActivity {
    @BindView(R.id.tvARCamera)
    TextView tvARCamera;
    @BindView(R.id.ivBeautify)
    AppCompatImageView ivBeautify;
    @BindView(R.id.surface)
    SurfaceView arView;
    @BindView(R.id.llBeautify)
    LinearLayout llBeautify;
    @BindView(R.id.llARCamera)
    LinearLayout llARCamera;

    @OnClick(R.id.llBeautify)
    public void beautify() {
        llBeautify.setSelected(!llBeautify.isSelected());
    }

    @OnClick(R.id.llARCamera)
    public void switchARCamera() {
        llARCamera.setSelected(!llARCamera.isSelected());
    }
}
