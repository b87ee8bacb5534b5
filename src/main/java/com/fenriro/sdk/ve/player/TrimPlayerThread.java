/*
 * Plays a list of media ranges through an ExoPlayer playlist whose frames reach a SurfaceTexture,
 * and checks the playback position each time a frame arrives. In default mode each frame callback
 * tracks the window index and reapplies rotation when it changes. It seeks forward to the window's
 * play-from point, or past play-to jumps to the next window's start, wrapping from the last window
 * to the first. In trim mode only the chosen window is checked, and any position outside its
 * range, shifted by one frame, seeks back to play-from. Playlist edits update both the local range
 * list and the base playlist, then restore the prior playing state.
 */
package com.fenriro.sdk.ve.player;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.util.Log;
import android.util.Range;
import android.util.Size;
import android.view.SurfaceHolder;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.fenriro.sdk.ve.domain.MediaDataProvider;
import com.fenriro.sdk.ve.domain.VideoRecordRange;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.LoadControl;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SeekParameters;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.upstream.DefaultAllocator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

/**
 * This supports 2 types of playing:
 * 1) Playing all media data with defined play ranges {@link VideoRecordRange#getPlayFromMs()},
 *    {@link VideoRecordRange#getPlayToMs()}.
 *
 * 2) Trimming mode: playing only the media being trimmed within its play range,
 *    with the playing position shifted by one frame (+~33ms).
 *
 */
@SuppressWarnings({"FieldCanBeLocal", "FieldCouldBeLocal", "unchecked"})
public class TrimPlayerThread extends BasePlayer<TrimPlayerHandler, VideoRecordRange> {

    private final static String TAG = "TrimPlayerThread";

    // About one frame at roughly 30 fps, used to look one frame ahead of the reported position in
    // trim mode.
    private final static int ONE_FRAME_TIME_MS = 33;

    // 5000 ms; the maximum buffer below is twice this, 10000 ms.
    private final static int MIN_BUFFER_PLAYER_DURATION_MS = (int)TimeUnit.SECONDS.toMillis(5);
    private final static int MAX_BUFFER_PLAYER_DURATION_MS = MIN_BUFFER_PLAYER_DURATION_MS * 2;

    private final static int MODE_DEFAULT = 0;
    private final static int MODE_TRIM = 1;

    private final boolean mLogPlayingInRanges = false;

    // Holds the caller's list itself, while the base class gets a copy, so every playlist edit
    // must change both lists to keep window indices aligned.
    private final List<VideoRecordRange> mVideoRecordRanges;
    private final PlayerStateChangedSender mSender;

    // -1 means no window yet. mCurrentWindow tracks the window whose rotation was applied;
    // mLastWindow tracks the window last reported to the sender.
    private int mCurrentWindow = -1, mWindowToTrim = -1, mLastWindow = -1;
    private boolean mPlaying;

    /**
     * Playing mode: {@link #MODE_DEFAULT} or {@link #MODE_TRIM}.
     */
    private int mMode = MODE_DEFAULT;

    public TrimPlayerThread(@NonNull Context context,
                            @NonNull SurfaceHolder surfaceHolder,
                            @NonNull PlayerStateChangedSender sender,
                            @NonNull List<VideoRecordRange> videoRecordRanges,
                            @NonNull Size videoSize,
                            @NonNull PlaybackErrorListener errorListener) {
        super(context, surfaceHolder, new ArrayList<>(videoRecordRanges), videoSize, errorListener);
        mVideoRecordRanges = videoRecordRanges;
        mSender = sender;

        // Assigned here because the final field is declared at the end of the class.
        mSurfaceTextureListener = surfaceTextureFrameAvailableListener -> onTextureFrameAvailable(surfaceTextureFrameAvailableListener);
    }

    private void onTextureFrameAvailable(SurfaceTexture surfaceTextureFrameAvailableListener) {
        try {
            // Latches the new frame into the texture; on failure the callback returns without
            // drawing.
            surfaceTextureFrameAvailableListener.updateTexImage();
        } catch (Exception e) {
            Log.e(TAG, " ERROR on updateTexImage. E = " + e.getMessage());
            return;
        }

        if (player != null) {
            final int playerPosition = (int) player.getCurrentPosition();
            final boolean playedInTrimmerRanges;
            if (mMode == MODE_TRIM) {
                if (mWindowToTrim == -1) {
                    // Trim mode needs a window from startTrimMode; -1 means it was never set or
                    // was cleared.
                    throw new IllegalStateException("Invalid window to trim!");
                }
                playedInTrimmerRanges = handlePlayingInTrimmerRanges(playerPosition);
            } else if (mMode == MODE_DEFAULT) {
                int playerWindowIndex = player.getCurrentWindowIndex();
                // Differs after a natural playlist transition or after removeVideoRange resets
                // mCurrentWindow to -1, so rotation and matrices are refreshed for the new window.
                if (playerWindowIndex != mCurrentWindow) {
                    onWindowChanged(playerWindowIndex);
                    mCurrentWindow = playerWindowIndex;
                }
                if (mLastWindow != playerWindowIndex) {
                    mLastWindow = playerWindowIndex;
                    notifyWindowChanged(mLastWindow);
                }
                playedInTrimmerRanges = handlePlayingInPreviewRanges(playerPosition, playerWindowIndex);
            } else {
                throw new IllegalStateException("Not supported mode = " + mMode);
            }

            // When a handler seeked, it already reported the target position, so the stale
            // pre-seek position is not sent.
            if (mPlaying && !playedInTrimmerRanges) {
                notifyPositionChanged(playerPosition);
            }
        }

        // Runs even when the player is null, so the surface is still redrawn.
        handler.sendDrawFrame();
    }

    @NotNull
    private Uri buildVideoUri(@NonNull MediaDataProvider mediaDataProvider) {
        return mediaDataProvider.getSourceUri();
    }

    /**
     *  Handle playing of player items at their play ranges.
     */
    private boolean handlePlayingInPreviewRanges(long playerPosition, int playerWindowIndex) {
        // Window index and range index match because both lists are built and edited in the same
        // order.
        final VideoRecordRange currentVideoRecordRange = mVideoRecordRanges.get(playerWindowIndex);
        final long fromPlayMs = currentVideoRecordRange.getPlayFromMs();
        final long toPlayMs =  currentVideoRecordRange.getPlayToMs();

        // seek to specific position in current window
        if (playerPosition < fromPlayMs) {
            // Example: range 1000 to 3000 and position 500 seeks to 1000 in the same window,
            // reports 1000 and returns true.
            player.seekTo(playerWindowIndex, fromPlayMs);
            notifyPositionChanged(fromPlayMs);
            return true;
        }

        // seek to first position in next window
        if (playerPosition > currentVideoRecordRange.getPlayToMs()) {
            // With two windows and position past play-to in window 1, the next window is 0,
            // matching the player's repeat-all looping.
            int nextWindowIndex = (playerWindowIndex == mVideoRecordRanges.size() - 1) ? 0 : playerWindowIndex + 1;
            long nextFromPlayMs = mVideoRecordRanges.get(nextWindowIndex).getPlayFromMs();
            player.seekTo(nextWindowIndex, nextFromPlayMs);
            // The window goes out first, so listeners read the new position in the new window.
            if (mLastWindow != nextWindowIndex) {
                mLastWindow = nextWindowIndex;
                notifyWindowChanged(mLastWindow);
            }
            notifyPositionChanged(nextFromPlayMs);
            return true;
        }

        return false;
    }

    /**
     *  Handle positions in edit (trimmed) range.
     */
    private boolean handlePlayingInTrimmerRanges(long playerPosition) {
        final VideoRecordRange videoRecordRange = mVideoRecordRanges.get(mWindowToTrim);
        final long fromPlayMs = videoRecordRange.getPlayFromMs();
        final long toPlayMs =  videoRecordRange.getPlayToMs();

        // seek to specific position in current window
        if (playerPosition + ONE_FRAME_TIME_MS < fromPlayMs || playerPosition + ONE_FRAME_TIME_MS > toPlayMs) {
            // Example: range 1000 to 3000. Position 980 gives 1013, which is inside the range, so
            // nothing happens. Position 2970 gives 3003, which is past play-to, so the player
            // seeks back to 1000 in its current window.
            player.seekTo(fromPlayMs);
            notifyPositionChanged(fromPlayMs);
            return true;
        }

        return false;
    }

    @Override
    protected void startPlayer() {
        super.startPlayer();
        // Marked after the base start so frame callbacks begin reporting positions.
        mPlaying = true;
    }

    /**
     * @return media sources to play
     */
    @Override
    protected MediaSource[] createMediaSources(DefaultMediaSourceFactory mediaSourceFactory) {
        int count = playlist.size();
        Log.d(TAG, "Creating media sources to play, num = " + count);

        final MediaSource[] mediaSources = new MediaSource[count];
        // One source per playlist entry, in playlist order, so source index equals window index.
        for (int i = 0; i < count; i++) {
            mediaSources[i] = mediaSourceFactory.createMediaSource(MediaItem.fromUri(buildVideoUri(playlist.get(i))));
        }

        return mediaSources;
    }

    protected void onWindowChanged(int windowIndex) {
        // An index out of range, such as -1, throws inside the try; it is printed and rotation
        // stays as it was.
        try {
            rotation = mVideoRecordRanges.get(windowIndex).getRotation();
            updateMatrices();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onPlayerCreated(@NonNull SimpleExoPlayer player) {
        mLastWindow = player.getCurrentWindowIndex();
        // Exact seeks land on the requested millisecond rather than on a nearby keyframe, which
        // the range bounds rely on.
        player.setSeekParameters(SeekParameters.EXACT);
        // Looping the whole playlist works together with the wrap from the last window to the
        // first in handlePlayingInPreviewRanges.
        player.setRepeatMode(Player.REPEAT_MODE_ALL);
        // init first play point
        player.seekTo(mLastWindow, mVideoRecordRanges.get(mLastWindow).getPlayFromMs());
        notifyWindowChanged(mLastWindow);
    }

    @Override
    protected LoadControl createLoadControl() {
        // 64 KiB allocation segments; a target of -1 lets ExoPlayer compute the byte target, and
        // time thresholds take priority over size.
        DefaultAllocator allocator = new DefaultAllocator(true, 64 * 1024);
        return new DefaultLoadControl.Builder()
                .setBufferDurationsMs(
                        MIN_BUFFER_PLAYER_DURATION_MS,
                        MAX_BUFFER_PLAYER_DURATION_MS,
                        MIN_BUFFER_PLAYER_DURATION_MS,
                        MIN_BUFFER_PLAYER_DURATION_MS)
                .setAllocator(allocator)
                .setTargetBufferBytes(-1)
                .setPrioritizeTimeOverSizeThresholds(true)
                .build();
    }

    final void seekToTotalPosition(long totalPosition) {
        if (player != null) {
            // Turns a timeline position into a window index and an offset; see
            // getWindowPositionFromTotalPosition.
            final long[] playerPosition = getWindowPositionFromTotalPosition(totalPosition);
            mCurrentWindow = (int) playerPosition[0];
            player.seekTo(mCurrentWindow, playerPosition[1]);
            // Sends to the sender directly, so the window is reported even in trim mode, unlike
            // notifyWindowChanged.
            mSender.sendWindowChanged(mCurrentWindow);
            mSender.sendPositionChanged(playerPosition[1]);
            onWindowChanged(mCurrentWindow);
            handler.sendDrawFrame();
        }
    }

    void exitTrimMode() {
        // Only acts when leaving trim mode; repeated calls do nothing.
        if (mMode != MODE_DEFAULT) {
            mMode = MODE_DEFAULT;
            mWindowToTrim = -1;
            VideoRecordRange firstVideoRange =  mVideoRecordRanges.get(0);
            // Starts with the first range's rotation, since playAll plays from the whole playlist
            // again.
            rotation = firstVideoRange.getRotation();
            playAll();
            cancelDrawFrame();
        }
    }

    void startTrimMode(int windowToTrim) {
        // Mode and window are set before playWindow so the next frame callback already applies the
        // trim checks.
        mMode = MODE_TRIM;
        mWindowToTrim = windowToTrim;
        playWindow(windowToTrim);
        onWindowChanged(mWindowToTrim);
    }

    @NonNull
    public long[] getWindowPositionFromTotalPosition(long totalPositionMs) {
        // Defaults cover positions beyond the total length: the last window at its full duration,
        // or {0, 0} for an empty list.
        int windowIndex = mVideoRecordRanges.isEmpty() ? 0 : mVideoRecordRanges.size() - 1;
        long positionMs = mVideoRecordRanges.isEmpty() ? 0 : mVideoRecordRanges.get(windowIndex).getDurationMs();
        long windowStart = 0;
        for (int i = 0; i < mVideoRecordRanges.size(); i++) {
            long windowEnd = windowStart + mVideoRecordRanges.get(i).getDurationMs();
            // Example: durations 2000 and 3000, total 2500. Window 0 ends at 2000, which is not
            // past 2500; window 1 ends at 5000, so the result is {1, 500}.
            if (totalPositionMs < windowEnd) {
                windowIndex = i;
                positionMs = totalPositionMs - windowStart;
                break;
            }
            windowStart = windowEnd;
        }
        return new long[] {windowIndex, positionMs};
    }

    void setPlaying(boolean playing) {
        // Without a player this does nothing, and mPlaying keeps its old value.
        if (player != null) {
            player.setPlayWhenReady(playing);
            mPlaying = playing;
        }
    }

    void replaceVideoRange(@NonNull VideoRecordRange videoRecordRange) {
        boolean containsVideoRange = false;

        for (int i = 0; i < mVideoRecordRanges.size(); i++) {
            // Matches by media id; only the first match is replaced, and only in the local list.
            if (mVideoRecordRanges.get(i).getMediaId().equals(videoRecordRange.getMediaId())) {
                containsVideoRange = true;
                mVideoRecordRanges.set(i, videoRecordRange);
                break;
            }
        }

        // Redraws only when a range was replaced, so its new rotation shows even while paused.
        if (containsVideoRange) {
            onWindowChanged(mCurrentWindow);
            handler.sendDrawFrame();
        }
    }

    void swapVideoRanges(int from, int to) {
        // The swap is symmetric, so argument order does not matter.
        Collections.swap(mVideoRecordRanges, to, from);
        onWindowChanged(mCurrentWindow);

        // keep the playing state across the playlist change
        final boolean wasPlaying = mPlaying;
        swapVideoIndex(from, to);
        setPlaying(wasPlaying);
    }

    void addVideoRanges(List<VideoRecordRange> videoRecordRanges) {
        // Appended in the same order as addMediaData appends, keeping indices aligned.
        mVideoRecordRanges.addAll(videoRecordRanges);

        // keep the playing state across the playlist change
        final boolean wasPlaying = mPlaying;
        addMediaData(videoRecordRanges);
        setPlaying(wasPlaying);
    }

    void replaceVideoRanges(List<VideoRecordRange> videoRecordRanges) {
        mVideoRecordRanges.clear();
        mVideoRecordRanges.addAll(videoRecordRanges);

        // keep the playing state across the playlist change
        final boolean wasPlaying = mPlaying;
        replaceMediaData(videoRecordRanges);
        setPlaying(wasPlaying);
    }

    void removeVideoRange(int index) {
        mVideoRecordRanges.remove(index);
        deleteWindow(index);
        // Forces the next default-mode frame to treat its window as new and reapply rotation.
        mCurrentWindow = -1;
    }

    @Override
    @NonNull
    @WorkerThread
    protected TrimPlayerHandler constructHandler() {
        return new TrimPlayerHandler(this);
    }

    private void notifyPositionChanged(long playerPosition) {
        mSender.sendPositionChanged(playerPosition);
    }

    private void notifyWindowChanged(int windowIndex){
        // Window changes are reported only in default mode; trim mode plays a single window.
        if (mMode != MODE_DEFAULT) {
            Log.w(TAG, "Mode = " + mMode + " does not support notifying player window changes.");
            return;
        }
        Log.d(TAG, "notifyWindowChanged = " + windowIndex);
        mSender.sendWindowChanged(windowIndex);
    }

    void updateTrimRange(Range<Long> range, long newPositionMs, boolean fromTouch, @NonNull MediaDataProvider mediaDataProvider) {
        // Ignored outside trim mode, so ranges change only while a window is being trimmed.
        if (mMode != MODE_TRIM) {
            Log.w(TAG, "Mode = " + mMode + " does not support video trim range changes.");
            return;
        }

        VideoRecordRange trimmedVideoRecord = null;
        for (VideoRecordRange videoRecordRange : mVideoRecordRanges) {
            if (videoRecordRange.getMediaId().equals(mediaDataProvider.getMediaId())) {
                trimmedVideoRecord = videoRecordRange;
                break;
            }
        }

        Log.d(TAG, "handleTrimRange mode: stopPlayback: " + fromTouch  + ",\n" +
                                            " trimmedVideoRecord = " + trimmedVideoRecord + ", range = " + range);

        if (trimmedVideoRecord != null) {
            trimmedVideoRecord.setPlayFromMs(range.getLower());
            trimmedVideoRecord.setPlayToMs(range.getUpper());

            // A touch-driven change pauses playback; any other change keeps playing.
            mPlaying = !fromTouch;
            // Keeps the seek 48 ms before the reported duration; for example, duration 10000 with
            // a new position of 10000 seeks to 9952.
            long durationMs = player.getDuration() - 48;
            player.seekTo(Math.min(newPositionMs, durationMs));
            player.setPlayWhenReady(mPlaying);
        }

        // Refresh preview frame in mode when player is on pause
        handler.sendDrawFrame();
    }

    // Assigned in the constructor and routes each available frame to onTextureFrameAvailable.
    private final SurfaceTexture.OnFrameAvailableListener mSurfaceTextureListener;

    @NonNull
    @Override
    public SurfaceTexture.OnFrameAvailableListener getOnFrameAvailableListener() {
        return mSurfaceTextureListener;
    }
}
