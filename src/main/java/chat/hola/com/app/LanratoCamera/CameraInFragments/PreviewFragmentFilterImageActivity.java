/*
 * Lets the user pick a colour filter and an intensity for a picture whose file arrives in the
 * "path" extra, then hands a filtered copy to the post screen. onCreate decodes the file into the
 * editing view and adds one tappable text chip for each name in
 * PreviewGalleryVideoActivity.FILTERS. It wires the intensity bar through FilterIntensity, which
 * reads the filter field on every move. That field is shared by the chips, the bar and done. Done
 * passes the field and the view's current colour filter to PreviewImageActivity.filtered, then
 * starts PostActivity with the result, the type and the caption.
 */
package chat.hola.com.app.LanratoCamera.CameraInFragments;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;

import chat.hola.com.app.LanratoCamera.CameraInFragments.Filters.CustomGPUImageView;
import chat.hola.com.app.LanratoCamera.CameraInFragments.Filters.FilterIntensity;
import chat.hola.com.app.LanratoCamera.CameraInFragments.Filters.HelperClasses.RangeSeekBar;
import chat.hola.com.app.LanratoCamera.PreviewGalleryVideoActivity;
import chat.hola.com.app.LanratoCamera.PreviewImageActivity;
import chat.hola.com.app.post.PostActivity;

import com.lanrato.app.R;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;


/**
 * The filter screen of a picture from the camera in tabs ("path"): the filters and tools tabs, a
 * filter at an intensity, and done, which goes on to the post screen with the filtered picture.
 */
public class PreviewFragmentFilterImageActivity extends AppCompatActivity {
    @BindView(R.id.eT_caption)
    EditText eT_caption;
    @BindView(com.hbb20.R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.dummy)
    CustomGPUImageView dummyIv;
    @BindView(R.id.ll_filters_tools_filter_image)
    LinearLayout llFiltersTools;
    @BindView(R.id.ll_cancel_done_filter_image)
    LinearLayout llCancelDone;
    @BindView(R.id.ll_filters_filter_image)
    LinearLayout filters;
    @BindView(R.id.ll_tools_filter_image)
    LinearLayout llTools;
    @BindView(R.id.ll_filters)
    LinearLayout ll_filters;
    @BindView(R.id.ll_tools)
    LinearLayout ll_tools;
    @BindView(R.id.title_rl)
    RelativeLayout title;
    @BindView(R.id.topview_filter_image)
    RelativeLayout topView;
    @BindView(R.id.tv_filters_filter_image)
    TextView tvFilters;
    @BindView(R.id.tv_tools_filter_image)
    TextView tvTools;
    @BindView(R.id.ll_cancel_filter_image)
    LinearLayout llCancel;
    @BindView(R.id.ll_done_filter_image)
    LinearLayout llDone;
    @BindView(R.id.toolName)
    TextView toolName;
    @BindView(com.hbb20.R.id.title)
    TextView tvTitle;
    @BindView(R.id.rl_seekbar_filter_image)
    RelativeLayout rlSeekBar;
    @BindView(R.id.sb_filters_filter_image)
    RangeSeekBar seekBar;
    @BindView(R.id.tvRangeMin)
    AppCompatTextView tvRangeMin;
    @BindView(R.id.tvRangeMax)
    AppCompatTextView tvRangeMax;
    @BindView(R.id.tvRangeMedian)
    AppCompatTextView tvRangeMedian;
    @BindView(R.id.image_edit_layout)
    View flContainer;

    private Unbinder unbinder;
    String path;
    /**
     * Starts as "Normal", which CustomGPUImageView treats as no filter; only a chip tap changes
     * it.
     */
    String filter = "Normal";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview_image);
        unbinder = ButterKnife.bind(this);
        path = getIntent().getStringExtra("path");
        if (path != null) {
            // Without a path the view gets no picture, but done still passes the null path on to
            // PreviewImageActivity.filtered.
            dummyIv.setImageBitmap(BitmapFactory.decodeFile(path));
        }
        tvTitle.setText(R.string.preview_filters);
        for (String name : PreviewGalleryVideoActivity.FILTERS) {
            TextView chip = new TextView(this);
            chip.setText(name);
            chip.setPadding(24, 16, 24, 16);
            // A chip applies its filter at the bar's current position, so tapping Sepia while the
            // bar sits at 40 shows Sepia at 40. The intensity bar first appears with the first
            // tap.
            chip.setOnClickListener(v -> {
                filter = name;
                dummyIv.setFilter(name, seekBar.getProgress());
                rlSeekBar.setVisibility(View.VISIBLE);
            });
            ll_filters.addView(chip);
        }
        // The supplier returns the field itself rather than a copy, so each bar move uses the
        // latest chip choice. setUp moves the bar to 100 before attaching its listener, so this
        // call applies no filter by itself.
        FilterIntensity.setUp(seekBar, tvRangeMin, tvRangeMax, tvRangeMedian, dummyIv, () -> filter);
        tvFilters.setOnClickListener(v -> {
            ll_filters.setVisibility(View.VISIBLE);
            ll_tools.setVisibility(View.GONE);
        });
        tvTools.setOnClickListener(v -> {
            ll_tools.setVisibility(View.VISIBLE);
            ll_filters.setVisibility(View.GONE);
        });
        llCancel.setOnClickListener(v -> onBackPressed());
        // Done starts the post screen and then finishes this one, so going back from the post
        // screen does not return here.
        llDone.setOnClickListener(v -> {
            Intent intent = new Intent(this, PostActivity.class);
            // The file sent on comes from PreviewImageActivity.filtered, which is given the
            // original path, the filter name and the colour filter now on the view.
            intent.putExtra("path", PreviewImageActivity.filtered(this, path, filter, dummyIv.getColorFilter()));
            intent.putExtra("type", "image");
            intent.putExtra("caption", eT_caption.getText().toString());
            startActivity(intent);
            finish();
        });
        // The bar stays hidden until a chip is tapped, and the tools panel until Tools is tapped;
        // the filters panel is what shows at first.
        rlSeekBar.setVisibility(View.GONE);
        ll_tools.setVisibility(View.GONE);
        // Done goes on and the Filters/Tools words switch the panels: the shared layout's Next, Filters and Tools marks (with their words) do nothing here.
        for (int id : new int[]{R.id.ivNext, R.id.controlsNextLabel, R.id.rL_edit}) {
            // Each of these ids must exist in activity_preview_image, or findViewById returns null
            // and this line throws.
            findViewById(id).setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        // Unbinding clears the views ButterKnife bound in onCreate before the activity is torn
        // down.
        unbinder.unbind();
        super.onDestroy();
    }
}
