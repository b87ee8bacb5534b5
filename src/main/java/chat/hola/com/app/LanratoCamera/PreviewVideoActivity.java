/*
 * Plays a list of recorded video segments back to back, with an optional separate audio track, and
 * lets the user pick a GL filter and a color tint for each segment, then writes those choices into
 * new MP4 files before moving on to posting. The main shared state is progressBarModels, which
 * holds two entries per segment, a video item and a spacer. Each video item records that segment's
 * chosen filter, its color and whether it is marked playing, and the player listener, both pickers
 * and the export chain all read these entries. Tapping a segment marks it playing and enables the
 * pickers, and any choice made is written onto whichever model is playing. On next, segments that
 * carry a choice are exported one at a time in recordedVideoFiles order, each completion starting
 * the next, and the last one launches the posting step.
 */
package chat.hola.com.app.LanratoCamera;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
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
import chat.hola.com.app.Database.PostDb;
import chat.hola.com.app.LanratoCamera.gpuv.composer.GPUMp4Composer;
import chat.hola.com.app.LanratoCamera.gpuv.egl.filter.GlFilter;
import chat.hola.com.app.LanratoCamera.gpuv.egl.filter.GlFilterGroup;
import chat.hola.com.app.LanratoCamera.gpuv.egl.filter.GlOverlayFilter;
import chat.hola.com.app.LanratoCamera.gpuv.player.GPUPlayerView;
import chat.hola.com.app.Utilities.OnSwipeTouchListener;
import chat.hola.com.app.Utilities.RecyclerItemClickListener;
import chat.hola.com.app.post.PostActivity;
import chat.hola.com.app.post.model.Post;
import chat.hola.com.app.post.model.PostData;

import com.lanrato.app.R;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;
import com.squareup.otto.Bus;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Also receives taps on the color tiles of the bottom sheet through onFilterSelected.
 */
public class PreviewVideoActivity extends AppCompatActivity implements FilterAdapter.SelectFilterListner {

    private static final String TAG = PreviewVideoActivity.class.getSimpleName();

    /**
     * Container that setUpGlPlayerView adds the GPU player view to and that releasePlayer empties
     * again.
     */
    private MovieWrapperView movieWrapper;
    @BindView(R.id.eT_caption)
    EditText eT_caption;
    @BindView(R.id.rvFilters)
    RecyclerView rvFilters;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.rvProgressBars)
    RecyclerView rvProgressBars;
    @BindView(R.id.bottom_sheet)
    View bottomSheet;

    /**
     * Seven color tiles whose positions 0 to 6 line up with the cases in switchFilterToVideo and
     * with the results of fetchColorFilterPosition.
     */
    private ArrayList<Filter> filterImages;
    /**
     * Running start offset of each segment within the audio track, built up in
     * prepareVideoPlaybackFiles. It is never reset, so that method relies on being called once per
     * activity.
     */
    private int cumulativeMusicLengthInMs;
    private String path, type, folderPath, musicId, audioFile, appName;
    /**
     * Current color position, 0 to 6; swipes move it and wrap at both ends.
     */
    private int filter = 0;
    /**
     * True only while a tapped segment is marked playing. It gates swipes, the color bottom sheet
     * and the GL filter dialog.
     */
    private boolean filterEnabled;
    private GPUPlayerView gpuPlayerView;
    private ArrayList<LanratoFilterModel> filterItems;
    private LanratoFilterAdapter lanratoFilterAdapter;
    /**
     * Sized to the display by default. onCreate replaces width and height with the intent's
     * videoWidth and videoHeight when these are given. The two values set the export frame size
     * and the size of the color overlay bitmap.
     */
    private DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
    private int screenWidth = displayMetrics.widthPixels;
    private int screenHeight = displayMetrics.heightPixels;
    /**
     * Lets onResume skip its first call, because onCreate has already started playback.
     */
    private boolean notFirstTime = false;
    private ProgressiveMediaSource.Factory factory;
    private SimpleExoPlayer exoPlayer;
    /**
     * Separate audio player, created only when an audio extra was passed.
     */
    private MediaPlayer player;
    private View view_filter;
    private FilterAdapter filterAdapter;
    /**
     * Segment paths in play order; export replaces each entry in place with its filtered file.
     */
    private ArrayList<String> recordedVideoFiles;
    /**
     * Parallel to recordedVideoFiles and read with the same index.
     */
    private ArrayList<Integer> recordedVideoDurations;
    /**
     * Index into recordedVideoFiles, not into progressBarModels.
     */
    private int currentlyPlayingVideoPosition = 0;
    /**
     * Segment k sits at index 2k as a video item, and its spacer sits at 2k+1.
     */
    private ArrayList<ProgressBarModel> progressBarModels;
    private ProgressBarAdapter progressBarAdapter;
    private BottomSheetBehavior behavior;
    private ProgressDialog progressDialog;

    private View mFiltersView;
    private AlertDialog mFilterDialog;
    /**
     * When true, playback loops the tapped segment and the audio seeks to that segment's offset.
     */
    private boolean specificSegmentSelected = false;

    /**
     * Attached to every player built in setUpSimpleExoPlayer, so it survives rebuilds after
     * onStop.
     */
    private Player.Listener playerEventListener = new Player.Listener() {

        /*
         * Once the current segment has ended, plays the next segment,
         * replays the selected one or starts again from the first segment.
         */
        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            // Example with three segments and none selected: ending at file position 1 moves to
            // position 2, which is bar index 4. Ending at position 2 wraps to 0 and restarts the
            // audio from its start.
            if (playbackState == Player.STATE_ENDED && recordedVideoFiles.size() > 0) {
                int currentSegmentVideoPosition;
                if (specificSegmentSelected) {
                    // Looks up the bar still marked playing, so the same segment is prepared
                    // again.
                    currentSegmentVideoPosition = fetchPositionOfCurrentlyPlayingVideo();
                } else {
                    if (currentlyPlayingVideoPosition < recordedVideoFiles.size() - 1) {
                        currentlyPlayingVideoPosition++;
                        currentSegmentVideoPosition = fetchPositionOfProgressBarItem(recordedVideoFiles.get(currentlyPlayingVideoPosition));
                    } else {
                        currentSegmentVideoPosition = 0;
                        currentlyPlayingVideoPosition = 0;
                        if (player != null) {
                            player.pause();
                            player.seekTo(0);
                            player.start();
                        }
                        // The offset passed is 0, and addMediaToBePlayed seeks audio only when a
                        // segment is selected, so the restart just above is what lines the audio
                        // up here.
                        addMediaToBePlayed(recordedVideoFiles.get(currentlyPlayingVideoPosition),
                                currentSegmentVideoPosition, progressBarModels.get(currentSegmentVideoPosition));
                        return;
                    }
                }
                addMediaToBePlayed(progressBarModels.get(currentSegmentVideoPosition).getVideoPath(),
                        progressBarModels.get(currentSegmentVideoPosition).getCumulativeMusicLengthInMs(),progressBarModels.get(currentSegmentVideoPosition));
            }
        }
    };


    /**
     * The message is 1-based: segment index 0 shows as 1.
     */
    private void showSegmentProgress(int currentSegmentToProcess) {
        progressDialog.setProgress(0);
        progressDialog.setMessage(getResources().getString(R.string.processing_segment) + " " + (currentSegmentToProcess + 1));
    }

    private void dismissProgress() {
        progressDialog.cancel();
    }

    /**
     * This method prepares the given segment for playback on the video player
     * and applies the filters selected for it
     *
     */
    private void addMediaToBePlayed(String videoPath, int cumulativeMusicLengthInMs, ProgressBarModel progressBarModel) {
        // Both players are rebuilt on demand because releasePlayer nulls them in onStop. The
        // player must come first, since the view binds to it.
        if (exoPlayer == null) {
            setUpSimpleExoPlayer();
        }
        if (gpuPlayerView == null) {
            setUpGlPlayerView();
        }
        // Each call prepares a fresh source, replacing whatever the player held before.
        ProgressiveMediaSource videoSource = factory.createMediaSource(MediaItem.fromUri(Uri.parse(videoPath)));
        exoPlayer.prepare(videoSource);
        exoPlayer.setPlayWhenReady(true);

        // Restores the segment's own GL filter, or the first entry of filterItems as the baseline
        // when none was chosen.
        if(progressBarModel.isFilterSelected()) {
            gpuPlayerView.setGlFilter(FilterType.createGlFilter(progressBarModel.getSelectedGlFilter(), this));
        }
        else {
            gpuPlayerView.setGlFilter(FilterType.createGlFilter(filterItems.get(0).getFilterType(), this));
        }

        // An empty stored color means position 0, which is transparent. A stored string is parsed
        // and mapped back to its tile position. switchFilterToVideo then writes the same color
        // back onto the playing model.
        if(progressBarModel.getFilterColor().isEmpty()){
            filter = 0;
            switchFilterToVideo(0);
        }
        else {
            filter = fetchColorFilterPosition(Color.parseColor(progressBarModel.getFilterColor()));
            switchFilterToVideo(filter);
        }

        // Audio is moved only for a selected segment; in continuous playback the audio simply
        // keeps running alongside the segments.
        if (player != null && specificSegmentSelected) {
            player.pause();
            player.seekTo(cumulativeMusicLengthInMs);
            player.start();
        }
    }

    /**
     * Builds the final filter and exports one segment. With a GL filter and a color, the two are
     * grouped; with a GL filter only, it is used as is; without a GL filter, the color overlay
     * alone is used. Callers reach the last case only when a color is stored.
     */
    private void applyVideoFilter(GlFilter glFilter, String input, int currentSegmentToProcess, boolean lastProcessCompleted, Bitmap b, boolean isGLFilterPresent, String filterColor) {
        GlOverlayFilter glOverlayFilter;
        if(isGLFilterPresent) {
            if (!filterColor.isEmpty()) {
                glOverlayFilter = new GlBitmapOverlayFilter(b);
                glOverlayFilter.setFrameSize(screenWidth, screenHeight);
                glFilter = new GlFilterGroup(glFilter, glOverlayFilter);
            }
        }
        else{
            glOverlayFilter = new GlBitmapOverlayFilter(b);
            glOverlayFilter.setFrameSize(screenWidth, screenHeight);
            glFilter = glOverlayFilter;
        }

        // processVideo always passes true here, so the dialog shows the processing_video message
        // rather than a segment number.
        if (progressDialog != null && progressDialog.isShowing()) {
            if (lastProcessCompleted) {
                runOnUiThread(() -> progressDialog.setMessage(getResources().getString(R.string.processing_video)));
            } else {
                runOnUiThread(() -> showSegmentProgress(currentSegmentToProcess));
            }
        }
        // The output name is the current time in milliseconds followed by appName and .mp4, inside
        // folderPath.
        File filetemppath = new File(folderPath, System.currentTimeMillis() + appName + ".mp4");
        if (!filetemppath.exists()) {
            try {
                filetemppath.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        String output = filetemppath.getAbsolutePath();
        // Dialog updates below go through runOnUiThread, so they run on the UI thread whichever
        // thread the composer calls back on. Progress arrives as a fraction and is scaled by 100
        // to fit the dialog's maximum.
        new GPUMp4Composer(input, output)
                .size(screenWidth, screenHeight)
                .filter(glFilter)
                .listener(new GPUMp4Composer.Listener() {
                    private void updateVideoProgress(double progress) {
                        progressDialog.setProgress((int) (progress * 100));
                    }

                    private void showCompletedProgress() {
                        progressDialog.setProgress(100);
                    }

                    @Override
                    public void onProgress(double progress) {
                        if (progressDialog != null && progressDialog.isShowing()) {
                            runOnUiThread(() -> updateVideoProgress(progress));
                        }
                    }

                    @Override
                    public void onCompleted() {
                        if (progressDialog != null && progressDialog.isShowing()) {
                            runOnUiThread(() -> showCompletedProgress());
                        }
                        // Deletes the segment's previous file once the filtered copy exists, then
                        // hands on to the next segment.
                        deleteFileFromDisk(input);
                        handleApplyFilterResult(output, currentSegmentToProcess);
                    }

                    @Override
                    public void onCanceled() {

                    }

                    @Override
                    public void onFailed(Exception e) {
                        // Drops the partial output. Passing null keeps the input path in
                        // recordedVideoFiles, and the chain still moves on.
                        deleteFileFromDisk(output);
                        handleApplyFilterResult(null, currentSegmentToProcess);
                    }
                })
                .start();
    }

    /**
     * This method applies filters on video
     *
     */
    private void applyVideoFilters() {
        // Starts the chain at the first segment that has a choice, then stops. Later segments are
        // reached only through handleApplyFilterResult, so just one composer runs at a time.
        for (int i = 0; i < progressBarModels.size(); i++) {
            if (progressBarModels.get(i).isVideoItem() && (progressBarModels.get(i).isFilterSelected() || !progressBarModels.get(i).getFilterColor().isEmpty())) {
                ProgressBarModel progressBarModel = progressBarModels.get(i);
                // Maps the bar entry back to its index in recordedVideoFiles, which the chain uses
                // as its counter.
                int currentSegmentToProcess = fetchPositionOfRecordedFile(progressBarModel.getVideoPath());
                processVideo(progressBarModel, currentSegmentToProcess);
                break;
            }
        }
    }

    private void cancelProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            runOnUiThread(() -> dismissProgress());
        }
    }

    /**
     * Uses the same test as applyVideoFilters; next relies on it to choose between exporting and
     * moving straight on.
     */
    private boolean checkIfFiltersAppliedOnAnyVideoSegment() {
        for (int i = 0; i < progressBarModels.size(); i++) {
            if (progressBarModels.get(i).isVideoItem() && (progressBarModels.get(i).isFilterSelected() || !progressBarModels.get(i).getFilterColor().isEmpty())){
                return true;
            }
        }
        return false;
    }
    //Initialize Filter View
    private void createVideoColorFilter() {
        // This view takes the swipes, and its background shows the preview tint.
        view_filter = findViewById(R.id.swipe_for_filter_video);
        initializeViewForColorFiltersVideo();
    }

    /**
     * Does nothing when the file is absent.
     */
    private void deleteFileFromDisk(String path) {
        File filetemp = new File(path);
        if (filetemp.exists()) {
            filetemp.delete();
        }
    }

    /**
     * Syncs the GL dialog's selection to a segment. Null clears every item; otherwise only the
     * item whose filter type equals the model's filter is marked.
     */
    private void deselectAllVideoFilters(ProgressBarModel progressBarModel) {
        for (int i = 0; i < filterItems.size(); i++) {
            LanratoFilterModel lanratoFilterModel = filterItems.get(i);
            if(progressBarModel == null) {
                lanratoFilterModel.setSelected(false);
            }
            else{
                if(progressBarModel.getSelectedGlFilter() == lanratoFilterModel.getFilterType()){
                    lanratoFilterModel.setSelected(true);
                }
                else{
                    lanratoFilterModel.setSelected(false);
                }
            }
            filterItems.set(i, lanratoFilterModel);
        }
        lanratoFilterAdapter.notifyDataSetChanged();
    }

    /**
     * Posts on the shared Otto bus; subscribers tell events apart by the eventName key.
     */
    private void disableBackNavigationCameraActivity() {
        try {
            Bus bus = AppController.getBus();
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("eventName", "killCameraActivity");
            bus.post(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Once nothing is marked playing, updateColorFilterSelectedStatus and
     * updateFilterSelectedStatus find no model to write to.
     */
    private void disableUIStatusOfPlaying() {
        for (int i = 0; i < progressBarModels.size(); i++) {
            ProgressBarModel progressBarModel = progressBarModels.get(i);
            progressBarModel.setPlaying(false);
            progressBarModels.set(i, progressBarModel);
        }
        progressBarAdapter.notifyDataSetChanged();
    }

    /**
     * Inverse of the stored strings set in switchFilterToVideo, compared as parsed color ints. An
     * unknown color falls back to 0, the same position as transparent.
     */
    private int fetchColorFilterPosition(int correspondingColorCode) {
        if(correspondingColorCode == Color.TRANSPARENT){
            return 0;
        }
        else if(correspondingColorCode == Color.parseColor("#807FF489")){
            return 1;
        }
        else if(correspondingColorCode == Color.parseColor("#80dc070e")){
            return 2;
        }
        else if(correspondingColorCode == Color.parseColor("#803362c1")){
            return 3;
        }
        else if(correspondingColorCode == Color.parseColor("#80c13378")){
            return 4;
        }
        else if(correspondingColorCode == Color.parseColor("#8033c144")){
            return 5;
        }
        else if(correspondingColorCode == Color.parseColor("#80712989")){
            return 6;
        }
        return 0;
    }

    /**
     * Returns a progress bar index; when nothing is playing, the fallback 0 is the first video
     * bar.
     */
    private int fetchPositionOfCurrentlyPlayingVideo() {
        for (int i = 0; i < progressBarModels.size(); i++) {
            if (progressBarModels.get(i).isVideoItem() && progressBarModels.get(i).isPlaying()) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Returns the bar index of the video item with that path, or 0 when none matches. Model paths
     * keep the original recordings even after export.
     */
    private int fetchPositionOfProgressBarItem(String searchVideoPath) {
        for (int i = 0; i < progressBarModels.size(); i++) {
            if (progressBarModels.get(i).isVideoItem() && progressBarModels.get(i).getVideoPath().equals(searchVideoPath)) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Index in recordedVideoFiles, or 0 when the path is not found.
     */
    private int fetchPositionOfRecordedFile(String searchVideoPath) {
        for (int i = 0; i < recordedVideoFiles.size(); i++) {
            if (recordedVideoFiles.get(i).equals(searchVideoPath)) {
                return i;
            }
        }
        return 0;
    }

    /**
     * This returns the duration of a media file
     */
    private long getDuration(Uri uri) {
        // The retriever is released in both the success and the failure path. The duration
        // metadata is a millisecond string, and a missing value makes Long.parseLong throw. Any
        // throwable is rethrown unchecked.
        try {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(this, uri);
                return Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
            } finally {
                retriever.release();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Advances the export chain recursively. Example with three segments where 0 and 2 carry
     * choices: segment 0 finishes, index 1 has no choice and recurses with null, index 2 is
     * exported, and on its completion 3 < 3 fails, so the chain ends.
     */
    private void handleApplyFilterResult(String output, int currentSegmentToProcess) {
        if (output != null) {
            // The fast-start copy, or the composer output if that step failed, replaces the
            // segment's path.
            recordedVideoFiles.set(currentSegmentToProcess, makeMp4FilesStreamable(output));
        }
        if (currentSegmentToProcess + 1 < recordedVideoFiles.size()) {
            // The entry at the next index still holds its original path, since only earlier
            // entries have been replaced, so it still matches a bar's path.
            int progressBarPosition = fetchPositionOfProgressBarItem(recordedVideoFiles.get(currentSegmentToProcess + 1));
            ProgressBarModel progressBarModel = progressBarModels.get(progressBarPosition);
            if (progressBarModel.isFilterSelected() || !progressBarModel.getFilterColor().isEmpty()) {
                processVideo(progressBarModel, currentSegmentToProcess + 1);
            } else {
                handleApplyFilterResult(null, currentSegmentToProcess + 1);
            }
        } else {
            // This may run from a composer callback, so the next screen is started on the UI
            // thread.
            cancelProgressDialog();
            runOnUiThread(() -> startNextActivity());
        }
    }

    /**
     * Swiping right steps forward and swiping left steps back through positions 0 to 6. For
     * example, a right swipe at 6 gives 0, and a left swipe at 0 gives 6.
     */
    private void initializeViewForColorFiltersVideo() {
        view_filter.setOnTouchListener(new OnSwipeTouchListener(PreviewVideoActivity.this) {
                public void onSwipeRight() {

                    if (filterEnabled) {
                        filter++;
                        if (filter > 6) {
                            filter = 0;
                        }
                        switchFilterToVideo(filter);
                    } else {
                        Toast.makeText(PreviewVideoActivity.this, getString(R.string.select_segment_colorfilter), Toast.LENGTH_SHORT).show();
                    }

                }

                public void onSwipeLeft() {
                    if (filterEnabled) {
                        filter--;
                        if (filter < 0) {
                            filter = 6;
                        }
                        switchFilterToVideo(filter);
                    } else {
                        Toast.makeText(PreviewVideoActivity.this, getString(R.string.select_segment_colorfilter), Toast.LENGTH_SHORT).show();
                    }
                }

            });
    }

    /**
     * Rewrites the file with QtFastStart into a new file. When that returns true, the input is
     * deleted and the new path is returned. When it returns false or throws, the original path is
     * returned.
     */
    private String makeMp4FilesStreamable(String input) {
        File inFileName = new File(input);
        File outFileName = new File(folderPath, System.currentTimeMillis() + appName + ".mp4");
        try {
            if (!outFileName.exists()) {
                outFileName.createNewFile();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            if (QtFastStart.fastStart(inFileName, outFileName)) {
                deleteFileFromDisk(input);
                input = outFileName.getAbsolutePath();
            }
        } catch (QtFastStart.MalformedFileException e) {
            e.printStackTrace();
        } catch (QtFastStart.UnsupportedFileException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return input;
    }

    /**
     * One unselected model per FilterType, named after the enum constant. Position 0 serves
     * elsewhere as the no-filter baseline.
     */
    private void prepareFilterItems() {
        List<FilterType> filterTypes = FilterType.createFilterList();
        for (int i = 0; i < filterTypes.size(); i++) {
            LanratoFilterModel lanratoFilterModel = new LanratoFilterModel();
            lanratoFilterModel.setFilterId(filterTypes.get(i));
            lanratoFilterModel.setFilterName(filterTypes.get(i).name());
            lanratoFilterModel.setSelected(false);
            filterItems.add(lanratoFilterModel);
        }
    }

    /**
     * Builds the bar list and the tap handling for segments. It must run after setupFilterView,
     * because the tap handler calls deselectAllVideoFilters, which uses that method's adapter.
     */
    private void prepareVideoPlaybackFiles(int maximumDuration) {
        progressBarModels = new ArrayList<>();
        progressBarAdapter = new ProgressBarAdapter(this, progressBarModels);
        rvProgressBars.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvProgressBars.setAdapter(progressBarAdapter);
        // Both operands are ints, so this is integer division: 1080 / 60 gives 18. A segment with
        // duration 10 then gets a bar width of 180.
        float viewWidthInPixelsForMillisecond = screenWidth / maximumDuration;
        for (int i = 0; i < recordedVideoFiles.size(); i++) {
            // Segment 0 starts at offset 0, and each later segment adds the previous duration
            // times 1000. Durations 5, 10 and 3 give offsets 0, 5000 and 15000, which are later
            // passed to MediaPlayer.seekTo.
            if (i != 0) {
                cumulativeMusicLengthInMs += recordedVideoDurations.get(i - 1) * 1000;
            }
            ProgressBarModel progressBarModel = new ProgressBarModel();
            progressBarModel.setFilterColor("");
            progressBarModel.setFilterSelected(false);
            progressBarModel.setSelectedGlFilter(null);
            progressBarModel.setPlaying(false);
            progressBarModel.setProgressViewWidth((int) (recordedVideoDurations.get(i) * viewWidthInPixelsForMillisecond));
            progressBarModel.setVideoItem(true);
            progressBarModel.setCumulativeMusicLengthInMs(cumulativeMusicLengthInMs);
            progressBarModel.setVideoPath(recordedVideoFiles.get(i));
            progressBarModels.add(progressBarModel);
            // Spacer entry with no video; taps on it are ignored by the isVideoItem check below.
            progressBarModel = new ProgressBarModel();
            progressBarModel.setVideoItem(false);
            progressBarModels.add(progressBarModel);
        }
        progressBarAdapter.notifyDataSetChanged();

        rvProgressBars.addOnItemTouchListener(new RecyclerItemClickListener(this, rvProgressBars, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                ProgressBarModel progressBarModel = progressBarModels.get(position);
                if (progressBarModel != null && progressBarModel.isVideoItem()) {
                    // Tapping the playing segment clears the selection, disables the pickers and
                    // hides the sheet. When that segment ends, the listener advances to the next
                    // one.
                    if (progressBarModel.isPlaying()) {
                        specificSegmentSelected = false;
                        disableUIStatusOfPlaying();
                        filterEnabled = false;
                        if (behavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                            behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                        }
                    } else {
                        // Shows this segment's GL filter as selected in the dialog, then marks the
                        // segment playing and starts it with the audio seeked to its offset.
                        specificSegmentSelected = true;
                        if(progressBarModel.isFilterSelected()){
                            deselectAllVideoFilters(progressBarModel);
                        }
                        else{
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
     * Turns a model into the arguments for applyVideoFilter across the four combinations of GL
     * filter and color. A stored color becomes a frame-sized bitmap filled with that color. It is
     * called only for models that have at least one of the two.
     */
    private void processVideo(ProgressBarModel progressBarModel, int positionOfRecordedFile) {
        GlFilter glFilter = null;
        Bitmap b;
        String videoPath;
        boolean isGLFilterPresent;
        if(progressBarModel.isFilterSelected()){
            if(progressBarModel.getFilterColor().isEmpty()){
                glFilter = FilterType.createGlFilter(progressBarModel.getSelectedGlFilter(), this);
                videoPath = progressBarModel.getVideoPath();
                isGLFilterPresent = true;
                b = null;
            }
            else{
                // The bitmap matches the export frame size, so the overlay covers the whole frame.
                b = Bitmap.createBitmap(screenWidth, screenHeight, Bitmap.Config.ARGB_8888);
                Canvas c = new Canvas(b);
                c.drawColor(Color.parseColor(progressBarModel.getFilterColor()));
                glFilter = FilterType.createGlFilter(progressBarModel.getSelectedGlFilter(), this);
                videoPath = progressBarModel.getVideoPath();
                isGLFilterPresent = true;
            }
        }
        else{
            if(progressBarModel.getFilterColor().isEmpty()){
                videoPath = progressBarModel.getVideoPath();
                isGLFilterPresent = false;
                b = null;
            }
            else{
                b = Bitmap.createBitmap(screenWidth, screenHeight, Bitmap.Config.ARGB_8888);
                Canvas c = new Canvas(b);
                c.drawColor(Color.parseColor(progressBarModel.getFilterColor()));
                videoPath = progressBarModel.getVideoPath();
                isGLFilterPresent = false;
            }
        }
        applyVideoFilter(glFilter, videoPath, positionOfRecordedFile, true, b, isGLFilterPresent ,progressBarModel.getFilterColor());
    }

    /**
     * Releasing the player and stop playing the movie
     */
    private void releasePlayer() {
        // The view is paused before removal. Both fields are nulled so that addMediaToBePlayed
        // rebuilds them on the next playback.
        if (gpuPlayerView != null) {
            gpuPlayerView.onPause();
        }
        movieWrapper.removeAllViews();
        gpuPlayerView = null;
        if (exoPlayer != null) {
            // A stop that throws IllegalStateException is caught, so release still runs.
            try {
                exoPlayer.stop();
            } catch (IllegalStateException ex) {
                ex.printStackTrace();
            }
            exoPlayer.release();
        }
        exoPlayer = null;
    }

    /**
     * Marks only the item at position as selected.
     */
    private void selectCurrentFilter(int position) {
        for (int i = 0; i < filterItems.size(); i++) {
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

    /*
     * An instance of GPUPlayerView is created here, bound to the player
     * and added to the movie wrapper on the UI
     *
     */
    private void setUpGlPlayerView() {
        // Binds to exoPlayer, so setUpSimpleExoPlayer must already have run. onResume is called
        // after adding, matching the onPause in releasePlayer.
        gpuPlayerView = new GPUPlayerView(this);
        gpuPlayerView.setSimpleExoPlayer(exoPlayer);
        gpuPlayerView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        movieWrapper.addView(gpuPlayerView);
        (gpuPlayerView).onResume();
    }

    /**
     * This method initializes the player and the component responsible
     * for building media source object which in turn is used to
     * prepare the player with media to be played
     *
     */
    private void setUpSimpleExoPlayer() {
        // The factory is kept in a field for building sources in addMediaToBePlayed. The listener
        // is attached here so that every rebuilt player gets it.
        DefaultTrackSelector trackSelector = new DefaultTrackSelector(this);
        DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter.Builder(this).build();
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(this, Util.getUserAgent(this, "yourApplicationName"), bandwidthMeter);
        factory = new ProgressiveMediaSource.Factory(dataSourceFactory);
        exoPlayer = new SimpleExoPlayer.Builder(this).build();
        exoPlayer.addListener(playerEventListener);
    }

    /**
     * Builds the GL filter dialog once. filterItems is created here, so this must run before
     * addMediaToBePlayed, which reads filterItems.get(0).
     */
    private void setupFilterView() {
        mFiltersView = LayoutInflater.from(PreviewVideoActivity.this).inflate(R.layout.dialog_preview_filters, null);
        // This local list lives in the dialog layout and is separate from the bound field of the
        // same name, which shows the color tiles.
        RecyclerView rvFilters = mFiltersView.findViewById(R.id.rvFilters);
        mFilterDialog = new AlertDialog.Builder(PreviewVideoActivity.this).create();
        mFilterDialog.setOnCancelListener(dialog -> {
            dialog.dismiss();
        });
        rvFilters.setLayoutManager(new LinearLayoutManager(PreviewVideoActivity.this, LinearLayoutManager.HORIZONTAL, false));
        filterItems = new ArrayList<>();
        prepareFilterItems();
        lanratoFilterAdapter = new LanratoFilterAdapter(PreviewVideoActivity.this, filterItems, true);
        rvFilters.setAdapter(lanratoFilterAdapter);
        rvFilters.addOnItemTouchListener(new RecyclerItemClickListener(this, rvFilters, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Tapping the selected item reverts to the baseline filter and clears the choice
                // on the playing segment. Tapping any other item applies that filter and records
                // it on the playing segment.
                if (gpuPlayerView != null) {
                    LanratoFilterModel lanratoFilterModel = filterItems.get(position);
                    if (lanratoFilterModel != null) {
                        if (lanratoFilterModel.isSelected()) {
                            gpuPlayerView.setGlFilter(FilterType.createGlFilter(filterItems.get(0).getFilterType(),
                                    PreviewVideoActivity.this));
                            deselectAllVideoFilters(null);
                            updateFilterSelectedStatus(false, null);
                        } else {
                            gpuPlayerView.setGlFilter(FilterType.createGlFilter(lanratoFilterModel.getFilterType(), PreviewVideoActivity.this));
                            selectCurrentFilter(position);
                            updateFilterSelectedStatus(true, lanratoFilterModel.getFilterType());
                        }
                    }
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        }));
    }

    /**
     * Shows the dialog full width, sized to its content, anchored to the bottom, with a dim amount
     * of 0 and a transparent background. Tapping outside cancels it.
     */
    private void showCaptureDialogView(AlertDialog dialog, View view) {
        dialog.show();
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        layoutParams.dimAmount = 0.0f;
        dialog.getWindow().setAttributes(layoutParams);
        dialog.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(this, R.color.transparent));
        dialog.getWindow().setWindowAnimations(R.style.fx_dlg_style);
    }

    /**
     * The story route stores a post locally and hands it to AppController. Any other route opens
     * PostActivity with the segment paths. Either way, the camera screen is told to close and this
     * screen finishes.
     */
    private void startNextActivity() {
        disableBackNavigationCameraActivity();
        switch (ResultHolder.getCall()) {
            case "story":
                PostData data = new PostData();
                Post post = new Post();
                PostDb db = new PostDb(PreviewVideoActivity.this);
                // Seconds since the epoch, used as the id of both the Post and the PostData.
                String id = Long.toString(System.currentTimeMillis() / 1000);
                post.setPathForCloudinary(recordedVideoFiles.get(0));
                post.setTypeForCloudinary(type);
                post.setId(id);
                post.setFiles(recordedVideoFiles);
                post.setAudioFile(audioFile);
                post.setStory(true);
                if(type.equals("video")) {
                    post.setDub(true);
                    // The duration is read from the first segment only.
                    try {
                        post.setDuration(String.valueOf(getDuration(Uri.parse(recordedVideoFiles.get(0)))));
                    } catch (IllegalArgumentException e) {
                        e.printStackTrace();
                    }
                }
                if (musicId != null) {
                    post.setMusicId(musicId);
                }
                post.setPrivateStory(false);
                // The caption is taken only when it is non-blank after trimming. Its field is
                // visible only on the story route, as set in onCreate.
                if (!eT_caption.getText().toString().trim().isEmpty()) {
                    post.setCaption(eT_caption.getText().toString().trim());
                }
                data.setUserId(AppController.getInstance().getUserId_2());
                data.setData(new Gson().toJson(post));
                data.setStatus(0);
                data.setId(id);
                data.setMerged(false);
                db.addData(data);
                try {
                    AppController.getInstance().addNewPost(data);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                // Passes path, which is the first segment, along with the full list of paths that
                // export may have replaced.
                Intent intent = new Intent(PreviewVideoActivity.this, PostActivity.class);
                intent.putExtra("path", path);
                intent.putExtra("type", type);
                intent.putExtra("videoArray", recordedVideoFiles);
                intent.putExtra("audio", audioFile);
                if (musicId != null) {
                    intent.putExtra("musicId", musicId);
                }
                startActivity(intent);
                break;
        }
        supportFinishAfterTransition();
    }

    /**
     * This method starts the audio and the video playback, from the first
     * segment or from the selected one
     *
     */
    private void startPlayback() {
        try {
            // Each call builds a new audio player that starts from zero. MediaPlayer.create
            // returns null on failure; the next call then throws, and the outer catch swallows it,
            // which also skips starting the video.
            if (audioFile != null) {
                player = MediaPlayer.create(PreviewVideoActivity.this, Uri.parse(audioFile));
                player.setLooping(false);
                player.start();
            }
            int currentSegmentVideoPosition;
            // Without a selection, playback starts at segment 0 with offset 0. With a selection,
            // it resumes the tapped segment and seeks the audio to that segment's offset.
            if(!specificSegmentSelected) {
                currentSegmentVideoPosition = 0;
                currentlyPlayingVideoPosition = 0;
                addMediaToBePlayed(progressBarModels.get(currentSegmentVideoPosition).getVideoPath(),
                        currentSegmentVideoPosition, progressBarModels.get(currentSegmentVideoPosition));
            }
            else {
                currentSegmentVideoPosition = fetchPositionOfProgressBarItem(recordedVideoFiles.get(currentlyPlayingVideoPosition));
                addMediaToBePlayed(progressBarModels.get(currentSegmentVideoPosition).getVideoPath(),
                        progressBarModels.get(currentSegmentVideoPosition).getCumulativeMusicLengthInMs(), progressBarModels.get(currentSegmentVideoPosition));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Marks the tile, sets the preview tint on the swipe view, then records the stored color
     * string on the playing model. Position 0, or any value outside 0 to 6, leaves an empty
     * string.
     */
    private void switchFilterToVideo(int position) {
        String corrspondingColorCode = "";
        for (int i = 0; i < filterImages.size(); i++) {
            filterImages.get(i).setSelected(false);
            if (i == position) {
                filterImages.get(i).setSelected(true);
            }
        }
        filterAdapter.notifyDataSetChanged();
        // The preview strings differ from the stored ones. Export and fetchColorFilterPosition use
        // only the stored strings.
        switch (position) {
            case 0:
                view_filter.setBackgroundColor(Color.TRANSPARENT);
                break;
            case 1:
                view_filter.setBackgroundColor(Color.parseColor("#507FF489"));
                corrspondingColorCode = "#807FF489";
                break;
            case 2:
                view_filter.setBackgroundColor(Color.parseColor("#50dc070e"));
                corrspondingColorCode = "#80dc070e";
                break;
            case 3:
                view_filter.setBackgroundColor(Color.parseColor("#503362c1"));
                corrspondingColorCode = "#803362c1";
                break;
            case 4:
                view_filter.setBackgroundColor(Color.parseColor("#50c13378"));
                corrspondingColorCode = "#80c13378";
                break;
            case 5:
                view_filter.setBackgroundColor(Color.parseColor("#5033c144"));
                corrspondingColorCode = "#8033c144";
                break;
            case 6:
                view_filter.setBackgroundColor(Color.parseColor("#50712989"));
                corrspondingColorCode = "#80712989";
                break;
        }
        updateColorFilterSelectedStatus(corrspondingColorCode);
    }

    /**
     * Writes to the first model marked playing; when none is marked, nothing is recorded.
     */
    private void updateColorFilterSelectedStatus(String corrspondingColorCode) {
        for (int i = 0; i < progressBarModels.size(); i++) {
            if (progressBarModels.get(i).isPlaying()) {
                ProgressBarModel progressBarModel = progressBarModels.get(i);
                progressBarModel.setFilterColor(corrspondingColorCode);
                progressBarModels.set(i, progressBarModel);
                break;
            }
        }
    }

    /**
     * With true, stores the filter on the playing model. With false, clears it. When no model is
     * playing, nothing changes.
     */
    private void updateFilterSelectedStatus(boolean status, FilterType selectdFilterType) {
        if(status) {
            for (int i = 0; i < progressBarModels.size(); i++) {
                if (progressBarModels.get(i).isPlaying()) {
                    ProgressBarModel progressBarModel = progressBarModels.get(i);
                    progressBarModel.setFilterSelected(true);
                    progressBarModel.setSelectedGlFilter(selectdFilterType);
                    progressBarModels.set(i, progressBarModel);
                    break;
                }
            }
        }
        else{
            for (int i = 0; i < progressBarModels.size(); i++) {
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
     * Marks a single bar as playing, points currentlyPlayingVideoPosition at its file and starts
     * that segment.
     */
    private void updateUIStatusToPlaying(int position) {
        for (int i = 0; i < progressBarModels.size(); i++) {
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
     * Clears ResultHolder before leaving this screen.
     */
    @OnClick(R.id.back_camera_preview)
    public void back() {
        ResultHolder.dispose();
        super.onBackPressed();
    }

    /**
     * Opens the color tile sheet only while a segment is selected.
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
     * Exports first when any segment carries a choice; otherwise it moves on at once.
     */
    @OnClick(R.id.next)
    public void next() {
        boolean videoFiltersAppliedOnAnySegment = checkIfFiltersAppliedOnAnyVideoSegment();
        if (videoFiltersAppliedOnAnySegment) {
            // The dialog cannot be cancelled, and its range of 0 to 100 matches the composer's
            // fraction scaled by 100.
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
     * The setup order matters: player, then view, then filter dialog, then bars. filterImages,
     * filterAdapter and view_filter must exist before startPlayback, because addMediaToBePlayed
     * calls switchFilterToVideo, which reads all three.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera_video_preview);
        ButterKnife.bind(this);
        // supportFinishAfterTransition does not return from onCreate, so the rest of the setup
        // still runs.
        if (ResultHolder.getType() != null && !ResultHolder.getType().equals("video")) {
            supportFinishAfterTransition();
        }
        File file = null;
        appName = "Demo";
        // Media goes under app_name/Media in external app storage when it is mounted, and in
        // internal app storage otherwise.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            file = new File(getExternalFilesDir(null) + "/" + getResources().getString(R.string.app_name) + "/Media/");
        } else {
            file = new File(getFilesDir() + "/" + getResources().getString(R.string.app_name) + "/Media/");
        }
        if (!file.exists() && !file.isDirectory()) {
            file.mkdirs();
        }
        movieWrapper = findViewById(R.id.layout_movie_wrapper);
        folderPath = file.getAbsolutePath();
        // recordedVideoFiles is read with get(0) further down, so a non-empty videoArray is
        // expected.
        recordedVideoFiles = getIntent().getStringArrayListExtra("videoArray");
        recordedVideoDurations = getIntent().getIntegerArrayListExtra("durationArray");
        screenWidth = getIntent().getIntExtra("videoWidth", screenWidth);
        screenHeight = getIntent().getIntExtra("videoHeight", screenHeight);
        musicId = getIntent().getStringExtra("musicId");
        audioFile = getIntent().getStringExtra("audio");
        // The caption area is shown only for the story route.
        scrollView.setVisibility(ResultHolder.getCall().equals("story") ? View.VISIBLE : View.GONE);
        setUpSimpleExoPlayer();
        setUpGlPlayerView();
        setupFilterView();
        // get(i) on the durations throws if durationArray has fewer entries than videoArray. The
        // catch lets onCreate continue with the models added so far.
        try {
            prepareVideoPlaybackFiles(getIntent().getIntExtra("maximumDuration", 60));
        } catch (IndexOutOfBoundsException ex) {
            ex.printStackTrace();
        }
        type = "video";
        path = recordedVideoFiles.get(0);

        // Seven tiles, with the first one selected, matching color positions 0 to 6.
        filterImages = new ArrayList<>();
        filterImages.add(new Filter(R.drawable.filter0, "", true));
        filterImages.add(new Filter(R.drawable.filter1, "#507FF489", false));
        filterImages.add(new Filter(R.drawable.filter2, "#50dc070e", false));
        filterImages.add(new Filter(R.drawable.filter3, "#503362c1", false));
        filterImages.add(new Filter(R.drawable.filter4, "#50c13378", false));
        filterImages.add(new Filter(R.drawable.filter5, "#5033c144", false));
        filterImages.add(new Filter(R.drawable.filter6, "#50712989", false));

        filterAdapter = new FilterAdapter(this, filterImages, this);
        rvFilters.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvFilters.setAdapter(filterAdapter);

        createVideoColorFilter();
        startPlayback();
        // The bottom sheet starts hidden; filters() expands it.
        behavior = BottomSheetBehavior.from(bottomSheet);
        behavior.setState(BottomSheetBehavior.STATE_HIDDEN);

    }

    /**
     * Closes a progress dialog left open by an export in progress.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            cancelProgressDialog();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Makes a tapped tile the current swipe position as well, so swipes continue from it.
     */
    @Override
    public void onFilterSelected(int position) {
        filter = position;
        switchFilterToVideo(position);
    }

    /**
     * Restarts playback after onStop has released both players; the first resume is skipped.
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
     * Here we release the player to stop the playback and other related jobs
     *
     */
    @Override
    protected void onStop() {
        // Releases both players, and onResume rebuilds them through startPlayback. Each release
        // step has its own catch so that super.onStop still runs.
        try {
            releasePlayer();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (player != null) {
                if (player.isPlaying()) {
                    try {
                        player.stop();
                    } catch (IllegalStateException ex) {
                        ex.printStackTrace();
                    }
                }
                player.release();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onStop();
    }

    /**
     * Opens the GL filter dialog only while a segment is selected.
     */
    @OnClick(R.id.viewForFilterView)
    public void updateFiltersVisibility() {
        if (filterEnabled) {
            showCaptureDialogView(mFilterDialog, mFiltersView);
        } else {
            Toast.makeText(this, getString(R.string.select_segment_videofilter), Toast.LENGTH_SHORT).show();
        }
    }

    // Rethrows any throwable without having to declare it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure turns the cast into a no-op, so any throwable is thrown without being
        // declared. The RuntimeException return type lets callers write throw at the call site.
        throw (T) thrown;
    }
}
