/*
 * Previews a recorded video as a list of segments and lets the user pick one segment and give it a
 * GL filter, a translucent colour overlay, or both. It then writes those choices into the files
 * and hands the result on. Each segment is a ProgressBarModel in progressBarModels holding its
 * path, music offset, playing flag and chosen filters, and filter choices are written only to the
 * model whose playing flag is set. Playback uses ExoPlayer drawn through a GPUPlayerView, plus an
 * optional MediaPlayer soundtrack that is seeked to each segment's cumulative offset. On "next",
 * filtered segments are re-encoded one at a time by GPUMp4Composer, each completion starting the
 * next, before a story post is saved or PostActivity is opened.
 */
package chat.hola.com.app.LanratoCamera.CameraInFragments;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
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
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.annotation.NonNull;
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
import chat.hola.com.app.post.model.Post;
import chat.hola.com.app.post.model.PostData;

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
import com.google.gson.Gson;
import com.squareup.otto.Bus;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PreviewFragmentVideoActivity extends AppCompatActivity implements FilterAdapter.SelectFilterListner {

  private static final String TAG = PreviewFragmentVideoActivity.class.getSimpleName();
  private String appName;
  private MediaPlayer player;
  /**
   * Index into recordedVideoFiles, not into progressBarModels; the two differ when separator items
   * are present.
   */
  private int currentlyPlayingVideoPosition = 0;
  private String folderPath;
  private GPUPlayerView gpuPlayerView;
  private MovieWrapperView movieWrapper;
  private SimpleExoPlayer exoPlayer;
  private ProgressiveMediaSource.Factory factory;
  private ArrayList<String> recordedVideoFiles;
  private ArrayList<Integer> recordedVideoDurations;
  private List<Filter> filterImages;
  private FilterAdapter filterAdapter;
  private ProgressDialog progressDialog;
  /**
   * Colour overlay index from 0 to 6, matching the order of filterImages and the cases in
   * switchFilterToVideo.
   */
  private int filter = 0;
  /**
   * True only while a single segment is selected. The filter button, the dialog button and the
   * swipes all refuse to act otherwise, so a chosen filter always has a playing segment to be
   * stored on.
   */
  private boolean filterEnabled;
  /**
   * Width comes from the system display metrics, and height starts equal to width, so frames are
   * square unless the launching intent supplies videoWidth and videoHeight.
   */
  private DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
  private int screenWidth = displayMetrics.widthPixels, screenHeight = screenWidth;
  private String type;
  private String path, audioFile, musicId;
  /**
   * Lets onResume skip its first call, because onCreate already starts playback.
   */
  private boolean notFirstTime = false;
  /**
   * When true, playback loops the tapped segment and the music is seeked to its offset; when
   * false, segments play in order.
   */
  private boolean specificSegmentSelected = false;

  @BindView(R.id.flContainer)
  FrameLayout flContainer;

  @BindView(R.id.rvFilters)
  RecyclerView rvFilters;

  @BindView(R.id.rvProgressBars)
  RecyclerView rvProgressBars;

  @BindView(R.id.bottom_sheet)
  View bottomSheet;
  @BindView(R.id.scrollView)
  ScrollView scrollView;

  @OnClick(R.id.back)
  public void back() {
    // Clears ResultHolder before leaving the screen.
    ResultHolder.dispose();
    super.onBackPressed();
  }

  @BindView(R.id.eT_caption)
  EditText eT_caption;

  @OnClick(R.id.filters)
  public void filters() {
    // The colour bottom sheet opens only while a segment is selected; otherwise a toast asks the
    // user to pick one first.
    if (filterEnabled) {
      behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    } else {
      Toast.makeText(this, getString(R.string.select_segment_colorfilter), Toast.LENGTH_SHORT).show();
    }
  }

  /**
   * Bottom sheet holding the colour thumbnails; it is assigned and hidden only at the end of
   * onCreate.
   */
  private BottomSheetBehavior behavior;
  @OnClick(R.id.tvFilters)
  public void updateFiltersVisibility() {
    // Same gate as the colour sheet, but this opens the GL filter dialog.
    if (filterEnabled) {
      showCaptureDialogView(mFilterDialog, mFiltersView);
    } else {
      Toast.makeText(this, getString(R.string.select_segment_videofilter), Toast.LENGTH_SHORT).show();
    }
  }

  private void showCaptureDialogView(AlertDialog dialog, View view) {
    dialog.show();
    // The custom view is set after show so it replaces the content that AlertDialog installs when
    // it is first shown.
    dialog.setContentView(view);
    dialog.setCanceledOnTouchOutside(true);
    WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
    attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
    attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
    // Assigning flags replaces any existing window flags, and with a dimAmount of 0 the dim flag
    // leaves the screen behind the dialog undimmed.
    attributes.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
    dialog.getWindow().setGravity(Gravity.BOTTOM);
    attributes.dimAmount = 0.0f;
    dialog.getWindow().setAttributes(attributes);
    dialog.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(this, R.color.transparent));
    dialog.getWindow().setWindowAnimations(R.style.fx_dlg_style);
  }

  @OnClick(R.id.next)
  public void next() {
    // A determinate progress dialog is shown only when at least one segment needs encoding;
    // otherwise the files are handed on as they are.
    if (checkIfFiltersAppliedOnAnyVideoSegment()) {
      progressDialog = new ProgressDialog(this);
      progressDialog.setCancelable(false);
      progressDialog.setIndeterminate(false);
      // Each segment's encode progress, reported from 0.0 to 1.0, is scaled onto this 0 to 100
      // range in onProgress.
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
   * Starts the encoding chain at the first filtered video segment only. Later segments are reached
   * through handleApplyFilterResult, which calls processVideo again after each encode finishes, so
   * encodes never overlap.
   */
  private void applyVideoFilters() {
    for (int i = 0; i < progressBarModels.size(); i++) {
      ProgressBarModel progressBarModel = progressBarModels.get(i);
      if (progressBarModel.isVideoItem() && (progressBarModel.isFilterSelected() || !progressBarModel.getFilterColor().isEmpty())) {
        // The model's path is turned into its index in recordedVideoFiles, which is the slot the
        // output path is later written back to.
        processVideo(progressBarModel, fetchPositionOfRecordedFile(progressBarModel.getVideoPath()));
        break;
      }
    }
  }

  /**
   * Builds the final GL filter and encodes inputFile into a new file. With overlay true, glFilter
   * is the chosen GL filter, and if a colour is set, bmp is layered over it in a GlFilterGroup.
   * With overlay false, bmp alone becomes the filter. reverseFalg picks the dialog text: true
   * shows a general processing message, false shows the segment number.
   */
  private void applyVideoFilter(GlFilter glFilter, String inputFile, int processedVideoPos, boolean reverseFalg, Bitmap bmp, boolean overlay, String mGlFilterColor) {
    if (overlay) {
      if (!mGlFilterColor.isEmpty()) {
        GlOverlayFilter overlayFilter = new GlBitmapOverlayFilter(bmp);
        overlayFilter.setFrameSize(screenWidth, screenHeight);
        glFilter = new GlFilterGroup(glFilter, overlayFilter);
      }
    } else {
      GlOverlayFilter overlayFilter = new GlBitmapOverlayFilter(bmp);
      overlayFilter.setFrameSize(screenWidth, screenHeight);
      glFilter = overlayFilter;
    }
    // Dialog updates are posted with runOnUiThread so they run on the main thread whatever thread
    // this is reached from.
    if (progressDialog != null && progressDialog.isShowing()) {
      if (reverseFalg) {
        runOnUiThread(() -> progressDialog.setMessage(getResources().getString(R.string.processing_video)));
      } else {
        runOnUiThread(() -> showSegmentProgress(processedVideoPos));
      }
    }
    // The output name is the current time in ms followed by appName, placed in the media folder;
    // the file is created up front and its path is given to the composer.
    File outputFile = new File(folderPath, System.currentTimeMillis() + appName + ".mp4");
    if (!outputFile.exists()) {
      try {
        outputFile.createNewFile();
      } catch (IOException e1) {
        e1.printStackTrace();
      }
    }
    String outPutFileForTransform = outputFile.getAbsolutePath();

    // The output is forced to screenWidth by screenHeight, the same size used for the overlay
    // bitmap and the overlay frame.
    new GPUMp4Composer(inputFile, outPutFileForTransform)
        .size(screenWidth, screenHeight)
        .filter(glFilter)
        .listener(new GPUMp4Composer.Listener() {
          @Override
          public void onProgress(double progress) {
            if (progressDialog != null && progressDialog.isShowing()) {
              // Progress runs from 0.0 to 1.0, so 0.42 shows as 42.
              runOnUiThread(() -> progressDialog.setProgress((int) (progress * 100)));
            }
          }

          @Override
          public void onCompleted() {
            if (progressDialog != null && progressDialog.isShowing())
              runOnUiThread(() -> progressDialog.setProgress(100));

            // On success the source segment is deleted, because its slot in recordedVideoFiles is
            // replaced by the new file in handleApplyFilterResult.
            deleteFileFromDisk(inputFile);
            handleApplyFilterResult(outPutFileForTransform, processedVideoPos);
          }

          @Override
          public void onCanceled() {
          }

          @Override
          public void onFailed(Exception exception) {

            // On failure the partial output is removed and null is passed on, so the original
            // segment path stays in recordedVideoFiles and the chain still moves to the next
            // segment.
            deleteFileFromDisk(outPutFileForTransform);
            handleApplyFilterResult(null, processedVideoPos);
          }
        })
        .start();
  }

  /**
   * Resets the bar for a new segment and numbers segments from 1, so index 0 reads as segment 1.
   */
  private void showSegmentProgress(int processedVideoPos) {
    progressDialog.setProgress(0);
    progressDialog.setMessage(getResources().getString(R.string.processing_segment) + " " + (processedVideoPos + 1));
  }

  /**
   * Advances the encoding chain. A non-null path is made streamable and stored over the segment's
   * entry. The next recorded index is then checked: if its model has a GL filter or a colour it is
   * encoded, otherwise this method recurses with null to skip it. Past the last index, the dialog
   * closes and the next screen opens on the UI thread. Example with three segments where only 0
   * and 2 are filtered: 0 encodes, 1 is skipped by recursion, 2 encodes, and index 3 ends the
   * chain.
   */
  private void handleApplyFilterResult(String convertedFilePath, int processedVideoPos) {
    if (convertedFilePath != null) {
      String streamableMp4File = makeMp4FilesStreamable(convertedFilePath);
      recordedVideoFiles.set(processedVideoPos, streamableMp4File);
    }
    processedVideoPos++;
    if (processedVideoPos < recordedVideoFiles.size()) {
      // The next segment's entry still holds its original path, since only processed entries have
      // been replaced, so it still matches the path stored on its model.
      int position = fetchPositionOfProgressBarItem(recordedVideoFiles.get(processedVideoPos));
      ProgressBarModel progressBarModel = progressBarModels.get(position);
      // The negated test means the segment is encoded when it has a GL filter selected or a
      // non-empty colour.
      if (!(!progressBarModel.isFilterSelected() && progressBarModel.getFilterColor().isEmpty()))
        processVideo(progressBarModel, processedVideoPos);
      else {
        handleApplyFilterResult(null, processedVideoPos);
      }
    } else {
      cancelProgressDialog();
      runOnUiThread(() -> startNextActivity());
    }
  }

  /**
   * Copies the MP4 through QtFastStart into a fresh file. When fastStart returns true, the input
   * is deleted and the new path is returned; when it returns false or throws, the input path is
   * returned unchanged.
   */
  private String makeMp4FilesStreamable(String inputFile) {
    File f = new File(inputFile);
    File file = new File(folderPath, System.currentTimeMillis() + appName + ".mp4");
    try {
      if (!file.exists()) {
        file.createNewFile();
      }
    } catch (IOException e1) {
      e1.printStackTrace();
    }
    try {
      if (QtFastStart.fastStart(f, file)) {
        deleteFileFromDisk(inputFile);
        return file.getAbsolutePath();
      } else {
        return inputFile;
      }
    } catch (QtFastStart.MalformedFileException | QtFastStart.UnsupportedFileException | IOException e) {
      e.printStackTrace();
    }
    return inputFile;
  }

  /**
   * Uses the same test as applyVideoFilters, so the progress dialog appears only when at least one
   * encode will start.
   */
  private boolean checkIfFiltersAppliedOnAnyVideoSegment() {
    boolean filtersApplied = false;
    for (int i = 0; i < progressBarModels.size(); i++) {
      ProgressBarModel progressBarModel = progressBarModels.get(i);
      if (progressBarModel.isVideoItem() && (progressBarModel.isFilterSelected() || !progressBarModel.getFilterColor().isEmpty())) {
        filtersApplied = true;
        break;
      }
    }
    return filtersApplied;
  }

  /**
   * Dismissal is posted to the UI thread because this is also reached from the composer's
   * completion path.
   */
  private void cancelProgressDialog() {
    if (progressDialog != null && progressDialog.isShowing()) {
      runOnUiThread(() -> dismissProgressDialog());
    }
  }

  private void dismissProgressDialog() {
    progressDialog.cancel();
  }

  /**
   * Does nothing when the file is absent.
   */
  private void deleteFileFromDisk(String path) {
    File file = new File(path);
    if (file.exists()) {
      file.delete();
    }
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_camera_fragmentvideo_preview);
    // Views must be bound before anything below reads flContainer, scrollView or the
    // RecyclerViews.
    ButterKnife.bind(this);
    if (!ResultHolder.getType().equals("video"))
      supportFinishAfterTransition();
    // Intent extras override the square default taken from the display metrics; both values feed
    // the encode size and the overlay bitmap size.
    screenWidth = getIntent().getIntExtra("videoWidth", screenWidth);
    screenHeight = getIntent().getIntExtra("videoHeight", screenHeight);
    ViewGroup.LayoutParams layoutParams1 = flContainer.getLayoutParams();
    // The preview container's height is set to the screen width, which gives a square preview
    // area.
    layoutParams1.height = screenWidth;
    flContainer.setLayoutParams(layoutParams1);


    appName = "Demo";
    File file;
    // Media goes under the app-specific external directory when external storage is mounted,
    // otherwise under internal files, in an app-name/Media subfolder.
    if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))
      file = new File(getExternalFilesDir(null) + "/" + getResources().getString(R.string.app_name) + "/Media/");
    else
      file = new File(getFilesDir() + "/" + getResources().getString(R.string.app_name) + "/Media/");
    if (!file.exists() && !file.isDirectory()) {
      file.mkdirs();
    }

    movieWrapper = findViewById(R.id.layout_movie_wrapper);
    ViewGroup.LayoutParams layoutParams = movieWrapper.getLayoutParams();
    layoutParams.height = screenWidth;
    movieWrapper.setLayoutParams(layoutParams);
    folderPath = file.getAbsolutePath();
    // videoArray and durationArray are parallel lists, and each duration is treated as seconds,
    // since it is multiplied by 1000 to build the music offsets.
    recordedVideoFiles = getIntent().getStringArrayListExtra("videoArray");
    recordedVideoDurations = getIntent().getIntegerArrayListExtra("durationArray");
    musicId = getIntent().getStringExtra("musicId");
    audioFile = getIntent().getStringExtra("audio");

    // The caption box is shown only for stories, the only path in startNextActivity that reads it.
    if (ResultHolder.getCall().equals("story"))
      scrollView.setVisibility(View.VISIBLE);
    else
      scrollView.setVisibility(View.GONE);

    // ExoPlayer must exist before the GL view, which attaches to it, and filerList from
    // setupFilterView is read once playback starts.
    setUpSimpleExoPlayer();
    setUpGlPlayerView();
    setupFilterView();


    // The default of 60 is the duration that maps onto the full screen width in the segment bar.
    int maximumDuration = getIntent().getIntExtra("maximumDuration", 60);
    boolean IS_CAPTURED = getIntent().getBooleanExtra("captured", true);
    prepareVideoPlaybackFiles(maximumDuration, IS_CAPTURED);
    type = "video";
    // path stays the first recorded file and is passed to PostActivity.
    path = recordedVideoFiles.get(0);


    // Seven colour entries, indices 0 to 6, line up with the cases in switchFilterToVideo and the
    // swipe wrap limits; entry 0, with no colour, starts selected.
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


    // view_filter must exist before startPlayback, because switchFilterToVideo sets its
    // background.
    createVideoColorFilter();

    // Needs progressBarModels, filerList, filterImages and view_filter, all of which are built
    // above.
    startPlayback();

    behavior = BottomSheetBehavior.from(bottomSheet);
    behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
  }

  /**
   * GL filter picker dialog and its content view, built once in setupFilterView and shown from
   * updateFiltersVisibility.
   */
  private AlertDialog mFilterDialog;
  private View mFiltersView;
  private LanratoFilterAdapter lanratoFilterAdapter;
  /**
   * One entry per FilterType from createFilterList, in that order; entry 0's type is applied
   * whenever a segment has no GL filter of its own.
   */
  private ArrayList<LanratoFilterModel> filerList;

  private void setupFilterView() {
    mFiltersView = LayoutInflater.from(this).inflate(R.layout.dialog_preview_filters, null);
    RecyclerView rvList = mFiltersView.findViewById(R.id.rvFilters);
    mFilterDialog = new AlertDialog.Builder(this).create();
    mFilterDialog.setOnCancelListener(DialogInterface::dismiss);

    rvList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

    filerList = new ArrayList<>();
    prepareFilterItems();

    lanratoFilterAdapter = new LanratoFilterAdapter(this, filerList, true);

    rvList.setAdapter(lanratoFilterAdapter);
    rvList.addOnItemTouchListener(new RecyclerItemClickListener(this, rvList, new RecyclerItemClickListener.OnItemClickListener() {
      @Override
      public void onItemClick(View view, int position) {

        // Tapping the selected filter again turns GL filtering off: the view gets entry 0's filter
        // and the playing segment's choice is cleared. Tapping any other entry applies it to the
        // view, marks it alone as selected and stores its type on the playing segment.
        if (gpuPlayerView != null) {
          LanratoFilterModel filterItem = filerList.get(position);

          if (filterItem != null) {
            if (filterItem.isSelected()) {
              gpuPlayerView.setGlFilter(FilterType.createGlFilter(filerList.get(0).getFilterType(), PreviewFragmentVideoActivity.this));
              deselectAllVideoFilters(null);
              updateFilterSelectedStatus(false, null);
            } else {
              gpuPlayerView.setGlFilter(FilterType.createGlFilter(filterItem.getFilterType(), PreviewFragmentVideoActivity.this));
              selectCurrentFilter(position);
              updateFilterSelectedStatus(true, filterItem.getFilterType());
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
   * Leaves only the entry at position selected and refreshes the dialog list.
   */
  private void selectCurrentFilter(int position) {
    for (int i = 0; i < filerList.size(); i++) {
      LanratoFilterModel filter = filerList.get(i);
      if (position == i) {
        filter.setSelected(true);
      } else {
        filter.setSelected(false);
      }
      filerList.set(i, filter);
    }
    lanratoFilterAdapter.notifyDataSetChanged();
  }

  private void prepareFilterItems() {
    List<FilterType> filterTypes = FilterType.createFilterList();
    for (int i = 0; i < filterTypes.size(); i++) {
      LanratoFilterModel filterModel = new LanratoFilterModel();
      filterModel.setFilterId(filterTypes.get(i));
      // Each entry's display name is its enum constant name.
      filterModel.setFilterName(filterTypes.get(i).name());
      filterModel.setSelected(false);
      filerList.add(filterModel);
    }
  }

  /**
   * Closes the progress dialog if an encode is still running when the activity is torn down.
   */
  @Override
  protected void onDestroy() {
    super.onDestroy();
    try {
      cancelProgressDialog();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
  /**
   * Called by FilterAdapter when a colour thumbnail in the bottom sheet is tapped; position is the
   * same 0 to 6 index the swipes use.
   */
  @Override
  public void onFilterSelected(int position) {
    filter = position;
    switchFilterToVideo(position);
  }

  /**
   * Reads the container's duration in milliseconds with MediaMetadataRetriever. Any failure,
   * including a missing key that makes parseLong throw, is rethrown unchecked through sneakyThrow,
   * and the retriever is released in every case.
   */
  private long getDuration(Uri uri) {
    MediaMetadataRetriever mmr = new MediaMetadataRetriever();
    try {
      mmr.setDataSource(this, uri);
      String durationStr = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
      return Long.parseLong(durationStr);
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    } finally {
      try {
        mmr.release();
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  // Rethrows any throwable, checked ones included, without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
    throw (T) throwable;
  }

  private void startPlayback() {
    try {
      if (audioFile != null) {
        // MediaPlayer.create returns null when the audio cannot be opened; in that case the video
        // plays without the soundtrack.
        player = MediaPlayer.create(this, Uri.parse(audioFile));
        if (player != null) {
          player.setLooping(false);
          player.start();
        }
      }

      // With no segment selected, playback restarts at model 0, which is always a video item
      // because each video is added before its separator.
      if (!specificSegmentSelected) {
        currentlyPlayingVideoPosition = 0;
        addMediaToBePlayed(progressBarModels.get(0).getVideoPath(), 0, progressBarModels.get(0));
      } else {
        // After onStop and onResume with a segment selected, the same segment is replayed and its
        // offset passed in so the music is seeked to match.
        int position = fetchPositionOfProgressBarItem(recordedVideoFiles.get(currentlyPlayingVideoPosition));
        addMediaToBePlayed(progressBarModels.get(position).getVideoPath(), progressBarModels.get(position).getCumulativeMusicLengthInMs(), progressBarModels.get(position));
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Plays one segment file and restores that segment's filters on screen. position is the music
   * offset in ms and is applied only when a single segment is selected. Example: durations of 3, 5
   * and 2 s give offsets of 0, 3000 and 8000, so choosing the third segment seeks the soundtrack
   * to 8000 ms.
   */
  private void addMediaToBePlayed(String path, int position, ProgressBarModel model) {
    // releasePlayer nulls both of these in onStop, so they are rebuilt here when playback resumes.
    if (exoPlayer == null)
      setUpSimpleExoPlayer();
    if (gpuPlayerView == null)
      setUpGlPlayerView();
    // This is the MediaSource representing the media to be played.
    Uri uri = Uri.parse(path);
    ProgressiveMediaSource mediaSource = factory.createMediaSource(MediaItem.fromUri(uri));
    // Prepare the player with the source.
    exoPlayer.prepare(mediaSource);
    exoPlayer.setPlayWhenReady(true);
    // A segment without its own GL filter falls back to entry 0's type.
    if (model.isFilterSelected())
      gpuPlayerView.setGlFilter(FilterType.createGlFilter(model.getSelectedGlFilter(), this));
    else
      gpuPlayerView.setGlFilter(FilterType.createGlFilter(filerList.get(0).getFilterType(), this));
    // Turns the stored colour back into its index; switchFilterToVideo then redraws that overlay
    // and writes the same colour back to the playing segment.
    if (model.getFilterColor().isEmpty())
      filter = 0;
    else
      filter = fetchColorFilterPosition(Color.parseColor(model.getFilterColor()));
    switchFilterToVideo(filter);
    if (player != null && specificSegmentSelected) {
      player.pause();
      player.seekTo(position);
      player.start();
    }

  }

  /**
   * Builds the progressive source factory used by addMediaToBePlayed and a new ExoPlayer that
   * reports to the shared listener.
   */
  private void setUpSimpleExoPlayer() {
    new DefaultTrackSelector(this);
    DefaultBandwidthMeter defaultBandwidthMeter = new DefaultBandwidthMeter.Builder(this).build();
    DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(this,
        Util.getUserAgent(this, "yourApplicationName"), defaultBandwidthMeter);
    factory = new ProgressiveMediaSource.Factory(dataSourceFactory);
    exoPlayer = new SimpleExoPlayer.Builder(this).build();
    exoPlayer.addListener(playerEventListener);
  }

  /**
   * Creates a fresh GL view bound to the current ExoPlayer and adds it to the wrapper;
   * releasePlayer removes it again.
   */
  private void setUpGlPlayerView() {
    gpuPlayerView = new GPUPlayerView(this);
    gpuPlayerView.setSimpleExoPlayer(exoPlayer);
    gpuPlayerView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    movieWrapper.addView(gpuPlayerView);
    gpuPlayerView.onResume();
  }


  /**
   * Of all these callbacks, only the STATE_ENDED case in onPlayerStateChanged does anything; it
   * drives playback from one segment to the next.
   */
  private Player.Listener playerEventListener = new Player.Listener() {

    @Override
    public void onAvailableCommandsChanged(@NonNull Player.Commands availableCommands) {

    }

    @Override
    public void onEvents(Player player, Player.Events events) {

    }

    @Override
    public void onIsLoadingChanged(boolean isLoading) {

    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {

    }

    @Override
    public void onLoadingChanged(boolean isLoading) {

    }

    @Override
    public void onMaxSeekToPreviousPositionChanged(long maxSeekToPreviousPositionMs) {

    }

    @Override
    public void onMediaItemTransition(@Nullable MediaItem mediaItem, int reason) {

    }

    @Override
    public void onMediaMetadataChanged(MediaMetadata mediaMetadata) {

    }

    @Override
    public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {

    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

    }

    @Override
    public void onPlaybackStateChanged(int playbackState) {

    }

    @Override
    public void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {

    }

    @Override
    public void onPlayerError(PlaybackException error) {

    }

    @Override
    public void onPlayerErrorChanged(@Nullable PlaybackException error) {

    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
      switch (playbackState) {
        // When a segment ends in single-segment mode, the model flagged as playing is replayed.
        // Otherwise the next recorded file plays, and after the last one the music restarts at 0
        // along with the first segment. Example with three files: index 2 is at least 2, so it
        // wraps to 0, while index 1 moves on to 2.
        case Player.STATE_ENDED: {
          // The player has finished playing the media.
          if (recordedVideoFiles.size() > 0) {
            int pos;
            if (specificSegmentSelected) {

              pos = fetchPositionOfCurrentlyPlayingVideo();

            } else {
              if (currentlyPlayingVideoPosition >= recordedVideoFiles.size() - 1) {

                if (player != null) {
                  player.pause();
                  player.seekTo(0);
                  player.start();
                }

                currentlyPlayingVideoPosition = 0;
                addMediaToBePlayed(recordedVideoFiles.get(0), 0, progressBarModels.get(0));
                return;
              } else {
                currentlyPlayingVideoPosition++;
                pos = fetchPositionOfProgressBarItem(recordedVideoFiles.get(currentlyPlayingVideoPosition));
              }

            }
            // Passes the segment's cumulative offset, which moves the music only in single-segment
            // mode.
            addMediaToBePlayed(progressBarModels.get(pos).getVideoPath(), progressBarModels.get(pos).getCumulativeMusicLengthInMs(), progressBarModels.get(pos));
          }
          break;
        }
      }
    }

    @Override
    public void onPlaylistMetadataChanged(MediaMetadata mediaMetadata) {

    }

    @Override
    public void onPositionDiscontinuity(int reason) {

    }

    @Override
    public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {

    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {

    }

    @Override
    public void onSeekBackIncrementChanged(long seekBackIncrementMs) {

    }

    @Override
    public void onSeekForwardIncrementChanged(long seekForwardIncrementMs) {

    }


    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

    }

    @Override
    public void onTimelineChanged(Timeline timeline, int reason) {

    }

    @Override
    public void onTrackSelectionParametersChanged(@NonNull TrackSelectionParameters parameters) {

    }


    @Override
    public void onTracksChanged(@NonNull Tracks tracks) {

    }


  };

  /**
   * Finds the video model flagged as playing and returns 0 when none is flagged.
   */
  private int fetchPositionOfCurrentlyPlayingVideo() {
    int position = 0;
    for (int i = 0; i < progressBarModels.size(); i++) {
      if (progressBarModels.get(i).isVideoItem() && progressBarModels.get(i).isPlaying()) {
        position = i;
        break;
      }
    }
    return position;
  }

  /**
   * Releases both players so nothing keeps playing in the background; onResume rebuilds them
   * through startPlayback.
   */
  @Override
  protected void onStop() {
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
          } catch (IllegalStateException e) {
            e.printStackTrace();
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
   * The view is paused and detached before ExoPlayer is released, and both fields are nulled so
   * addMediaToBePlayed knows to recreate them.
   */
  private void releasePlayer() {
    if (gpuPlayerView != null) {
      gpuPlayerView.onPause();
    }
    movieWrapper.removeAllViews();
    gpuPlayerView = null;

    if (exoPlayer != null) {
      try {
        exoPlayer.stop();
      } catch (IllegalStateException e) {
        e.printStackTrace();
      }
      exoPlayer.release();
    }
    exoPlayer = null;
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Skipped on the first resume, because onCreate has just started playback.
    if (notFirstTime)
      startPlayback();
    else
      notFirstTime = true;
  }


  /**
   * Inverse of the colour strings that switchFilterToVideo stores on a model, not of the preview
   * strings it paints; any unmatched colour maps to 0. Example: a stored "#80dc070e" returns 2.
   */
  private int fetchColorFilterPosition(int parseColor) {
    int pos = 0;
    if (parseColor == Color.TRANSPARENT) {
      pos = 0;
    } else if (parseColor == Color.parseColor("#807FF489")) {
      pos = 1;
    } else if (parseColor == Color.parseColor("#80dc070e")) {
      pos = 2;
    } else if (parseColor == Color.parseColor("#803362c1")) {
      pos = 3;
    } else if (parseColor == Color.parseColor("#80c13378")) {
      pos = 4;
    } else if (parseColor == Color.parseColor("#8033c144")) {
      pos = 5;
    } else if (parseColor == Color.parseColor("#80712989")) {
      pos = 6;
    }
    return pos;
  }

  private View view_filter;

  /**
   * Sizes the swipe overlay to the same square height as the preview so the tint covers the whole
   * picture.
   */
  private void createVideoColorFilter() {
    view_filter = findViewById(R.id.swipe_for_filter_video);
    ViewGroup.LayoutParams layoutParams1 = view_filter.getLayoutParams();
    layoutParams1.height = screenWidth;
    view_filter.setLayoutParams(layoutParams1);

    initializeViewForColorFiltersVideo();
  }

  /**
   * Swipes step the colour index with wraparound: a right swipe goes from 6 to 0, a left swipe
   * from 0 to 6.
   */
  private void initializeViewForColorFiltersVideo() {
    view_filter.setOnTouchListener(new OnSwipeTouchListener(this) {
      @Override
      public void onSwipeRight() {
        if (filterEnabled) {
          filter++;
          if (filter > 6) {
            filter = 0;
          }
          switchFilterToVideo(filter);
        } else
          Toast.makeText(PreviewFragmentVideoActivity.this, getString(R.string.select_segment_colorfilter), Toast.LENGTH_SHORT).show();
      }

      @Override
      public void onSwipeLeft() {
        if (filterEnabled) {
          filter--;
          if (filter < 0) {
            filter = 6;
          }
          switchFilterToVideo(filter);
        } else
          Toast.makeText(PreviewFragmentVideoActivity.this, getString(R.string.select_segment_colorfilter), Toast.LENGTH_SHORT).show();
      }
    });
  }

  /**
   * Applies colour index 0 to 6: marks the matching thumbnail, tints the overlay view with the
   * preview colour and records a colour string on the playing segment. The stored string differs
   * from the preview one only in its first two hex digits, which Color.parseColor reads as alpha,
   * so the encoded overlay's opacity differs from the preview's. Index 0 clears both.
   */
  private void switchFilterToVideo(int filter) {
    String color = "";
    for (int i = 0; i < filterImages.size(); i++)
      filterImages.get(i).setSelected(i == filter);
    filterAdapter.notifyDataSetChanged();

    switch (filter) {
      case 0:
        view_filter.setBackgroundColor(Color.TRANSPARENT);
        break;
      case 1:
        view_filter.setBackgroundColor(Color.parseColor("#507FF489"));
        color = "#807FF489";
        break;
      case 2:
        view_filter.setBackgroundColor(Color.parseColor("#50dc070e"));
        color = "#80dc070e";
        break;
      case 3:
        view_filter.setBackgroundColor(Color.parseColor("#503362c1"));
        color = "#803362c1";
        break;
      case 4:
        view_filter.setBackgroundColor(Color.parseColor("#50c13378"));
        color = "#80c13378";
        break;
      case 5:
        view_filter.setBackgroundColor(Color.parseColor("#5033c144"));
        color = "#8033c144";
        break;
      case 6:
        view_filter.setBackgroundColor(Color.parseColor("#50712989"));
        color = "#80712989";
        break;
    }
    // The colour is kept only on a segment flagged as playing; if none is flagged, nothing is
    // stored.
    updateColorFilterSelectedStatus(color);
  }

  private void updateColorFilterSelectedStatus(String color) {
    for (int i = 0; i < progressBarModels.size(); i++) {
      ProgressBarModel progressBarModel = progressBarModels.get(i);
      if (progressBarModel.isPlaying()) {
        progressBarModel.setFilterColor(color);
        progressBarModels.set(i, progressBarModel);
        break;
      }
    }
  }

  /**
   * Stores or clears the GL filter choice on the first model flagged as playing; processVideo
   * later reads both the flag and the type.
   */
  private void updateFilterSelectedStatus(boolean status, FilterType filterType) {
    if (status) {
      for (int i = 0; i < progressBarModels.size(); i++) {
        ProgressBarModel progressBarModel = progressBarModels.get(i);
        if (progressBarModel.isPlaying()) {
          progressBarModel.setFilterSelected(true);
          progressBarModel.setSelectedGlFilter(filterType);
          progressBarModels.set(i, progressBarModel);
          break;
        }
      }
    } else {
      for (int i = 0; i < progressBarModels.size(); i++) {
        ProgressBarModel progressBarModel = progressBarModels.get(i);
        if (progressBarModel.isPlaying()) {
          progressBarModel.setFilterSelected(false);
          progressBarModel.setSelectedGlFilter(null);
          progressBarModels.set(i, progressBarModel);
          break;
        }
      }
    }
  }

  /**
   * Segment bar items: one video item per recorded file, each followed by a separator item when
   * the clip was captured. Positions here differ from recordedVideoFiles indices, so the code maps
   * between the two by path.
   */
  private ArrayList<ProgressBarModel> progressBarModels;
  private ProgressBarAdapter progressBarAdapter;

  /**
   * Builds the models and the bar. Example: a screenWidth of 1080 and a maximumDuration of 60 give
   * a scaleFactor of 18, so a 5 s segment is 90 px wide.
   */
  private void prepareVideoPlaybackFiles(int maximumDuration, boolean captured) {
    progressBarModels = new ArrayList<>();
    progressBarAdapter = new ProgressBarAdapter(this, progressBarModels);
    rvProgressBars.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
    rvProgressBars.setAdapter(progressBarAdapter);

    int cumulativeMusicLengthInMs = 0;
    float scaleFactor = screenWidth / maximumDuration;

    for (int i = 0; i < recordedVideoFiles.size(); i++) {
      // Each offset is the sum of the earlier durations in ms, so segment 0 starts at 0.
      if (i != 0)
        cumulativeMusicLengthInMs = cumulativeMusicLengthInMs + (recordedVideoDurations.get(i - 1) * 1000);
      ProgressBarModel progressBarModel = new ProgressBarModel();
      progressBarModel.setFilterColor("");
      progressBarModel.setFilterSelected(false);
      progressBarModel.setSelectedGlFilter(null);
      progressBarModel.setPlaying(false);
      progressBarModel.setProgressViewWidth((int) (recordedVideoDurations.get(i) * scaleFactor));
      progressBarModel.setVideoItem(true);
      progressBarModel.setCumulativeMusicLengthInMs(cumulativeMusicLengthInMs);
      progressBarModel.setVideoPath(recordedVideoFiles.get(i));
      progressBarModels.add(progressBarModel);
      // Separator models get only setVideoItem(false); lookups by path check isVideoItem first, so
      // a separator's path is never read.
      if (captured) {
        ProgressBarModel separatorProgressBarModel = new ProgressBarModel();
        separatorProgressBarModel.setVideoItem(false);
        progressBarModels.add(separatorProgressBarModel);
      }
    }
    progressBarAdapter.notifyDataSetChanged();
    rvProgressBars.addOnItemTouchListener(new RecyclerItemClickListener(this, rvProgressBars, new RecyclerItemClickListener.OnItemClickListener() {
      @Override
      public void onItemClick(View view, int position) {
        // Tapping the playing segment returns to in-order playback from the next segment end,
        // disables filters and hides the colour sheet. Tapping another video item selects it,
        // syncs the GL filter list to its stored choice and plays it. Taps on separators are
        // ignored.
        ProgressBarModel progressBarModel = progressBarModels.get(position);
        if (progressBarModel != null && progressBarModel.isVideoItem()) {
          if (progressBarModel.isPlaying()) {
            specificSegmentSelected = false;
            disableUIStatusOfPlaying();
            filterEnabled = false;
            if (behavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
              behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            }
          } else {
            specificSegmentSelected = true;
            if (progressBarModel.isFilterSelected())
              deselectAllVideoFilters(progressBarModel);
            else
              deselectAllVideoFilters(null);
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
   * With null, clears every entry. With a model, marks the entries whose type equals the model's
   * stored GL filter, so the dialog reflects that segment's choice.
   */
  private void deselectAllVideoFilters(ProgressBarModel progressBarModel) {
    for (int i = 0; i < filerList.size(); i++) {
      LanratoFilterModel filter = filerList.get(i);
      if (progressBarModel != null && progressBarModel.getSelectedGlFilter() == filter.getFilterType())
        filter.setSelected(true);
      else
        filter.setSelected(false);
      filerList.set(i, filter);
    }
    lanratoFilterAdapter.notifyDataSetChanged();
  }

  /**
   * Clears the playing flag on every model, leaving no segment to receive filter choices.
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
   * Marks only the item at position as playing and starts it. Items before position are already
   * cleared when addMediaToBePlayed runs, so the playing-model searches inside it find this item
   * first.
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
   * Maps a recorded path to its index in progressBarModels and returns 0 when it is not found.
   */
  private int fetchPositionOfProgressBarItem(String videoPath) {
    int position = 0;
    for (int i = 0; i < progressBarModels.size(); i++) {
      if (progressBarModels.get(i).isVideoItem() && progressBarModels.get(i).getVideoPath().equals(videoPath)) {
        position = i;
        break;
      }
    }
    return position;
  }

  /**
   * Maps a path to its index in recordedVideoFiles and returns 0 when it is not found.
   */
  private int fetchPositionOfRecordedFile(String videoPath) {
    int position = 0;
    for (int i = 0; i < recordedVideoFiles.size(); i++) {
      if (recordedVideoFiles.get(i).equals(videoPath)) {
        position = i;
        break;
      }
    }
    return position;
  }

  /**
   * Chooses the filter set-up from the model's two fields, GL filter and colour. For a colour, a
   * full-frame ARGB bitmap is filled with it and passed as the overlay; when a GL filter is also
   * set, applyVideoFilter combines the two.
   */
  private void processVideo(ProgressBarModel progressBarModel, int processedVideoPos) {
    if (progressBarModel.isFilterSelected()) {
      if (progressBarModel.getFilterColor().isEmpty()) {
        applyVideoFilter(FilterType.createGlFilter(progressBarModel.getSelectedGlFilter(), this), progressBarModel.getVideoPath(), processedVideoPos, true, null, true, "");
      } else {
        Bitmap void_bmp = Bitmap.createBitmap(screenWidth, screenHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(void_bmp);
        canvas.drawColor(Color.parseColor(progressBarModel.getFilterColor()));
        applyVideoFilter(FilterType.createGlFilter(progressBarModel.getSelectedGlFilter(), this), progressBarModel.getVideoPath(), processedVideoPos, true, void_bmp, true, progressBarModel.getFilterColor());
      }
    } else {
      if (progressBarModel.getFilterColor().isEmpty()) {
        applyVideoFilter(null, progressBarModel.getVideoPath(), processedVideoPos, true, null, false, "");
      } else {
        Bitmap void_bmp = Bitmap.createBitmap(screenWidth, screenHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(void_bmp);
        canvas.drawColor(Color.parseColor(progressBarModel.getFilterColor()));
        applyVideoFilter(null, progressBarModel.getVideoPath(), processedVideoPos, true, void_bmp, false, progressBarModel.getFilterColor());
      }
    }
  }

  /**
   * First posts the killCameraActivity event. It then either saves a story post locally and hands
   * it to AppController, or opens PostActivity with the file list; the activity finishes in both
   * cases.
   */
  private void startNextActivity() {
    disableBackNavigationCameraActivity();
    switch (ResultHolder.getCall()) {
      case "story":
        PostData postData = new PostData();
        Post post = new Post();
        PostDb postDb = new PostDb(this);
        // Seconds since the epoch serve as both the post id and the stored record id.
        String timestamp = Long.toString(System.currentTimeMillis() / 1000);
        post.setPathForCloudinary(recordedVideoFiles.get(0));
        post.setTypeForCloudinary(type);
        post.setId(timestamp);
        post.setFiles(recordedVideoFiles);
        post.setAudioFile(audioFile);
        post.setStory(true);
        if (type.equals("video")) {
          post.setDub(true);
        }
        if (musicId != null) {
          post.setMusicId(musicId);
        }
        post.setPrivateStory(false);
        if (!(this.eT_caption.getText().toString().trim()).isEmpty()) {
          post.setCaption(this.eT_caption.getText().toString().trim());
        }
        if (!type.equals("image")) {
          // The duration comes from the first file only, read in ms through getDuration, which
          // throws if it cannot be read.
          post.setDuration(String.valueOf(getDuration(Uri.parse(recordedVideoFiles.get(0)))));
        }
        postData.setUserId(AppController.getInstance().getUserId_2());
        postData.setData(new Gson().toJson(post));
        postData.setStatus(0);
        postData.setId(timestamp);
        postData.setMerged(false);
        postDb.addData(postData);
        try {
          // A failure when handing the post to AppController is only logged; the record is already
          // in PostDb by then.
          AppController.getInstance().addNewPost(postData);
        } catch (Exception e) {
          e.printStackTrace();
        }
        break;
      default:
        Intent intent = new Intent(this, PostActivity.class);
        intent.putExtra("path", path);
        intent.putExtra("type", type);
        intent.putExtra("videoArray", recordedVideoFiles);
        intent.putExtra("audio", audioFile);
        if (musicId != null) intent.putExtra("musicId", musicId);
        startActivity(intent);
    }
    supportFinishAfterTransition();
  }

  /**
   * Posts a JSON object whose eventName is killCameraActivity on the app's Otto bus; the effect
   * depends on whatever subscribes to it.
   */
  private void disableBackNavigationCameraActivity() {
    Bus mBus = AppController.getBus();
    JSONObject jsonObject = null;
    try {
      jsonObject = new JSONObject();
      jsonObject.put("eventName", "killCameraActivity");
      mBus.post(jsonObject);
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }
}
