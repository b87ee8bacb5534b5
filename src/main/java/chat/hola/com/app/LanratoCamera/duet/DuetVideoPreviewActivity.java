/*
 * Lets the user preview the recorded duet segments in a loop, choose a GL effect and a colour tint
 * per segment, and then render those choices into new MP4 files before moving on to the post
 * screen. Each segment has a ProgressBarModel that stores its path, whether it is playing, its
 * chosen GL filter and its colour string, and the list alternates segment entries with spacer
 * entries. Tapping a segment marks it as playing and unlocks filter choice; GL filters come from a
 * dialog, and colour tints come from swipes or the FilterAdapter strip. Pressing next renders the
 * filtered segments one after another through GPUMp4Composer, chaining through
 * handleApplyFilterResult, and then opens PostActivity with the updated path list.
 */
package chat.hola.com.app.LanratoCamera.duet;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import chat.hola.com.app.AppController;
import chat.hola.com.app.LanratoCamera.LanratoFilterAdapter;
import chat.hola.com.app.LanratoCamera.LanratoFilterModel;
import chat.hola.com.app.LanratoCamera.Filter;
import chat.hola.com.app.LanratoCamera.FilterAdapter;
import chat.hola.com.app.LanratoCamera.FilterType;
import chat.hola.com.app.LanratoCamera.GlBitmapOverlayFilter;
import chat.hola.com.app.LanratoCamera.MovieWrapperView;
import chat.hola.com.app.LanratoCamera.ProgressBarAdapter;
import chat.hola.com.app.LanratoCamera.ProgressBarModel;
import chat.hola.com.app.LanratoCamera.QtFastStart;
import chat.hola.com.app.LanratoCamera.ResultHolder;
import chat.hola.com.app.LanratoCamera.gpuv.composer.GPUMp4Composer;
import chat.hola.com.app.LanratoCamera.gpuv.egl.filter.GlFilter;
import chat.hola.com.app.LanratoCamera.gpuv.egl.filter.GlFilterGroup;
import chat.hola.com.app.LanratoCamera.gpuv.egl.filter.GlOverlayFilter;
import chat.hola.com.app.LanratoCamera.gpuv.player.GPUPlayerView;
import chat.hola.com.app.Utilities.OnSwipeTouchListener;
import chat.hola.com.app.Utilities.RecyclerItemClickListener;
import chat.hola.com.app.post.PostActivity;

import com.lanrato.app.R;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.squareup.otto.Bus;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the FilterAdapter listener, so taps on the colour strip come back through
 * onFilterSelected.
 */
public class DuetVideoPreviewActivity extends AppCompatActivity implements FilterAdapter.SelectFilterListner {

    private static final String TAG = DuetVideoPreviewActivity.class.getSimpleName();
    /**
     * path and type are set in onCreate and passed as extras to PostActivity.
     */
    private String path, type;
    @BindView(R.id.swipe_for_filter_video) View swipeFilterView;
    private SimpleExoPlayer exoPlayer;
    private ProgressiveMediaSource.Factory factory;
    private GPUPlayerView gpuPlayerView;
    private MovieWrapperView movieWrapper;
    private BottomSheetBehavior behavior;
    @BindView(R.id.rvFilters) RecyclerView rvFilters;
    @BindView(R.id.rvProgressBars) RecyclerView rvProgressBars;
    @BindView(R.id.bottom_sheet) View bottomSheet;
    private ArrayList<LanratoFilterModel> filterItems;
    /**
     * Segment file paths in recording order; after rendering, an entry is replaced by the path of
     * its filtered, fast-started output.
     */
    private ArrayList<String> recordedVideoFiles;
    /**
     * Segment lengths in seconds, at the same index as recordedVideoFiles; the values are
     * multiplied by 1000 for cumulative milliseconds and by pixels per second for bar widths.
     */
    private ArrayList<Integer> recordedVideoDurations;
    /**
     * Index into recordedVideoFiles, not into progressBarModels; the two are mapped by path
     * through fetchPositionOfProgressBarItem.
     */
    private int currentlyPlayingVideoPosition = 0;
    /**
     * Holds one video entry followed by one spacer entry for each segment, so the video entry for
     * segment i normally sits at index 2i.
     */
    private ArrayList<ProgressBarModel> progressBarModels;
    private ProgressBarAdapter progressBarAdapter;
    private LanratoFilterAdapter lanratoFilterAdapter;
    /**
     * filter is the colour tint index from 0 to 6, shared by swipes, the strip and
     * fetchColorFilterPosition; cumulativeMusicLengthInMs starts at 0 and only grows inside
     * prepareVideoPlaybackFiles.
     */
    private int filter = 0, cumulativeMusicLengthInMs;
    private View mFiltersView;
    private AlertDialog mFilterDialog;
    private DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
    /**
     * The initial values come from the system display metrics, and onCreate replaces them with the
     * videoWidth and videoHeight extras when they are present; they then set the render size and
     * the overlay bitmap size.
     */
    private int screenWidth = displayMetrics.widthPixels;
    private int screenHeight = displayMetrics.heightPixels;
    /**
     * filterEnabled and specificSegmentSelected become true when a segment is tapped to play, and
     * false when it is tapped again. notFirstTime skips the first onResume because onCreate has
     * already started playback.
     */
    private boolean filterEnabled, notFirstTime = false, specificSegmentSelected =false;
    /**
     * Directory where rendered and fast-started outputs are written, set in onCreate.
     */
    private String folderPath;
    private FilterAdapter filterAdapter;
    private List<Filter> filterImages;
    private String appName;
    /**
     * Created only in next(), so the methods that update it check for null first.
     */
    private ProgressDialog progressDialog;

    /**
     * Resets the bar for a new segment and shows a 1-based number, so position 0 is shown as
     * segment 1.
     */
    private void updateSegmentProgressMessage(int position) {
        progressDialog.setProgress(0);
        progressDialog.setMessage(getResources().getString(R.string.processing_segment)+" "+(position+1));
    }

    /**
     * Callers run this through runOnUiThread from cancelProgressDialog, after checking that the
     * dialog is showing.
     */
    private void hideProgressDialog() {
        progressDialog.cancel();
    }

    /**
     * Rebuilds the player and the GL view first if releasePlayer has cleared them, then plays a
     * single segment and restores that segment's saved GL filter and colour tint in the preview.
     * cumulativeMusicLengthInMs is accepted but not read here.
     */
    private void addMediaToBePlayed(String videoPath, int cumulativeMusicLengthInMs, ProgressBarModel progressBarModel) {
        if (exoPlayer==null) {
            setUpSimpleExoPlayer();
        }
        if (gpuPlayerView==null) {
            setUpGlPlayerView();
        }
        // Each call prepares a single-item source, which replaces whatever was playing, so only
        // one segment plays at a time.
        ProgressiveMediaSource vMediaSource = factory.createMediaSource(MediaItem.fromUri(Uri.parse(videoPath)));
        exoPlayer.prepare(vMediaSource);
        exoPlayer.setPlayWhenReady(true);
        // A segment without a chosen GL filter falls back to the first entry of filterItems, so
        // the preview does not keep the filter of the previous segment.
        if (progressBarModel.isFilterSelected()) {
            gpuPlayerView.setGlFilter(FilterType.createGlFilter(progressBarModel.getSelectedGlFilter(), this));
        } else {
            gpuPlayerView.setGlFilter(FilterType.createGlFilter(filterItems.get(0).getFilterType(), this));
        }
        // An empty colour means no tint (index 0). Otherwise the stored string is mapped back to
        // its strip index; for example "#80dc070e" gives 2.
        if (progressBarModel.getFilterColor().isEmpty()) {
            filter = 0;
        } else {
            filter = fetchColorFilterPosition(Color.parseColor(progressBarModel.getFilterColor()));
        }
        // This repaints the tint and writes the colour back onto whichever model is playing, which
        // keeps the strip selection in step with the segment.
        switchFilterToVideo(filter);
    }

    /**
     * isGLFilterPresent true means a GL filter was chosen; a non-empty filterColor groups it with
     * the colour overlay. isGLFilterPresent false burns in the overlay bitmap alone. The overlay
     * frame size matches the composer output size.
     */
    private void applyVideoFilter(GlFilter glFilter, String currentPath, int position, boolean isVideoFilterApplied, Bitmap bitmap, boolean isGLFilterPresent, String filterColor) {
        GlFilter mGlColorFilter;
        // There are three outcomes: a GL filter with a colour becomes a GlFilterGroup of the
        // filter plus a bitmap overlay, a GL filter alone is used as it is, and no GL filter means
        // the bitmap overlay alone. Every overlay frame uses the same width and height that is
        // passed to size().
        if (isGLFilterPresent) {
            if (!filterColor.isEmpty()) {
                GlOverlayFilter glOverlayFilter = new GlBitmapOverlayFilter(bitmap);
                glOverlayFilter.setFrameSize(screenWidth, screenHeight);
                mGlColorFilter = new GlFilterGroup(glFilter, glOverlayFilter);
            } else {
                mGlColorFilter = glFilter;
            }
        } else {
            GlBitmapOverlayFilter bitmapOverlayFilter = new GlBitmapOverlayFilter(bitmap);
            mGlColorFilter = bitmapOverlayFilter;
            bitmapOverlayFilter.setFrameSize(screenWidth, screenHeight);
        }
        // The message update is posted to the UI thread, and the dialog is only touched when it
        // exists and is showing.
        if (progressDialog != null && progressDialog.isShowing()) {
            if (isVideoFilterApplied) {
                runOnUiThread(() -> progressDialog.setMessage(getResources().getString(R.string.processing_video)));
            } else {
                runOnUiThread(() -> updateSegmentProgressMessage(position));
            }
        }
        // The output name is the current millisecond time followed by appName, inside folderPath.
        // If createNewFile fails, the error is only logged, and the composer still receives the
        // path.
        File f = new File(folderPath, System.currentTimeMillis() + appName + ".mp4");
        if (!f.exists()) {
            try {
                f.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        final String outputPath = f.getAbsolutePath();
        // The render runs asynchronously. Completion or failure re-enters handleApplyFilterResult
        // with the same position, and that is what drives the next segment.
        new GPUMp4Composer(currentPath, outputPath)
                .size(screenWidth, screenHeight)
                .filter(mGlColorFilter)
                .listener(new GPUMp4Composer.Listener() {

                    @Override
                    public void onProgress(double progress) {
                        // Progress arrives as a fraction and is scaled to the dialog's range of 0
                        // to 100, so 0.42 shows as 42. The update is posted through runOnUiThread
                        // so the dialog is changed on the main thread whichever thread the
                        // composer calls back on.
                        if (progressDialog != null && progressDialog.isShowing()) {
                            runOnUiThread(() -> updateProgress(progress));
                        }
                    }

                    private void updateProgress(double progress) {
                        progressDialog.setProgress((int) (progress * 100));
                    }

                    @Override
                    public void onCompleted() {
                        if (progressDialog != null && progressDialog.isShowing()) {
                            runOnUiThread(() -> showCompletedProgress());
                        }
                        // Once the filtered copy exists, the source segment file is deleted, so
                        // recordedVideoFiles must be updated to the new path;
                        // handleApplyFilterResult does that next.
                        deleteFileFromDisk(currentPath);
                        handleApplyFilterResult(outputPath, position);
                    }

                    private void showCompletedProgress() {
                        progressDialog.setProgress(100);
                    }

                    @Override
                    public void onCanceled() {
                    }

                    @Override
                    public void onFailed(Exception exception) {
                        // On failure the partial output is removed and null is passed on, so the
                        // original segment path stays in recordedVideoFiles and the chain still
                        // moves on.
                        deleteFileFromDisk(outputPath);
                        handleApplyFilterResult(null, position);
                    }
                })
                .start();
    }

    /**
     * Starts rendering only at the first video entry that has a GL filter or a colour. The break
     * is needed because handleApplyFilterResult walks the remaining segments itself; starting more
     * than one render here would run several chains at once.
     */
    private void applyVideoFilters() {
        for (int i = 0; i < progressBarModels.size(); i++) {
            if (progressBarModels.get(i).isVideoItem()) {
                if (progressBarModels.get(i).isFilterSelected() || !progressBarModels.get(i).getFilterColor().isEmpty()) {
                    ProgressBarModel progressBarModel = progressBarModels.get(i);
                    int positionOfRecordedFile = fetchPositionOfRecordedFile(progressBarModel.getVideoPath());
                    processVideo(progressBarModel, positionOfRecordedFile);
                    break;
                }
            }
        }
    }

    /**
     * Safe to call from any thread, because the cancel is posted to the UI thread; onDestroy and
     * the end of the render chain both use it.
     */
    private void cancelProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            runOnUiThread(() -> hideProgressDialog());
        }
    }

    /**
     * Returns true as soon as one video entry has a GL filter or a non-empty colour, and false for
     * an empty list. Spacer entries are skipped.
     */
    private boolean checkIfFiltersAppliedOnAnyVideoSegment() {
        boolean isFiltersApplied = false;
        for (int i = 0; i < progressBarModels.size(); i++) {
            if (progressBarModels.get(i).isVideoItem()) {
                if (progressBarModels.get(i).isFilterSelected() || !progressBarModels.get(i).getFilterColor().isEmpty()) {
                    isFiltersApplied = true;
                    break;
                }
            }
        }
        return isFiltersApplied;
    }

    private void createVideoColorFilter() {
        initializeViewForColorFiltersVideo();
    }

    /**
     * Missing files are ignored, and the return value of delete() is not checked.
     */
    private void deleteFileFromDisk(String filePath) {
        File file = new File(filePath);
        if (file.exists()) {
            file.delete();
        }
    }

    /**
     * Clears every selection in the GL filter dialog. When a model is given, it re-marks only the
     * entry whose FilterType equals that model's saved filter, so the dialog shows that segment's
     * choice.
     */
    private void deselectAllVideoFilters(ProgressBarModel progressBarModel) {
        for (int i=0; i<filterItems.size(); i++) {
            LanratoFilterModel lanratoFilterModel = filterItems.get(i);
            if (progressBarModel!=null && progressBarModel.getSelectedGlFilter()==lanratoFilterModel.getFilterType()) {
                lanratoFilterModel.setSelected(true);
            } else {
                lanratoFilterModel.setSelected(false);
            }
            filterItems.set(i, lanratoFilterModel);
        }
        lanratoFilterAdapter.notifyDataSetChanged();
    }

    private void disableBackNavigationCameraActivity() {
        /* Posts an event asking the camera activity to finish, so back navigation
         * cannot return to it */
        Bus bus = AppController.getBus();
        // JSONObject.put declares JSONException, so the post is wrapped and a failure is only
        // logged.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("eventName", "killCameraActivity");
            bus.post(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Marks every entry as not playing and refreshes the bars. After this, updates keyed on the
     * playing entry, such as colour or GL filter choices, find no target.
     */
    private void disableUIStatusOfPlaying() {
        for (int i=0; i<progressBarModels.size(); i++) {
            ProgressBarModel progressBarModel = progressBarModels.get(i);
            progressBarModel.setPlaying(false);
            progressBarModels.set(i, progressBarModel);
        }
        progressBarAdapter.notifyDataSetChanged();
    }

    /**
     * Inverse of the colour strings that switchFilterToVideo stores: an exact ARGB match gives
     * indexes 1 to 6. Transparent, or any colour not in the list, gives 0.
     */
    private int fetchColorFilterPosition(int color) {
        int filterPosition = 0;
        if (color == Color.TRANSPARENT) {
            filterPosition = 0;
        } else if (color == Color.parseColor("#807FF489")) {
            filterPosition = 1;
        } else if (color == Color.parseColor("#80dc070e")) {
            filterPosition = 2;
        } else if (color == Color.parseColor("#803362c1")) {
            filterPosition = 3;
        } else if (color == Color.parseColor("#80c13378")) {
            filterPosition = 4;
        } else if (color == Color.parseColor("#8033c144")) {
            filterPosition = 5;
        } else if (color == Color.parseColor("#80712989")) {
            filterPosition = 6;
        }
        return filterPosition;
    }

    /**
     * Returns the progressBarModels index of the first video entry that is playing, or 0 when none
     * is playing.
     */
    private int fetchPositionOfCurrentlyPlayingVideo() {
        int position = 0;
        for (int i=0; i<progressBarModels.size(); i++) {
            if (progressBarModels.get(i).isVideoItem()) {
                if (progressBarModels.get(i).isPlaying()) {
                    position = i;
                    break;
                }
            }
        }
        return position;
    }

    /**
     * Maps a path to its index in progressBarModels, and returns 0 when no video entry has that
     * path. With three segments, the path of the second one normally maps to index 2 because of
     * the spacers.
     */
    private int fetchPositionOfProgressBarItem(String videoPath) {
        int position = 0;
        for (int i=0; i<progressBarModels.size(); i++) {
            if (progressBarModels.get(i).isVideoItem()) {
                if (progressBarModels.get(i).getVideoPath().equals(videoPath)) {
                    position = i;
                    break;
                }
            }
        }
        return position;
    }

    /**
     * Maps a path to its index in recordedVideoFiles, and returns 0 when the path is not found.
     */
    private int fetchPositionOfRecordedFile(String videoPathStr) {
        int position = 0;
        for (int i=0; i<recordedVideoFiles.size(); i++) {
            if (recordedVideoFiles.get(i).equals(videoPathStr)) {
                position = i;
                break;
            }
        }
        return position;
    }

    /**
     * Moves the render chain forward by one segment. It stores a new output path if there is one,
     * then renders the next segment or skips it by calling itself with null, and opens the next
     * screen after the last index. Example with three segments where only segment 1 has a filter:
     * the chain starts at 1, its result is stored, segment 2 is skipped, and the screen changes.
     */
    private void handleApplyFilterResult(String outputPath, int position) {
        if (outputPath!=null) {
            // The rendered file is fast-started before it is recorded. The value written back is
            // the fast-started path, or the composer output when fast-start fails.
            outputPath = makeMp4FilesStreamable(outputPath);
            recordedVideoFiles.set(position, outputPath);
        }
        // The next segment is found by path. This only works while later entries in
        // recordedVideoFiles still match the paths in progressBarModels, which are not updated
        // during rendering.
        if (position+1<recordedVideoFiles.size()) {
            // Handle for next item
            int positionOfProgressBarItem = fetchPositionOfProgressBarItem(recordedVideoFiles.get(position+1));
            ProgressBarModel progressBarModel = progressBarModels.get(positionOfProgressBarItem);
            if (progressBarModel.isFilterSelected() || !progressBarModel.getFilterColor().isEmpty()) {
                processVideo(progressBarModel, position+1);
            } else {
                // A segment without a filter is skipped at once through recursion on the same
                // thread, so the depth is at most the number of segments.
                handleApplyFilterResult(null, position+1);
            }
        } else {
            // Process completed, handle for other views
            cancelProgressDialog();
            // startNextActivity starts an activity, so it is posted to the UI thread; this method
            // may run on a composer callback thread.
            runOnUiThread(() -> startNextActivity());
        }
    }

    /**
     * Swipes cycle the colour tint only while a segment is selected to play; otherwise a hint
     * toast is shown.
     */
    private void initializeViewForColorFiltersVideo() {
        swipeFilterView.setOnTouchListener(
                new OnSwipeTouchListener(this) {
                    @Override
                    public void onSwipeLeft() {
                        if (filterEnabled) {
                            filter--;
                            // The index wraps at both ends of 0 to 6: swiping left from 0 goes to
                            // 6, and swiping right from 6 (below) goes to 0.
                            if (filter < 0) filter = 6;
                            switchFilterToVideo(filter);
                        } else {
                            Toast.makeText(DuetVideoPreviewActivity.this, getString(R.string.select_segment_colorfilter), Toast.LENGTH_SHORT).show();
                        }
                    }
                    @Override
                    public void onSwipeRight() {
                        if (filterEnabled) {
                            filter++;
                            if (filter > 6) filter=0;
                            switchFilterToVideo(filter);
                        } else {
                            Toast.makeText(DuetVideoPreviewActivity.this, getString(R.string.select_segment_colorfilter), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Writes a fast-started copy of readPath to a new timestamped file in folderPath. On success
     * the input is deleted and the new path is returned. If fastStart returns false or throws,
     * readPath is returned unchanged and the empty output file is left in place.
     */
    private String makeMp4FilesStreamable(String readPath) {
        File read = new File(readPath);
        File writePath = new File(folderPath, System.currentTimeMillis() + appName + ".mp4");
        try {
            if (!writePath.exists()) {
                writePath.createNewFile();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            // Any of the three caught exception types, or a false result, falls through to
            // returning the input path.
            boolean successful = QtFastStart.fastStart(read, writePath);
            if (successful){
                deleteFileFromDisk(readPath);
                return writePath.getAbsolutePath();
            }
        } catch (QtFastStart.MalformedFileException e) {
            // Not an error, the original video is kept
            e.printStackTrace();
        } catch (QtFastStart.UnsupportedFileException e) {
            // Not an error, the original video is kept
            e.printStackTrace();
        } catch (IOException e) {
            // Not an error, the original video is kept
            e.printStackTrace();
        }
        return readPath;
    }

    /**
     * Appends one unselected model for each FilterType from createFilterList, using the enum name
     * as its label; index 0 is the fallback filter used elsewhere.
     */
    private void prepareFilterItems() {
        List<FilterType> filterTypes = FilterType.createFilterList();
        for (int i=0; i<filterTypes.size(); i++) {
            LanratoFilterModel lanratoFilterModel = new LanratoFilterModel();
            lanratoFilterModel.setFilterId(filterTypes.get(i));
            lanratoFilterModel.setFilterName(filterTypes.get(i).name());
            lanratoFilterModel.setSelected(false);
            filterItems.add(lanratoFilterModel);
        }
    }

    /**
     * Builds the segment bars. Each bar is as wide as its share of the maximum duration, and each
     * is followed by a spacer. The click handler then selects a segment for solo playback and
     * filter editing, or deselects it.
     */
    private void prepareVideoPlaybackFiles(int duration) {
        progressBarModels = new ArrayList<>();
        progressBarAdapter = new ProgressBarAdapter(this, progressBarModels);
        rvProgressBars.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvProgressBars.setAdapter(progressBarAdapter);
        // Pixels per second across the full width; for example, 1080 px over 60 s gives 18 px per
        // second.
        float widthPerSecond = screenWidth/ (float) duration;
        for (int i=0; i<recordedVideoFiles.size(); i++) {
            // The start offset of each segment is the sum of the previous durations in
            // milliseconds. Durations of 5, 7 and 3 s give offsets of 0, 5000 and 12000.
            if (i != 0) cumulativeMusicLengthInMs += recordedVideoDurations.get(i-1)*1000;
            ProgressBarModel progressBarModel = new ProgressBarModel();
            progressBarModel.setFilterColor("");
            progressBarModel.setFilterSelected(false);
            progressBarModel.setSelectedGlFilter(null);
            progressBarModel.setPlaying(false);
            // The float result is cut to an int, so at 18 px per second a 5 s segment is 90 px
            // wide.
            int viewWidth = (int) (recordedVideoDurations.get(i)*widthPerSecond);
            progressBarModel.setProgressViewWidth(viewWidth);
            progressBarModel.setVideoItem(true);
            progressBarModel.setCumulativeMusicLengthInMs(cumulativeMusicLengthInMs);
            progressBarModel.setVideoPath(recordedVideoFiles.get(i));
            progressBarModels.add(progressBarModel);
            // Adding a space viewer after that progress bar view item
            ProgressBarModel progressBarModel1 = new ProgressBarModel();
            progressBarModel1.setVideoItem(false);
            progressBarModels.add(progressBarModel1);
        }
        progressBarAdapter.notifyDataSetChanged();
        rvProgressBars.addOnItemTouchListener(
                new RecyclerItemClickListener(this, rvProgressBars ,new RecyclerItemClickListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // Taps on spacer entries fall through without any effect, because only
                        // video entries react.
                        ProgressBarModel progressBarModel = progressBarModels.get(position);
                        if(progressBarModel==null) {
                            return;
                        }
                        if (progressBarModel.isVideoItem()) {
                            // Tapping the segment that is already playing leaves segment mode:
                            // playback goes back to looping through all segments, filter editing
                            // is locked, and an open bottom sheet is hidden.
                            if (progressBarModel.isPlaying()) {
                                specificSegmentSelected = false;
                                disableUIStatusOfPlaying();
                                filterEnabled = false;
                                if(behavior.getState() == BottomSheetBehavior.STATE_EXPANDED){
                                    behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                                }
                            } else {
                                // Tapping another segment first resets the GL dialog selection to
                                // this segment's saved filter, then starts playing it alone.
                                // Segment-only replay depends on specificSegmentSelected being set
                                // before playback starts.
                                specificSegmentSelected = true;
                                // Deselect all video filters
                                if (progressBarModel.isFilterSelected()) {
                                    deselectAllVideoFilters(progressBarModel);
                                } else {
                                    deselectAllVideoFilters(null);
                                }
                                updateUIStatusToPlaying(position);
                                filterEnabled = true;
                            }
                        }
                    }

                    @Override
                    public void onItemLongClick(View view, int position) {
                    }
                }));
    }

    /**
     * Turns a model's choices into applyVideoFilter arguments. When a colour is set, a full-frame
     * bitmap of the render size is filled with that colour to act as the overlay. A GL filter is
     * created only when one was selected. isVideoFilterApplied is passed as true on every branch,
     * so the dialog shows the general processing message.
     */
    private void processVideo(ProgressBarModel progressBarModel, int position) {
        boolean isVideoFilterApplied;
        String currentPath;
        boolean isGLFilterPresent;
        Bitmap bitmap;
        GlFilter glFilter;
        if (progressBarModel.isFilterSelected()) {
            if (progressBarModel.getFilterColor().isEmpty()) {
                glFilter = FilterType.createGlFilter(progressBarModel.getSelectedGlFilter(), this);
                currentPath = progressBarModel.getVideoPath();
                isVideoFilterApplied = true;
                bitmap = null;
                isGLFilterPresent = true;
                applyVideoFilter(glFilter, currentPath, position, isVideoFilterApplied, bitmap, isGLFilterPresent, "");
            } else {
                // ARGB_8888 keeps the alpha of the colour string, so the overlay tints the frame
                // instead of covering it.
                bitmap = Bitmap.createBitmap(screenWidth, screenHeight, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                canvas.drawColor(Color.parseColor(progressBarModel.getFilterColor()));
                isVideoFilterApplied = true;
                glFilter = FilterType.createGlFilter(progressBarModel.getSelectedGlFilter(), this);
                currentPath = progressBarModel.getVideoPath();
                isGLFilterPresent = true;
                applyVideoFilter(glFilter, currentPath, position, isVideoFilterApplied, bitmap, isGLFilterPresent, progressBarModel.getFilterColor());
            }
        } else if (progressBarModel.getFilterColor().isEmpty()) {
            glFilter = null;
            currentPath = progressBarModel.getVideoPath();
            isVideoFilterApplied = true;
            bitmap = null;
            isGLFilterPresent = false;
            applyVideoFilter(glFilter, currentPath, position, isVideoFilterApplied, bitmap, isGLFilterPresent, "");
        } else {
            bitmap = Bitmap.createBitmap(screenWidth, screenHeight, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawColor(Color.parseColor(progressBarModel.getFilterColor()));
            glFilter = null;
            currentPath = progressBarModel.getVideoPath();
            isVideoFilterApplied = true;
            isGLFilterPresent = false;
            applyVideoFilter(glFilter, currentPath, position, isVideoFilterApplied, bitmap, isGLFilterPresent, progressBarModel.getFilterColor());
        }
    }

    /**
     * Pauses and removes the GL view, then stops and releases the player. Both references are set
     * to null so that addMediaToBePlayed knows to rebuild them later.
     */
    private void releasePlayer() {
        if (gpuPlayerView != null) gpuPlayerView.onPause();
        movieWrapper.removeAllViews();
        gpuPlayerView = null;
        if (exoPlayer != null) {
            try {
                exoPlayer.stop();            /* Possibility of stop executed on an idle player, hence a try-catch has been added */
            } catch (IllegalStateException ise) {
                ise.printStackTrace();
            }
            exoPlayer.release();
        }
        exoPlayer = null;
    }

    /**
     * Marks only the dialog entry at the given index as selected and refreshes the dialog list.
     */
    private void selectCurrentFilter(int position) {
        for (int i=0; i<filterItems.size(); i++) {
            LanratoFilterModel lanratoFilterModel = filterItems.get(i);
            if (position == i) {
                lanratoFilterModel.setSelected(true);
            } else {
                lanratoFilterModel.setSelected(false);
            }
            filterItems.set(i, lanratoFilterModel);
        }
        lanratoFilterAdapter.notifyDataSetChanged();
    }

    /**
     * Needs exoPlayer to exist, because the view is bound to the player before it is attached and
     * resumed; onCreate and addMediaToBePlayed both create the player first.
     */
    private void setUpGlPlayerView() {
        gpuPlayerView = new GPUPlayerView(this);
        gpuPlayerView.setSimpleExoPlayer(exoPlayer);
        gpuPlayerView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        movieWrapper.addView(gpuPlayerView);
        gpuPlayerView.onResume();
    }

    /**
     * Rebuilds the media source factory and the player, and attaches the listener that advances or
     * replays segments when playback ends. The DefaultTrackSelector created here is not kept.
     */
    private void setUpSimpleExoPlayer() {
        new DefaultTrackSelector(this);
        DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter.Builder(this).build();
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(this, Util.getUserAgent(this, "yourApplicationName"), bandwidthMeter);
        factory = new ProgressiveMediaSource.Factory(dataSourceFactory);
        exoPlayer = new SimpleExoPlayer.Builder(this).build();
        exoPlayer.addListener(playerEventListener);
    }

    /**
     * Builds the GL filter dialog once: its view, a list of every FilterType and a click handler.
     * showCaptureDialogView later shows this same dialog and view. filterItems must exist before
     * any playback, because addMediaToBePlayed reads its first entry.
     */
    private void setupFilterView() {
        mFiltersView = LayoutInflater.from(DuetVideoPreviewActivity.this).inflate(R.layout.dialog_preview_filters, null);
        RecyclerView rvFilters = mFiltersView.findViewById(R.id.rvFilters);
        mFilterDialog = new AlertDialog.Builder(DuetVideoPreviewActivity.this).create();
        // Cancelling, for example by tapping outside, only dismisses the dialog, so the view and
        // selections are kept for the next time it opens.
        mFilterDialog.setOnCancelListener(DialogInterface::dismiss);
        rvFilters.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        filterItems = new ArrayList<>();
        prepareFilterItems();
        lanratoFilterAdapter = new LanratoFilterAdapter(this, filterItems, true);
        rvFilters.setAdapter(lanratoFilterAdapter);
        rvFilters.addOnItemTouchListener(
                new RecyclerItemClickListener(this, rvFilters ,new RecyclerItemClickListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        if (gpuPlayerView!=null) {
                            LanratoFilterModel lanratoFilterModel = filterItems.get(position);
                            if(lanratoFilterModel==null) {
                                return;
                            }
                            // Tapping the selected filter again switches the preview back to the
                            // fallback filter and clears the choice on the playing segment.
                            // Tapping any other filter applies it, selects it, and saves it on the
                            // playing segment.
                            if (lanratoFilterModel.isSelected()) {
                                gpuPlayerView.setGlFilter(FilterType.createGlFilter(filterItems.get(0).getFilterType(), DuetVideoPreviewActivity.this));
                                // Deselect all video filters
                                deselectAllVideoFilters(null);
                                updateFilterSelectedStatus(false, null);
                            } else {
                                gpuPlayerView.setGlFilter(FilterType.createGlFilter(lanratoFilterModel.getFilterType(), DuetVideoPreviewActivity.this));
                                selectCurrentFilter(position);
                                updateFilterSelectedStatus(true, lanratoFilterModel.getFilterType());
                            }
                        }
                    }

                    @Override
                    public void onItemLongClick(View view, int position) {
                    }
                }));
    }

    /**
     * Shows the dialog at full width along the bottom of the screen, with a transparent
     * background, no dimming and its own animation style.
     */
    private void showCaptureDialogView(AlertDialog alertDialog, View dialogView) {
        alertDialog.show();
        // setContentView comes after show(), so the custom view replaces the layout that
        // AlertDialog sets up the first time it is shown.
        alertDialog.setContentView(dialogView);
        alertDialog.setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams lp = alertDialog.getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        alertDialog.getWindow().setGravity(Gravity.BOTTOM);
        // FLAG_DIM_BEHIND is set but dimAmount is 0, so nothing behind the dialog darkens.
        lp.dimAmount = 0f;
        alertDialog.getWindow().setAttributes(lp);
        alertDialog.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(this, R.color.transparent));
        alertDialog.getWindow().setWindowAnimations(R.style.fx_dlg_style);
    }

    /**
     * Asks the camera screen to close, opens PostActivity with the post path, the type and the
     * current segment list, then finishes this screen.
     */
    private void startNextActivity() {
        disableBackNavigationCameraActivity();
        Intent intent = new Intent(this, PostActivity.class);
        intent.putExtra("path", path);
        intent.putExtra("type", type);
        // After rendering, this list holds the filtered paths, because handleApplyFilterResult
        // replaces entries in place.
        intent.putExtra("videoArray", recordedVideoFiles);
        startActivity(intent);
        supportFinishAfterTransition();
    }

    /**
     * Plays from the first segment, or replays the selected segment when one is chosen. Any
     * exception, such as an empty list, is only logged, so the screen stays up without playback.
     */
    private void startPlayback() {
        try {
            // currentlyPlayingVideoPosition is reset only in loop mode, so resuming with a segment
            // selected plays that segment again.
            if (!specificSegmentSelected) currentlyPlayingVideoPosition = 0;
            int positionOfProgressBarItem = fetchPositionOfProgressBarItem(recordedVideoFiles.get(currentlyPlayingVideoPosition));
            String videoPathStr = progressBarModels.get(positionOfProgressBarItem).getVideoPath();
            addMediaToBePlayed(videoPathStr, progressBarModels.get(positionOfProgressBarItem).getCumulativeMusicLengthInMs(), progressBarModels.get(positionOfProgressBarItem));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Syncs the strip selection with the tint index, tints the swipe overlay with a lighter
     * preview colour, and records the stronger colour string on the playing segment for rendering.
     * The stored strings must match the list in fetchColorFilterPosition exactly.
     */
    private void switchFilterToVideo(int position) {
        for (int i=0;i<filterImages.size();i++){
            filterImages.get(i).setSelected(position==i);
        }

        filterAdapter.notifyDataSetChanged();

        String filterColor = "";

        // Case 0 and any index outside 0 to 6 both store an empty colour; an index out of range
        // also leaves the overlay background as it was.
        switch (position) {
            case 0:
                swipeFilterView.setBackgroundColor(Color.TRANSPARENT);
                break;
            case 1:
                swipeFilterView.setBackgroundColor(Color.parseColor("#507FF489"));
                filterColor = "#807FF489";
                break;
            case 2:
                swipeFilterView.setBackgroundColor(Color.parseColor("#50dc070e"));
                filterColor = "#80dc070e";
                break;
            case 3:
                swipeFilterView.setBackgroundColor(Color.parseColor("#503362c1"));
                filterColor = "#803362c1";
                break;
            case 4:
                swipeFilterView.setBackgroundColor(Color.parseColor("#50c13378"));
                filterColor = "#80c13378";
                break;
            case 5:
                swipeFilterView.setBackgroundColor(Color.parseColor("#5033c144"));
                filterColor = "#8033c144";
                break;
            case 6:
                swipeFilterView.setBackgroundColor(Color.parseColor("#50712989"));
                filterColor = "#80712989";
                break;
        }
        // Update color filter selected status to filter playing model
        updateColorFilterSelectedStatus(filterColor);
    }

    /**
     * Writes the colour only onto the first playing entry. With no segment selected, the preview
     * changes but nothing is saved.
     */
    private void updateColorFilterSelectedStatus(String filterColor) {
        for (int i=0; i<progressBarModels.size(); i++) {
            if (progressBarModels.get(i).isPlaying()) {
                ProgressBarModel progressBarModel = progressBarModels.get(i);
                progressBarModel.setFilterColor(filterColor);
                progressBarModels.set(i, progressBarModel);
                break;
            }
        }
    }

    /**
     * Saves or clears the GL filter choice on the first playing entry, and does nothing when no
     * entry is playing.
     */
    private void updateFilterSelectedStatus(boolean selected, FilterType selectedGlFilter) {
        if (selected) {
            for (int i=0; i<progressBarModels.size(); i++) {
                if (progressBarModels.get(i).isPlaying()) {
                    ProgressBarModel progressBarModel = progressBarModels.get(i);
                    progressBarModel.setFilterSelected(true);
                    progressBarModel.setSelectedGlFilter(selectedGlFilter);
                    progressBarModels.set(i, progressBarModel);
                    break;
                }
            }
        } else {
            for (int i=0; i<progressBarModels.size(); i++) {
                if (progressBarModels.get(i).isPlaying()) {
                    ProgressBarModel progressBarModel = progressBarModels.get(i);
                    progressBarModel.setFilterSelected(false);
                    progressBarModel.setSelectedGlFilter(null);
                    progressBarModels.set(i, progressBarModel);
                    break;
                }
            }
        }
    }

    /**
     * Marks only the entry at position as playing and starts playing it.
     * currentlyPlayingVideoPosition is synced to that segment's index in recordedVideoFiles so
     * that later playback lookups stay consistent.
     */
    private void updateUIStatusToPlaying(int position) {
        for (int i=0; i<progressBarModels.size(); i++) {
            ProgressBarModel progressBarModel = progressBarModels.get(i);
            if (position == i) {
                progressBarModel.setPlaying(true);
                currentlyPlayingVideoPosition = fetchPositionOfRecordedFile(progressBarModel.getVideoPath());
                addMediaToBePlayed(progressBarModel.getVideoPath(), progressBarModel.getCumulativeMusicLengthInMs(), progressBarModel);
            } else {
                progressBarModel.setPlaying(false);
            }
            progressBarModels.set(i, progressBarModel);
        }
        progressBarAdapter.notifyDataSetChanged();
    }

    /**
     * Disposes of the shared capture result before going back.
     */
    @OnClick(R.id.back)
    public void back() {
        ResultHolder.dispose();
        super.onBackPressed();
    }

    /**
     * Opens the colour strip sheet only while a segment is selected; otherwise a hint toast is
     * shown.
     */
    @OnClick(R.id.filters)
    public void filters() {
        if (filterEnabled) {
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        } else {
            Toast.makeText(this, getString(R.string.select_segment_colorfilter), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * With no filter or colour on any segment, the screen moves on at once. Otherwise the render
     * chain starts behind a modal progress dialog that cannot be cancelled and runs from 0 to 100.
     */
    @OnClick(R.id.next)
    public void next() {
        if (checkIfFiltersAppliedOnAnyVideoSegment()) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setCancelable(false);
            progressDialog.setIndeterminate(false);
            progressDialog.setMax(100);
            progressDialog.setProgress(0);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progressDialog.show();
            applyVideoFilters();
        } else {
            startNextActivity();
        }
    }

    /**
     * Setup order matters. The output folder and render size come first. The player must exist
     * before the GL view. The filter dialog and the progress bars must exist before startPlayback,
     * because addMediaToBePlayed reads filterItems and switchFilterToVideo reads filterImages and
     * filterAdapter.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_duet_video_preview);

        /* Set up butter knife bindings */
        ButterKnife.bind(this);

        // supportFinishAfterTransition only schedules the finish, so the rest of onCreate still
        // runs when the capture type is not video.
        String captureType = ResultHolder.getType();
        if(captureType != null){
            if(!captureType.equals("video")){
                supportFinishAfterTransition();
            }
        }

        /* Setup folders */
        appName = "Demo";
        File folder;
        // Outputs go to a Media folder under the app's external files directory when storage is
        // mounted, and under internal files otherwise.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            folder = new File(getExternalFilesDir(null) + "/" + getResources().getString(R.string.app_name) + "/Media/");
        } else {
            folder = new File(getFilesDir() + "/" + getResources().getString(R.string.app_name) + "/Media/");
        }

        // The recorded video size, when it is supplied, replaces the display size for the preview
        // height, the render size and the overlay bitmaps.
        screenHeight = getIntent().getIntExtra("videoHeight",screenHeight);
        screenWidth = getIntent().getIntExtra("videoWidth",screenWidth);

        if (!folder.exists() && !folder.isDirectory()) {
            folder.mkdirs();
        }

        /* Setup movie player */
        movieWrapper = findViewById(R.id.layout_movie_wrapper);

        // The player container and the swipe overlay get the same height, so the tint covers
        // exactly the video area.
        ViewGroup.LayoutParams params = movieWrapper.getLayoutParams();
        params.height = screenHeight;
        movieWrapper.setLayoutParams(params);

        ViewGroup.LayoutParams params1 = swipeFilterView.getLayoutParams();
        params1.height = screenHeight;
        swipeFilterView.setLayoutParams(params1);
        folderPath = folder.getAbsolutePath();

        // Both lists come from the intent, at matching indexes; recordedVideoDurations must have
        // at least as many entries as recordedVideoFiles.
        recordedVideoFiles = getIntent().getStringArrayListExtra("videoArray");
        recordedVideoDurations = getIntent().getIntegerArrayListExtra("durationArray");

        // Set up simple ExoPlayer
        setUpSimpleExoPlayer();

        // Set up GLPlayer View
        setUpGlPlayerView();

        // Setup filter recycler view UI
        setupFilterView();

        try {
            // A durations list shorter than the file list throws while bars are built, and the
            // error is only logged, leaving partial bars.
            prepareVideoPlaybackFiles(getIntent().getIntExtra("maximumDuration", 60));   // Pass duration in seconds
        } catch (IndexOutOfBoundsException ioobe) {
            ioobe.printStackTrace();
        }

        type = "video";  // Always video post-duet
        path = recordedVideoFiles.get(0); // Post path as first recorded path

        // Seven strip entries at indexes 0 to 6, matching the cases in switchFilterToVideo; entry
        // 0 starts selected and has no colour.
        filterImages = new ArrayList<>();
        filterImages.add(new Filter(R.drawable.filter0, "", true));
        filterImages.add(new Filter(R.drawable.filter1, "#507FF489", false));
        filterImages.add(new Filter(R.drawable.filter2, "#50dc070e", false));
        filterImages.add(new Filter(R.drawable.filter3, "#503362c1", false));
        filterImages.add(new Filter(R.drawable.filter4, "#50c13378", false));
        filterImages.add(new Filter(R.drawable.filter5, "#5033c144", false));
        filterImages.add(new Filter(R.drawable.filter6, "#50712989", false));

        /* Setup recyclerViews */
        filterAdapter = new FilterAdapter(this, filterImages, this);
        rvFilters.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvFilters.setAdapter(filterAdapter);

        // Initialize the view for color filter video
        createVideoColorFilter();

        // Start playback
        startPlayback();

        /* Setup bottom sheets */
        behavior = BottomSheetBehavior.from(bottomSheet);
        // The colour strip sheet starts hidden, and filters() opens it.
        behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
    }

    @Override
    protected void onDestroy() {
        // The progress dialog is dismissed if it is still showing, so it is not left attached
        // after the activity goes away.
        super.onDestroy();
        try {
            cancelProgressDialog();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Strip taps share the filter field with swipes, so swiping next continues from the tapped
     * index.
     */
    @Override
    public void onFilterSelected(int filter) {
        this.filter = filter;
        switchFilterToVideo(filter);
    }

    /**
     * onStop releases the player, so every resume after the first rebuilds playback through
     * startPlayback.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (notFirstTime) {
            startPlayback();
        } else {
            notFirstTime = true;
        }
    }

    /**
     * The player and GL view are released while the screen is not visible; a failure during
     * release is only logged, so onStop still completes.
     */
    @Override
    protected void onStop() {
        try {
            releasePlayer();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onStop();
    }

    // Listener for exoplayer's events
    private Player.Listener playerEventListener = new Player.Listener() {
        @Override
        public void onTimelineChanged(Timeline timeline, int reason) { }
        @Override
        public void onLoadingChanged(boolean isLoading) { }

        @Override
        public void onAvailableCommandsChanged(Player.Commands commands) { }

        @Override
        public void onMediaItemTransition(@Nullable MediaItem mediaItem, int reason) { }

        @Override
        public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) { }

        @Override
        public void onTracksChanged(Tracks tracks) { }

        @Override
        public void onMaxSeekToPreviousPositionChanged(long maxSeekToPreviousPositionMs) { }

        @Override
        public void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) { }

        @Override
        public void onIsPlayingChanged(boolean isPlaying) { }

        @Override
        public void onRepeatModeChanged(int repeatMode) { }

        @Override
        public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) { }

        @Override
        public void onPlayerError(PlaybackException error) { }

        @Override
        public void onPositionDiscontinuity(int reason) { }

        @Override
        public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) { }

        @Override
        public void onPlaybackStateChanged(int state) {
        }

        @Override
        public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) { }

        @Override
        public void onPlayerErrorChanged(@Nullable PlaybackException error) { }

        @Override
        public void onEvents(Player player, Player.Events events) { }

        @Override
        public void onMediaMetadataChanged(MediaMetadata mediaMetadata) { }

        @Override
        public void onPlaylistMetadataChanged(MediaMetadata mediaMetadata) { }

        @Override
        public void onSeekBackIncrementChanged(long seekBackIncrementMs) { }

        @Override
        public void onIsLoadingChanged(boolean isLoading) {  }

        @Override
        public void onSeekForwardIncrementChanged(long seekForwardIncrementMs) {  }

        @Override
        public void onTrackSelectionParametersChanged(TrackSelectionParameters parameters) {  }

        // Drives playback when a segment ends. In segment mode the playing entry replays.
        // Otherwise play moves to the next file and wraps to the first after the last; for
        // example, with three files, the end of index 2 restarts at index 0.
        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int state) {
            if (state == Player.STATE_ENDED) {
                if (recordedVideoFiles.size()>0) {
                    int playbackFilePosition = 0;
                    if (specificSegmentSelected) {
                        // Replay the selected segment
                        playbackFilePosition = fetchPositionOfCurrentlyPlayingVideo();
                    } else {
                        // The index advances only while there is a next file; its bar entry is
                        // then found by path.
                        if (currentlyPlayingVideoPosition<recordedVideoFiles.size()-1) {
                            currentlyPlayingVideoPosition=currentlyPlayingVideoPosition+1;
                            playbackFilePosition = fetchPositionOfProgressBarItem(recordedVideoFiles.get(currentlyPlayingVideoPosition));
                        } else {
                            // Loop back to the first segment
                            currentlyPlayingVideoPosition=0;
                            // The first entry of progressBarModels is the first video entry,
                            // because spacers always come after their segment.
                            addMediaToBePlayed(recordedVideoFiles.get(0), 0, progressBarModels.get(0));
                            return;
                        }
                    }
                    addMediaToBePlayed(progressBarModels.get(playbackFilePosition).getVideoPath(), progressBarModels.get(playbackFilePosition).getCumulativeMusicLengthInMs(), progressBarModels.get(playbackFilePosition));
                }
            }
        }
    };

    /**
     * Tapping the video area opens the GL filter dialog, but only while a segment is selected.
     */
    @OnClick(R.id.swipe_for_filter_video)
    public void updateFiltersVisibility() {
        // Shows up the filter dialog so user can choose video filters
        if (filterEnabled) {
            showCaptureDialogView(mFilterDialog, mFiltersView);
        } else {
            Toast.makeText(this, getString(R.string.select_segment_videofilter), Toast.LENGTH_SHORT).show();
        }
    }
}
