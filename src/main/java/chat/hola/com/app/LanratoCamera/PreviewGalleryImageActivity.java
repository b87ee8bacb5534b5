/*
 * Shows a picture from the "path" extra with a caption box. Next starts PostActivity with the
 * path, type "image" and the caption, then finishes. onCreate sets the layout from getLayoutId
 * before ButterKnife binds it, so a subclass can swap the layout. Any layout used this way needs
 * the caption and scroll views; it also needs ivImage whenever a path is given.
 */
package chat.hola.com.app.LanratoCamera;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.appcompat.app.AppCompatActivity;

import chat.hola.com.app.post.PostActivity;

import com.lanrato.app.R;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;


/**
 * A picture picked from the gallery ("path"), with a caption; next goes on to the post screen.
 */
public class PreviewGalleryImageActivity extends AppCompatActivity {
    @BindView(R.id.eT_caption)
    public EditText eT_caption;
    @BindView(com.hbb20.R.id.scrollView)
    public ScrollView scrollView;

    private Unbinder unbinder;
    private String path;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        path = getIntent().getStringExtra("path");
        if (path != null) {
            ((ImageView) findViewById(R.id.ivImage)).setImageBitmap(BitmapFactory.decodeFile(path));
        }
    }

    /** The screen's layout. */
    protected int getLayoutId() {
        return R.layout.activity_preview_gallery_image;
    }

    @OnClick(R.id.ivNext)
    public void next() {
        Intent intent = new Intent(this, PostActivity.class);
        // The original path goes on unchanged; a null path is sent as is.
        intent.putExtra("path", path);
        intent.putExtra("type", "image");
        intent.putExtra("caption", eT_caption.getText().toString());
        startActivity(intent);
        // Finishing means that going back from the post screen skips this one.
        finish();
    }

    @Override
    protected void onDestroy() {
        unbinder.unbind();
        super.onDestroy();
    }
}
