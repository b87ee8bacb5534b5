/*
 * Previews a captured picture with a filter and a caption, then hands a filtered copy on to
 * PostActivity. Two names drive the filter: filter is the kept one and chosenFilter the one on
 * trial. Tapping a chip sets the trial filter and shows cancel/done with the intensity bar; done
 * copies the trial filter to the kept one, and cancel copies the kept one back. next() reapplies
 * the kept filter, writes it into a new file through filtered(), and finishes.
 */
package chat.hola.com.app.LanratoCamera;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import chat.hola.com.app.LanratoCamera.CameraInFragments.Filters.CustomGPUImageView;
import chat.hola.com.app.LanratoCamera.CameraInFragments.Filters.FilterIntensity;
import chat.hola.com.app.LanratoCamera.CameraInFragments.Filters.HelperClasses.RangeSeekBar;
import chat.hola.com.app.post.PostActivity;

import com.lanrato.app.R;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import java.io.File;
import java.io.FileOutputStream;

/**
 * A picture the camera took ("path"): a filter is chosen and its intensity set, a caption written,
 * and next saves the filtered picture and goes on to the post screen.
 */
public class PreviewImageActivity extends AppCompatActivity {
    @BindView(R.id.eT_caption)
    EditText eT_caption;
    @BindView(R.id.rL_caption)
    RelativeLayout rL_caption;
    @BindView(R.id.rL_edit)
    RelativeLayout rL_edit;
    @BindView(R.id.mainFiltersView)
    NestedScrollView mainFiltersView;
    @BindView(R.id.ll_filters)
    LinearLayout ll_filters;
    @BindView(R.id.ll_tools)
    LinearLayout ll_tools;
    @BindView(R.id.dummy)
    CustomGPUImageView dummyIv;
    @BindView(R.id.rl_seekbar_filter_image)
    RelativeLayout rlSeekBar;
    @BindView(R.id.sb_filters_filter_image)
    RangeSeekBar seekBar;
    @BindView(R.id.ll_cancel_filter_image)
    LinearLayout llCancel;
    @BindView(R.id.ll_done_filter_image)
    LinearLayout llDone;
    @BindView(R.id.ll_cancel_done_filter_image)
    LinearLayout llCancelDone;
    @BindView(R.id.tvRangeMin)
    AppCompatTextView tvRangeMin;
    @BindView(R.id.tvRangeMax)
    AppCompatTextView tvRangeMax;
    @BindView(R.id.tvRangeMedian)
    AppCompatTextView tvRangeMedian;
    @BindView(R.id.iV_filter)
    ImageView iV_filter;
    @BindView(R.id.iV_tools)
    ImageView iV_tools;

    private Unbinder unbinder;
    /**
     * Read from the "path" extra and may be null; then no picture is shown and next() passes null
     * on unchanged.
     */
    String path;
    /**
     * The filter next() saves; "Normal" makes filtered() return the original path untouched.
     */
    String filter = "Normal";
    /**
     * The filter on trial while cancel/done shows; FilterIntensity reads it through the supplier
     * given in onCreate.
     */
    private String chosenFilter = "Normal";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview_image);
        unbinder = ButterKnife.bind(this);
        path = getIntent().getStringExtra("path");
        if (path != null) {
            dummyIv.setImageBitmap(BitmapFactory.decodeFile(path));
        }
        // Each filter name becomes a tappable text chip; setPadding takes pixels, so the chip size
        // doesn't follow screen density.
        for (String name : PreviewGalleryVideoActivity.FILTERS) {
            TextView chip = new TextView(this);
            chip.setText(name);
            chip.setPadding(24, 16, 24, 16);
            chip.setOnClickListener(v -> chooseFilter(name));
            ll_filters.addView(chip);
        }
        // Given a supplier rather than a string, FilterIntensity gets whatever chosenFilter holds
        // when it asks, not its value at set-up.
        FilterIntensity.setUp(seekBar, tvRangeMin, tvRangeMax, tvRangeMedian, dummyIv, () -> chosenFilter);
        llCancel.setOnClickListener(v -> {
            // The kept filter is reapplied at the bar's current progress, so cancelling doesn't
            // reset the intensity.
            chosenFilter = filter;
            dummyIv.setFilter(filter, seekBar.getProgress());
            llCancelDone.setVisibility(View.GONE);
            rlSeekBar.setVisibility(View.GONE);
        });
        llDone.setOnClickListener(v -> {
            // Only the name is kept; the intensity isn't stored, and next() reads it again from
            // the seek bar.
            filter = chosenFilter;
            llCancelDone.setVisibility(View.GONE);
            rlSeekBar.setVisibility(View.GONE);
        });
        // At start only the filter list shows: cancel/done, the intensity bar and the tools row
        // are hidden.
        llCancelDone.setVisibility(View.GONE);
        rlSeekBar.setVisibility(View.GONE);
        ll_tools.setVisibility(View.GONE);
    }

    /** Shows the filter at the set intensity; done keeps it, cancel goes back to the last kept. */
    void chooseFilter(String name) {
        chosenFilter = name;
        dummyIv.setFilter(name, seekBar.getProgress());
        llCancelDone.setVisibility(View.VISIBLE);
        rlSeekBar.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.iV_filter)
    public void filterIconClick() {
        ll_filters.setVisibility(View.VISIBLE);
        ll_tools.setVisibility(View.GONE);
    }

    @OnClick(R.id.iV_tools)
    public void toolsIconClick() {
        ll_tools.setVisibility(View.VISIBLE);
        ll_filters.setVisibility(View.GONE);
    }

    @OnClick(R.id.ivNext)
    public void next() {
        Intent intent = new Intent(this, PostActivity.class);
        // Reapplying the kept filter first drops a trial filter still on screen before the view's
        // colour filter is read.
        dummyIv.setFilter(filter, seekBar.getProgress());
        intent.putExtra("path", filtered(this, path, filter, dummyIv.getColorFilter()));
        intent.putExtra("type", "image");
        intent.putExtra("caption", eT_caption.getText().toString());
        startActivity(intent);
        finish();
    }

    /**
     * The picture with the kept filter drawn into it, as a new file; the original without one.
     * The camera in tabs' filter screen saves its picture the same way.
     */
    public static String filtered(Context context, String path, String filter, ColorFilter colorFilter) {
        // Example: /x/IMG_1.jpg with a filter other than Normal is decoded, drawn through
        // colorFilter onto an ARGB_8888 bitmap of the same size and saved as
        // cacheDir/filtered_IMG_1.jpg at JPEG quality 90; a later call for the same name
        // overwrites it.
        if ("Normal".equals(filter) || path == null) return path;
        Bitmap source = BitmapFactory.decodeFile(path);
        if (source == null) return path;
        Bitmap result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setColorFilter(colorFilter);
        new Canvas(result).drawBitmap(source, 0, 0, paint);
        File out = new File(context.getCacheDir(), "filtered_" + new File(path).getName());
        try (FileOutputStream stream = new FileOutputStream(out)) {
            result.compress(Bitmap.CompressFormat.JPEG, 90, stream);
            return out.getPath();
        } catch (Exception e) {
            // A failed write gives back the unfiltered path instead of an exception.
            return path;
        }
    }

    @Override
    protected void onDestroy() {
        unbinder.unbind();
        super.onDestroy();
    }
}
