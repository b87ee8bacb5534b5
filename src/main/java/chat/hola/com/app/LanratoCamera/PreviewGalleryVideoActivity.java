/*
 * Plays a video from the "path" extra in a looping VideoView and offers the names in FILTERS as a
 * selectable list. On next, it renders the chosen filter into a new clip before posting. The
 * filters list holds the selection state shared by the adapter, selectFilter and selectedFilter.
 * next starts a GPUMp4Composer with the GL filter built by FilterType. Its callbacks move to the
 * UI thread and start PostActivity with the rendered clip, or with the original if rendering
 * failed. The composer field also blocks a second render, and onDestroy cancels it.
 */
package chat.hola.com.app.LanratoCamera;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import chat.hola.com.app.LanratoCamera.gpuv.composer.GPUMp4Composer;
import chat.hola.com.app.Utilities.RecyclerItemClickListener;
import chat.hola.com.app.post.PostActivity;

import com.lanrato.app.R;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

/**
 * A video picked from the gallery ("path"): it plays in the container, a filter can be chosen from
 * the list, and next goes on to the post screen with the filtered clip and the caption.
 */
public class PreviewGalleryVideoActivity extends AppCompatActivity {
    /** The filters offered; each names its icon, "effect_" + the name in lower case. */
    public static final String[] FILTERS = {"Normal", "Sepia", "Mono", "Invert", "Vintage"};

    @BindView(R.id.bottom_sheet)
    public View bottomSheet;
    @BindView(R.id.rvFilters)
    public RecyclerView rvFilters;
    @BindView(R.id.eT_caption)
    public EditText eT_caption;
    @BindView(com.hbb20.R.id.scrollView)
    public ScrollView scrollView;
    @BindView(R.id.rvProgressBars)
    public RecyclerView rvProgressBars;
    @BindView(R.id.flContainer)
    public FrameLayout flContainer;

    private Unbinder unbinder;
    private String path;
    final ArrayList<LanratoFilterModel> filters = new ArrayList<>();
    private LanratoFilterAdapter filterAdapter;
    private GPUMp4Composer composer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview_gallery_video);
        unbinder = ButterKnife.bind(this);
        path = getIntent().getStringExtra("path");

        VideoView videoView = new VideoView(this);
        // The VideoView is built in code and added to fill the container.
        flContainer.addView(videoView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        if (path != null) {
            videoView.setVideoPath(path);
            // Looping is switched on once the player is prepared, and playback starts there rather
            // than at once.
            videoView.setOnPreparedListener(mp -> {
                mp.setLooping(true);
                videoView.start();
            });
        }

        // Only the first entry, "Normal", starts selected, so selectedFilter returns it until a
        // tap.
        for (int i = 0; i < FILTERS.length; i++) {
            filters.add(new LanratoFilterModel(FILTERS[i], i == 0));
        }
        filterAdapter = new LanratoFilterAdapter(this, filters, true);
        rvFilters.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvFilters.setAdapter(filterAdapter);
        // Taps reach selectFilter through an item touch listener on the list rather than through
        // the adapter.
        rvFilters.addOnItemTouchListener(new RecyclerItemClickListener(this, rvFilters, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                selectFilter(position);
            }

            @Override
            public void onItemLongClick(View view, int position) {
            }
        }));
    }

    /**
     * For a position in range, exactly one entry is left selected. A position outside the range
     * clears every flag, after which selectedFilter falls back to FILTERS[0].
     */
    void selectFilter(int position) {
        for (int i = 0; i < filters.size(); i++) {
            filters.get(i).setSelected(i == position);
        }
        // The whole list is rebound because both the old choice and the new one change.
        filterAdapter.notifyDataSetChanged();
    }

    /** The name of the chosen filter. */
    String selectedFilter() {
        for (LanratoFilterModel filter : filters) {
            if (filter.isSelected()) return filter.getFilterName();
        }
        return FILTERS[0];
    }

    /**
     * The chosen filter is rendered into a new clip by the composer the video previews use; the
     * post screen gets that clip, or the picked one with no filter or when rendering fails.
     */
    @OnClick(R.id.ivNext)
    public void next() {
        // While a render is under way, further taps do nothing.
        if (composer != null) return;
        String filter = selectedFilter();
        // "Normal", or a missing path, posts the picked clip without rendering.
        if (path == null || FILTERS[0].equals(filter)) {
            post(path);
            return;
        }
        // The output goes in the app's cache directory under the source's name with a prefix, so
        // clip.mp4 is rendered to filtered_clip.mp4.
        String output = new File(getCacheDir(), "filtered_" + new File(path).getName()).getPath();
        // The name maps to its enum constant by upper-casing it with Locale.ROOT, so "Sepia"
        // becomes SEPIA on any device locale. Every name in FILTERS has a matching FilterType
        // constant.
        composer = new GPUMp4Composer(path, output)
                .filter(FilterType.createGlFilter(FilterType.valueOf(filter.toUpperCase(Locale.ROOT)), this))
                .listener(new GPUMp4Composer.Listener() {
                    @Override
                    public void onProgress(double progress) {
                    }

                    @Override
                    public void onCompleted() {
                        // Posting is moved to the UI thread, where starting an activity and
                        // reading the caption belong. It is skipped if the activity was destroyed
                        // while rendering.
                        runOnUiThread(() -> {
                            if (!isDestroyed()) post(output);
                        });
                    }

                    @Override
                    public void onCanceled() {
                    }

                    @Override
                    public void onFailed(Exception exception) {
                        runOnUiThread(() -> {
                            // A failed render still posts, falling back to the unfiltered
                            // original.
                            if (!isDestroyed()) post(path);
                        });
                    }
                })
                .start();
    }

    /**
     * The clip goes both as "path" and as the only entry of "videoArray", together with type
     * "video" and the caption.
     */
    private void post(String clip) {
        ArrayList<String> videoArray = new ArrayList<>();
        videoArray.add(clip);
        Intent intent = new Intent(this, PostActivity.class);
        intent.putExtra("path", clip);
        intent.putExtra("type", "video");
        intent.putExtra("videoArray", videoArray);
        intent.putExtra("caption", eT_caption.getText().toString());
        startActivity(intent);
        // Finishing means that going back from the post screen skips this one.
        finish();
    }

    @OnClick(R.id.ibFilter)
    public void filters() {
        bottomSheet.setVisibility(bottomSheet.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    @OnClick(R.id.selectFilters)
    public void updateFiltersVisibility() {
        rvFilters.setVisibility(rvFilters.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    @OnClick(R.id.back_button)
    public void back() {
        onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops a render still running. A completion or failure that arrives later is
        // dropped by the isDestroyed checks in the callbacks.
        if (composer != null) composer.cancel();
        unbinder.unbind();
        super.onDestroy();
    }
}
