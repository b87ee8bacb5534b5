/*
 * Plays a list of video URIs through ExoPlayer as a picture-in-picture source. Video frames go to
 * a Surface backed by an external texture, and decoded audio is tapped, widened to stereo when
 * needed and forwarded with advancing timestamps. init() creates the GL objects and the player,
 * and inputs given before then wait in mInputs until init() or play() applies them. update()
 * latches the newest frame and returns draw data only after a frame has arrived and the video size
 * is known. release() drops both the GL objects and the player, and a later init() rebuilds them.
 */
package com.fenriro.sdk.ve.pip;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.opengl.GLES20;
import android.opengl.Matrix;
import android.util.Log;
import android.util.Size;
import android.view.Surface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.fenriro.sdk.core.encoding.AudioEncodeSourceParams;
import com.fenriro.sdk.core.encoding.IAudioDataSender;
import com.fenriro.sdk.core.gl.BnBGLUtils;
import com.fenriro.sdk.core.gl.GLReleasable;
import com.fenriro.sdk.core.media.RecordingParams;
import com.fenriro.sdk.core.pip.IPictureInPictureSource;
import com.fenriro.sdk.core.pip.PictureInPictureDrawData;
import com.fenriro.sdk.core.pip.params.PiPParamsSourceType;
import com.fenriro.sdk.ve.player.AudioListenerRendererFactory;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.audio.TeeAudioProcessor;
import com.google.android.exoplayer2.source.ConcatenatingMediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.VideoSize;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public class ExoPlayerPiPSource implements IPictureInPictureSource {

    public static final String TAG = "ExoPlayerPiPSource";

    private final Context mContext;

    @Nullable
    private IAudioDataSender mIAudioDataSender;

    /**
     * One instance for the object's life: getAudioEncodeParams hands it out, and its id tags every
     * buffer sent.
     */
    private final AudioEncodeSourceParams mAudioEncodeSourceParams = new AudioEncodeSourceParams.BufferAudio();
    /**
     * Starts true and is then set by the audio sink's flush() from the decoded format.
     */
    private boolean mShouldSendAudio = true;

    private GLDrawBundle mGLDrawBundle;
    private SimpleExoPlayer mPlayerVideo;

    /**
     * Inputs waiting for a player to exist; set back to null once applied.
     */
    private List<Uri> mInputs;

    private boolean mPlaying;
    /**
     * Timestamp in nanoseconds for the next audio buffer: play() sets it, and each sent buffer
     * advances it by its own duration.
     */
    private long mTimeNs;

    public ExoPlayerPiPSource(@NonNull Context context) {
        mContext = context;
    }

    @NonNull
    private ByteBuffer getAudioBuffer(@NonNull ByteBuffer origin, int channelCount) {
        // Reads from position 0 up to the limit, whatever position the caller left.
        origin.rewind();
        final ByteBuffer buffer;
        if (channelCount == 2) {
            buffer = ByteBuffer.allocateDirect(origin.limit());
            buffer.put(origin);
        } else {
            buffer = ByteBuffer.allocateDirect(origin.limit() * 2);
            while (origin.hasRemaining()) {
                final short s = origin.getShort();
                buffer.putShort(s);
                buffer.putShort(s);
            }
        }
        // The buffer is full, so rewinding leaves the limit at the byte count and the consumer
        // reads everything.
        buffer.order(ByteOrder.nativeOrder())
                .rewind();
        return buffer;
    }

    @NotNull
    private ConcatenatingMediaSource getMediaSource(@NonNull List<Uri> inputs) {
        final DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(mContext, Util.getUserAgent(mContext, "exampleapp"));
        final ProgressiveMediaSource.Factory factory = new ProgressiveMediaSource.Factory(dataSourceFactory);
        final ConcatenatingMediaSource concatenatingMediaSource = new ConcatenatingMediaSource(true);
        for (Uri uri : inputs) {
            final ProgressiveMediaSource progressiveMediaSource = factory.createMediaSource(MediaItem.fromUri(uri));
            concatenatingMediaSource.addMediaSource(progressiveMediaSource);
        }
        return concatenatingMediaSource;
    }

    @Override
    @Nullable
    public AudioEncodeSourceParams getAudioEncodeParams() {
        // Null signals that the current audio format is not being forwarded.
        return mShouldSendAudio ? mAudioEncodeSourceParams : null;
    }

    @Override
    @NonNull
    public PiPParamsSourceType getType() {
        return PiPParamsSourceType.EXTRA;
    }

    @Override
    public void init() {
        // On re-init the existing bundle is kept, and the first-frame flag is cleared so update()
        // returns null until a new frame arrives.
        if (mGLDrawBundle == null) {
            mGLDrawBundle = new GLDrawBundle();
        } else {
            mGLDrawBundle.reset();
        }

        // The player and the bundle are connected only here, when the player is first built.
        if (mPlayerVideo == null) {
            final AudioListenerRendererFactory audioListenerRendererFactory = new AudioListenerRendererFactory(mContext, new TeeAudioProcessor.AudioBufferSink() {

                private int mChannelCount = 2;

                @Override
                public void flush(int sampleRateHz, int channelCount, int encoding) {
                    Log.d(TAG, "flush " + sampleRateHz + " " + channelCount + " " + encoding);
                    // Only 16-bit PCM at the recording sample rate is forwarded; any other format
                    // turns sending off until the next flush.
                    mShouldSendAudio = encoding == C.ENCODING_PCM_16BIT &&
                            sampleRateHz == RecordingParams.getAudioSampleRate();
                    mChannelCount = channelCount;
                }

                @Override
                public void handleBuffer(ByteBuffer buffer) {
                    // Uses the channel count from the latest flush, or 2 before any flush.
                    sendAudioData(buffer, mChannelCount);
                }
            });
            final TrackSelector trackSelector = new DefaultTrackSelector(mContext, new AdaptiveTrackSelection.Factory());
            mPlayerVideo = new SimpleExoPlayer.Builder(mContext, audioListenerRendererFactory)
                    .setTrackSelector(trackSelector)
                    .build();
            mGLDrawBundle.setupPlayer(mPlayerVideo);
        }

        // Applies inputs that arrived while there was no player.
        if (mInputs != null) {
            mPlayerVideo.setMediaSource(getMediaSource(mInputs));
            mPlayerVideo.prepare();
            mInputs = null;
        }
    }

    @Override
    public void input(@NonNull List<Uri> input) {
        Objects.requireNonNull(input);

        // With a player, the new list replaces the current source at once; otherwise it is kept
        // for init() or play().
        if (mPlayerVideo != null) {
            mPlayerVideo.setMediaSource(getMediaSource(input));
            mPlayerVideo.prepare();
        } else {
            mInputs = input;
        }
    }

    @Override
    public void play(@Nullable IAudioDataSender sender, long timeNs) {
        mIAudioDataSender = sender;
        mTimeNs = timeNs;

        if (mPlayerVideo != null) {
            if (mInputs != null) {
                mPlayerVideo.setMediaSource(getMediaSource(mInputs));
                mPlayerVideo.prepare();
                mInputs = null;
            }

            mPlayerVideo.setPlayWhenReady(true);
            mPlaying = true;
        }
    }

    @Override
    public void release() {
        if (mGLDrawBundle != null) {
            mGLDrawBundle.release();
        }
        if (mPlayerVideo != null) {
            mPlayerVideo.release();
        }
        mGLDrawBundle = null;
        mPlayerVideo = null;
    }

    @Override
    public void seekTo(long positionMs) {
        if (mPlayerVideo != null) {
            // Positions wrap around the total duration: with 10000 ms of media, a seek to 25000
            // lands at 5000.
            mPlayerVideo.seekTo(positionMs % mPlayerVideo.getDuration());
        }
    }

    @VisibleForTesting
    public void sendAudioData(@NonNull ByteBuffer originAudioData, int channelCount) {
        if (mIAudioDataSender != null && mShouldSendAudio) {
            final ByteBuffer audioData = getAudioBuffer(originAudioData, channelCount);
            mIAudioDataSender.sendAudioData(mAudioEncodeSourceParams.getId(), audioData, mTimeNs);
            final long limitNs = RecordingParams.audioBufferPosition2TimeNanoSec(audioData.limit());
            mTimeNs += limitNs;
        }
    }

    @Override
    public void stop() {
        mPlaying = false;
        if (mPlayerVideo != null) {
            // Pausing keeps the position, so a later play() resumes from it.
            mPlayerVideo.pause();
        }
    }

    @Override
    public PictureInPictureDrawData update(long timeNs) {
        if (mGLDrawBundle != null) {
            mGLDrawBundle.updateTexImage();
            if (mGLDrawBundle.mWasFirstFrame && mGLDrawBundle.mVideoSize != null) {
                return new PictureInPictureDrawData(mGLDrawBundle.mTextureID, true,
                        true, mGLDrawBundle.mTextureMatrix,
                        mGLDrawBundle.mVideoSize.getWidth(),
                        mGLDrawBundle.mVideoSize.getHeight());
            }
        }
        return null;
    }

    /**
     * Owns the external texture, the SurfaceTexture that wraps it and the Surface the player
     * renders into.
     */
    private static class GLDrawBundle implements GLReleasable {

        /**
         * Texture matrix for shader. Used in update call.
         */
        private final float[] mTextureMatrix = new float[16];
        /**
         * Field initializers run in declaration order, so the texture exists before the
         * SurfaceTexture that wraps it, and that exists before the Surface.
         */
        private final int mTextureID = BnBGLUtils.createExternalTextureObject();
        private final SurfaceTexture mSurfaceTexture = new SurfaceTexture(mTextureID);
        private final Surface mVideoSurface = new Surface(mSurfaceTexture);

        private boolean mWasFirstFrame;

        private Size mVideoSize;

        private GLDrawBundle() {
            // Identity until the first successful updateTexImage replaces it with the frame's
            // transform.
            Matrix.setIdentityM(mTextureMatrix, 0);
            mSurfaceTexture.setOnFrameAvailableListener(
                    this::onFrameAvailable
            );

            BnBGLUtils.checkGlError("Create GLDrawBundle");
        }

        private void onFrameAvailable(SurfaceTexture surfaceTexture) {
            // Set by the first frame after construction or reset() and never cleared here
            // otherwise.
            mWasFirstFrame = true;
        }

        @Override
        public void release() {
            if (mVideoSurface != null) {
                mVideoSurface.release();
            }
            if (mSurfaceTexture != null) {
                mSurfaceTexture.release();
            }
            // The texture is deleted after the Surface and SurfaceTexture that use it are
            // released.
            GLES20.glDeleteTextures(1, new int[]{mTextureID}, 0);
        }

        public void reset() {
            mWasFirstFrame = false;
        }

        public void setupPlayer(@NonNull SimpleExoPlayer player) {
            player.setVideoSurface(mVideoSurface);
            player.addListener(new Player.Listener() {
                @Override
                public void onVideoSizeChanged(@NonNull VideoSize videoSize) {
                    mVideoSize = new Size(videoSize.width, videoSize.height);
                    // Keeps the SurfaceTexture's buffer size equal to the decoded frame size,
                    // which update() reports as the width and height.
                    mSurfaceTexture.setDefaultBufferSize(videoSize.width, videoSize.height);
                }
            });
        }

        public void updateTexImage() {
            // On failure the previous frame and matrix stay in place, and update() carries on with
            // them.
            try {
                mSurfaceTexture.updateTexImage();
                mSurfaceTexture.getTransformMatrix(mTextureMatrix);
            } catch (Exception ignored) {
            }
        }
    }
}
