/*
 * Plays a list of clipped video ranges back to back in one ExoPlayer that renders to a
 * caller-supplied surface, and keeps a set of music effects in step with that video.
 * putVideoRanges builds the player, turning each range into a clipped item of one concatenating
 * source. It also gives the same ranges to a DurationHelper, which maps a window index and
 * in-window position to a position on the whole timeline. Play, pause, seek and rewind act on the
 * player and then pass the same event, as a total position, to the choreographer that
 * setMusicEffects creates. Player callbacks and updatePlayerPosition rebuild the vertex matrix
 * from the current range, the video size and the draw aspect whenever these change.
 */
package com.fenriro.sdk.ve.player;

import android.content.Context;
import android.opengl.Matrix;
import android.os.ParcelUuid;
import android.util.Size;
import android.view.Surface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenriro.sdk.core.data.MusicPlaybackParams;
import com.fenriro.sdk.ve.domain.TimeBundle;
import com.fenriro.sdk.ve.domain.VideoRecordRange;
import com.fenriro.sdk.ve.ext.DurationHelper;
import com.fenriro.sdk.ve.ext.ExoPlayerExtKt;
import com.fenriro.sdk.ve.media.MediaMatrix;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SeekParameters;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ConcatenatingMediaSource;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.video.VideoSize;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public class VideoExoPlayerWrapper implements PlayerWrapper {

    /**
     * Set by setErrorListener and cleared by release; while it is null, playback errors are
     * dropped.
     */
    @Nullable
    private PlaybackErrorListener mErrorListener;
    /**
     * Starts as identity in the constructor and is rewritten in place by calculateVertexMatrix;
     * getVertexMatrix hands out this same array, so holders of it see later updates.
     */
    private final float[] mVertexMatrix = new float[16];
    /**
     * Kept in playback order: entry i is the range played by window i of the concatenated source,
     * which is how getCurrentVideoRecordRange finds the current range.
     */
    private final List<VideoRecordRange> mVideoRanges = new ArrayList<>();
    /**
     * Mirrors the effects given to the choreographer; muteAudio and unmuteAudio walk it to reach
     * every effect's volume.
     */
    private final List<MusicEffect> musicEffectList = new ArrayList<>();
    /**
     * Null until putVideoRanges runs and again after release; every use is guarded by a null
     * check.
     */
    @Nullable
    private SimpleExoPlayer mPlayerVideo;
    /**
     * Stored so that unmuteAudio and a player rebuilt by putVideoRanges restore the chosen video
     * volume.
     */
    private float mVolumeVideo = 1f;
    private double mDrawAspect = 9.0 / 16;
    @NonNull
    private Size mDrawSize = new Size(0, 0);
    /**
     * Starts at -1, which matches no window index, so the first updatePlayerPosition call always
     * recalculates the matrix.
     */
    private int mCurrentWindow = -1;
    private Context mContext;
    @Nullable
    private MusicEffectChoreographer mMusicEffectChoreographer;
    @NonNull
    private final DurationHelper mDurationHelper = new DurationHelper();
    private NeedExtraPositionUpdate mNeedExtraPositionUpdate;
    /**
     * Read once from the params; when true, putMusicEffect seeks the video back to its start after
     * adding an effect.
     */
    private final boolean mShouldRestartAfterPutEffect;
    /**
     * Attached to each player that putVideoRanges builds.
     */
    private final Player.Listener mPlaybackListener = new Player.Listener() {
        @Override
        public void onVideoSizeChanged(VideoSize videoSize) {
            // The size is stored before the recalculation so the matrix uses the new dimensions.
            mDrawSize = new Size(videoSize.width, videoSize.height);
            calculateVertexMatrix();
        }

        @Override
        public void onPlaybackStateChanged(int state) {
            // With REPEAT_MODE_ALL the player never reaches STATE_ENDED, so this branch runs only
            // after play(false).
            if (state == Player.STATE_ENDED) {
                if (mMusicEffectChoreographer != null) {
                    mMusicEffectChoreographer.videoHasStopped();
                }
                if (mNeedExtraPositionUpdate != null) {
                    mNeedExtraPositionUpdate.playEnded();
                }
            }
        }

        @Override
        public void onPlayerError(@NonNull PlaybackException error) {
            if (mErrorListener != null) {
                mErrorListener.onError(ExoPlayerExtKt.mapToVeError(error));
            }
        }


        @Override
        public void onPositionDiscontinuity(@NotNull Player.PositionInfo oldPosition, @NotNull Player.PositionInfo newPosition, int reason) {
            // Playback looped back to the first window: restart the music in sync
            if (reason == Player.DISCONTINUITY_REASON_AUTO_TRANSITION && mPlayerVideo.getCurrentWindowIndex() == 0) {
                if (mMusicEffectChoreographer != null) {
                    mMusicEffectChoreographer.restart();
                }
            }
        }

        @Override
        public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
            // Turning playWhenReady off is reported through the same playEnded callback as the end
            // of playback.
            if (!playWhenReady && mNeedExtraPositionUpdate != null) {
                mNeedExtraPositionUpdate.playEnded();
            }
        }
    };

    /**
     * Set by play and cleared by pause; putVideoRanges passes it to a rebuilt player, and effect
     * changes restart the music only while it is true.
     */
    private boolean mPlaying;

    public VideoExoPlayerWrapper(@NonNull Context context, @NonNull MusicPlaybackParams params) {
        Matrix.setIdentityM(mVertexMatrix, 0);
        mContext = context;
        mShouldRestartAfterPutEffect = params.getShouldRestartAfterPutEffect();
    }

    /**
     * Replaces an effect with the same uuid in place, keeping its position, and otherwise appends;
     * for example [A, B] with a new B' becomes [A, B'].
     */
    private void addEffectToList(MusicEffect musicEffect) {
        for (int i = 0; i < musicEffectList.size(); i++) {
            final MusicEffect currentEffect = musicEffectList.get(i);
            if (Objects.equals(currentEffect.getUuid(), musicEffect.getUuid())) {
                musicEffectList.set(i, musicEffect);
                return;
            }
        }
        musicEffectList.add(musicEffect);
    }

    /**
     * Does nothing without a player, because no current range is known then.
     */
    private void calculateVertexMatrix() {
        final VideoRecordRange range = getCurrentVideoRecordRange();
        if (range != null) {
            MediaMatrix.calculateAspectVertexMatrix(range.getDrawParams(),
                    range.getRotation().getAngle(),
                    mDrawSize,
                    mDrawAspect,
                    mVertexMatrix);
        }
    }

    /**
     * Removes only the first effect whose uuid matches; an unknown id leaves the list unchanged.
     */
    private void findAndRemoveEffect(ParcelUuid musicEffectId) {
        MusicEffect musicEffect = null;
        for (int i = 0; i < musicEffectList.size(); i++) {
            if (Objects.equals(musicEffectList.get(i).getUuid(), musicEffectId)) {
                musicEffect = musicEffectList.get(i);
                break;
            }
        }
        if (musicEffect != null) {
            musicEffectList.remove(musicEffect);
        }
    }

    /**
     * The in-window position is cut to int before the DurationHelper turns it into a position on
     * the whole timeline.
     */
    private long getCurrentPlayerPosition() {
        if (mPlayerVideo != null) {
            final int currentWindowIndex = mPlayerVideo.getCurrentWindowIndex();
            final int currentPosition = (int) mPlayerVideo.getCurrentPosition();
            return mDurationHelper.getTotalPositionFromWindowPosition(currentWindowIndex, currentPosition);
        } else {
            return 0;
        }
    }

    @Override
    public void clearMusicEffects() {
        musicEffectList.clear();
        // The choreographer is released, but the field keeps referring to it until setMusicEffects
        // creates a new one.
        if (mMusicEffectChoreographer != null) {
            mMusicEffectChoreographer.release();
        }
    }

    @Nullable
    @Override
    public TimeBundle getCurrentTimeBundle() {
        if (mPlayerVideo != null) {
            final int currentWindowIndex = mPlayerVideo.getCurrentWindowIndex();
            // A negative duration means it is not yet known, so the raw position is used;
            // otherwise the position is clamped, so a duration of 4000 and a position of 4012 give
            // 4000.
            int currentPositionInWindow =
                (int) (mPlayerVideo.getDuration() < 0 ? mPlayerVideo.getCurrentPosition()
                        : Math.min(mPlayerVideo.getDuration(), mPlayerVideo.getCurrentPosition()));
            return new TimeBundle(currentWindowIndex, currentPositionInWindow);
        }
        return null;
    }

    @Nullable
    @Override
    public VideoRecordRange getCurrentVideoRecordRange() {
        if (mPlayerVideo != null) {
            final int currentWindowIndex = mPlayerVideo.getCurrentWindowIndex();
            // Depends on mVideoRanges holding one entry for each window of the source.
            return mVideoRanges.get(currentWindowIndex);
        }
        return null;
    }

    @NonNull
    @Override
    public float[] getVertexMatrix() {
        return mVertexMatrix;
    }

    @Override
    public float getVideoVolume() {
        return mVolumeVideo;
    }

    @Nullable
    @Override
    public WindowPositionDuration getWindowPositionDuration() {
        if (mPlayerVideo != null) {
            // While the window duration is unknown, the total duration of all ranges is reported
            // instead.
            long duration = mPlayerVideo.getDuration();
            if(duration < 0){
                duration = mDurationHelper.getTotalDuration();
            }

            return new WindowPositionDuration(mPlayerVideo.getCurrentWindowIndex(),
                    (int) mPlayerVideo.getCurrentPosition(),
                    (int)duration);
        }
        return null;
    }

    @Override
    public void muteAudio() {
        // Only the choreographer's volumes go to zero; each effect keeps its stored volume, which
        // unmuteAudio reads back.
        for (MusicEffect musicEffect : musicEffectList) {
            setMusicEffectVolume(musicEffect.getUuid(), 0);
        }
        if (mPlayerVideo != null) {
            mPlayerVideo.setVolume(0);
        }
    }

    @Override
    public void pause() {
        if (mPlayerVideo != null) {
            mPlayerVideo.setPlayWhenReady(false);
            mPlaying = false;
        }
        // The choreographer is told even when no player exists.
        if (mMusicEffectChoreographer != null) {
            mMusicEffectChoreographer.videoHasStopped();
        }
    }

    @Override
    public void play(boolean loop) {
        if (mPlayerVideo != null) {
            // The loop flag replaces the REPEAT_MODE_ALL that putVideoRanges sets by default.
            mPlayerVideo.setRepeatMode(loop ? Player.REPEAT_MODE_ALL : Player.REPEAT_MODE_OFF);
            mPlayerVideo.setPlayWhenReady(true);
            mPlaying = true;

            if (mMusicEffectChoreographer != null) {
                mMusicEffectChoreographer.videoHasStarted(getCurrentPlayerPosition());
            }
        }
    }

    @Override
    public void putMusicEffect(@NotNull MusicEffect musicEffect) {
        addEffectToList(musicEffect);
        if (mMusicEffectChoreographer != null) {
            mMusicEffectChoreographer.putMusicEffect(musicEffect);
            if (mShouldRestartAfterPutEffect && mPlayerVideo != null) {
                // The seek comes before the resync below, so the music restarts from the new video
                // position.
                mPlayerVideo.seekTo(0, 0);
            }
            if (mPlayerVideo != null && mPlaying) {
                // Resyncs the music to the video only while playing, so a paused player keeps the
                // music silent.
                mMusicEffectChoreographer.videoHasStarted(getCurrentPlayerPosition());
            }
        }
    }


    @Override
    public void putVideoRanges(@NotNull Surface surface, @NotNull List<VideoRecordRange> videoRangeList) {
        // A new player is built on each call; the old one is released first and the listener is
        // added again to the new one.
        if (mPlayerVideo != null) {
            mPlayerVideo.release();
        }
        mVideoRanges.clear();
        mVideoRanges.addAll(videoRangeList);
        mDurationHelper.setVideoRanges(mVideoRanges);

        final DefaultTrackSelector trackSelector = new DefaultTrackSelector(mContext, new AdaptiveTrackSelection.Factory());
        final DefaultMediaSourceFactory mediaSourceFactory = new DefaultMediaSourceFactory(mContext);

        // The atomic flag makes the concatenation act as one item, so repeat mode loops the whole
        // sequence rather than single clips.
        final ConcatenatingMediaSource concatenatingMediaSource = new ConcatenatingMediaSource(true);
        final DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(mContext);
        // Lets the player try another decoder when the first one fails to initialise.
        renderersFactory.setEnableDecoderFallback(true);
        for (VideoRecordRange videoRecord : videoRangeList) {
            // Each range plays only its playFrom to playTo span of the source.
            concatenatingMediaSource.addMediaSource(
                    mediaSourceFactory.createMediaSource(
                            new MediaItem.Builder()
                                    .setUri(videoRecord.getSourceUri())
                                    .setClipStartPositionMs(videoRecord.getPlayFromMs())
                                    .setClipEndPositionMs(videoRecord.getPlayToMs())
                                    .build()
                    ));
        }

        mPlayerVideo = new SimpleExoPlayer.Builder(mContext, renderersFactory)
                .setTrackSelector(trackSelector)
                .build();
        mPlayerVideo.setMediaSource(concatenatingMediaSource);
        mPlayerVideo.prepare();
        mPlayerVideo.setRepeatMode(Player.REPEAT_MODE_ALL);
        mPlayerVideo.setVideoSurface(surface);
        mPlayerVideo.setVolume(mVolumeVideo);
        mPlayerVideo.addListener(mPlaybackListener);
        // Keeps the play state across a rebuild, so new ranges set while playing start playing at
        // once.
        mPlayerVideo.setPlayWhenReady(mPlaying);
    }

    @Override
    public void release() {
        if (mPlayerVideo != null) {
            mPlayerVideo.release();
        }
        // This also releases the choreographer; with the player nulled, later calls do nothing
        // until putVideoRanges runs.
        clearMusicEffects();
        mPlayerVideo = null;
        mErrorListener = null;
    }

    @Override
    public void removeMusicEffect(@NotNull ParcelUuid musicEffectId) {
        findAndRemoveEffect(musicEffectId);
        if (mMusicEffectChoreographer != null) {
            mMusicEffectChoreographer.removeMusicEffect(musicEffectId);
        }
    }

    @Override
    public void rewind() {
        if (mPlayerVideo != null) {
            mPlayerVideo.seekTo(0, 0);
        }
        if (mMusicEffectChoreographer != null) {
            // The music is restarted even when there is no player to seek.
            mMusicEffectChoreographer.restart();
        }
    }

    @Override
    public void seekTo(@NonNull int[] params) {
        // Expects the window index then the position in ms; any extra elements are ignored.
        if (params.length < 2) {
            throw new RuntimeException("Wrong SEEK params");
        }
        int windowIndexToSeek = params[0];
        int positionToSeekMs = params[1];
        if (mPlayerVideo != null) {
            mPlayerVideo.seekTo(windowIndexToSeek, positionToSeekMs);
        }
        if (mMusicEffectChoreographer != null) {
            // The per-window target becomes a position on the whole timeline, since the music runs
            // on one timeline.
            long seekToPosition =
                    mDurationHelper.getTotalPositionFromWindowPosition(windowIndexToSeek, positionToSeekMs);
            mMusicEffectChoreographer.seekTo(seekToPosition);
        }
    }

    @Override
    public void setDrawAspect(double aspect) {
        mDrawAspect = aspect;
        calculateVertexMatrix();
    }

    @Override
    public void setErrorListener(@NonNull PlaybackErrorListener listener) {
        mErrorListener = listener;
    }

    @Override
    public void setMusicEffectVolume(@NonNull ParcelUuid musicEffectId, float newVolume) {
        if (mMusicEffectChoreographer != null) {
            mMusicEffectChoreographer.setVolume(musicEffectId, newVolume);
        }
    }

    @Override
    public void setMusicEffects(@NotNull List<? extends MusicEffect> musicEffects) {
        // The list is replaced and a new choreographer is built from it, after releasing the old
        // one.
        musicEffectList.clear();
        musicEffectList.addAll(musicEffects);
        if (mMusicEffectChoreographer != null) {
            mMusicEffectChoreographer.release();
        }
        mMusicEffectChoreographer = new MusicEffectChoreographer(mContext);
        mMusicEffectChoreographer.setupWithMusicEffectList(musicEffectList);
        if (mPlaying) {
            mMusicEffectChoreographer.videoHasStarted(getCurrentPlayerPosition());
        }
    }

    @Override
    public void setNeedExtraPositionUpdate(NeedExtraPositionUpdate needExtraPositionUpdate) {
        mNeedExtraPositionUpdate = needExtraPositionUpdate;
    }

    @Override
    public void setSeekStrategy(@NotNull PlayerSeekStrategy seekParameters) {
        final SeekParameters exoSeekParameters;
        // FAST seeks to the closest sync frame and ACCURATE to the exact frame; any other value
        // uses the library default. The music gets the same choice.
        switch (seekParameters) {
            case FAST:
                exoSeekParameters = SeekParameters.CLOSEST_SYNC;
                break;
            case ACCURATE:
                exoSeekParameters = SeekParameters.EXACT;
                break;
            default:
                exoSeekParameters = SeekParameters.DEFAULT;
                break;
        }

        if (mPlayerVideo != null) {
            mPlayerVideo.setSeekParameters(exoSeekParameters);
        }
        if (mMusicEffectChoreographer != null) {
            mMusicEffectChoreographer.setSeekParameters(exoSeekParameters);
        }
    }

    @Override
    public void setSpeed(float value) {
        if (mPlayerVideo != null) {
            // Only the video speed changes; the music effects keep their own speed.
            mPlayerVideo.setPlaybackParameters(new PlaybackParameters(value));
        }
    }

    @Override
    public void setVideoVolume(float newVolume) {
        if (mPlayerVideo != null) {
            mPlayerVideo.setVolume(newVolume);
        }
        // Stored even with no player, so a player built later by putVideoRanges uses it.
        mVolumeVideo = newVolume;
    }

    @Override
    public void unmuteAudio() {
        for (MusicEffect musicEffect : musicEffectList) {
            // Restores each effect's stored volume, undoing muteAudio.
            setMusicEffectVolume(musicEffect.getUuid(), musicEffect.getVolume());
        }
        if (mPlayerVideo != null) {
            mPlayerVideo.setVolume(mVolumeVideo);
        }
    }

    @Override
    public void updatePlayerPosition(@NonNull TimeBundle currentTimeBundle) {
        if (mMusicEffectChoreographer != null) {
            // The music follows the time bundle passed in, converted to a position on the whole
            // timeline.
            int totalTimeMs = mDurationHelper.getPositionMsFromTimeBundle(currentTimeBundle);
            mMusicEffectChoreographer.updatePlayerPosition(totalTimeMs);
        }

        // Recalculate the vertex matrix when playback moves to another range
        if (mPlayerVideo != null && mCurrentWindow != mPlayerVideo.getCurrentWindowIndex()) {
            mCurrentWindow = mPlayerVideo.getCurrentWindowIndex();
            calculateVertexMatrix();
        }
    }
}
