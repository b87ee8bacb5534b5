/*
 * Re-encodes one cropped time range of a source video into a shared muxer, drawing each decoded
 * frame to a window surface and sending matching slices of decoded audio. process() first decodes
 * the crop range's audio into one buffer, then creates a decoder and plays it. The frame listener
 * skips frames before the start crop and stops at the first frame past the end crop. For each kept
 * frame it waits on the encoder sync, sends audio up to that frame's time, draws the frame and
 * stamps it relative to the first kept frame plus the global offset. getTimeOffset then reports
 * how long the produced piece lasts.
 */
package com.fenriro.sdk.ve.processing;

import android.content.Context;
import android.net.Uri;
import android.opengl.GLES20;
import android.opengl.GLES30;
import android.util.Log;
import android.util.Size;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenriro.sdk.core.Rotation;
import com.fenriro.sdk.core.encoding.AudioEncodeData;
import com.fenriro.sdk.core.encoding.AudioEncodeSourceParams;
import com.fenriro.sdk.core.encoding.IAudioDataSender;
import com.fenriro.sdk.core.encoding.MediaMuxerWrapper;
import com.fenriro.sdk.core.encoding.sync.EncoderVideoAudioSync;
import com.fenriro.sdk.core.ext.CoreTimeUtils;
import com.fenriro.sdk.core.gl.BnBGLUtils;
import com.fenriro.sdk.core.gl.GlViewPortSize;
import com.fenriro.sdk.core.gl.WindowSurface;
import com.fenriro.sdk.core.media.RecordingParams;
import com.fenriro.sdk.ve.ext.TimeUtils;
import com.fenriro.sdk.ve.gl.GLSimpleDrawer;
import com.fenriro.sdk.ve.media.AudioDecodeWork;
import com.fenriro.sdk.ve.media.DecodeParams;
import com.fenriro.sdk.ve.media.DecoderOutputBuffer;
import com.fenriro.sdk.ve.media.MediaGLUtils;
import com.fenriro.sdk.ve.media.VideoDecoder;
import com.fenriro.sdk.ve.media.VideoDecoderFactory;
import com.fenriro.sdk.ve.player.VideoDrawParams;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

public class VideoTrimWork {

    private static final String TAG = VideoTrimWork.class.getSimpleName();
    /**
     * Audio handed to the sender is cut into chunks of at most 20,480 bytes by sendAudioData.
     */
    private static final int MAX_BUFFER_SIZE = 20 * 1024;

    private final VideoDecoder.FormatListener mVideoDecoderFormatListener;
    private final DecoderOutputBuffer.FrameListener mVideoDecoderFrameListener;

    private final GlViewPortSize mViewPort;
    /**
     * Nanoseconds added to every video presentation time and audio timestamp, so this piece lands
     * after earlier content in the same muxer.
     */
    private final long mGlobalOffset;
    /**
     * Texture names are recreated on each format load and deleted when process() finishes.
     */
    private final int[] mTextures = new int[3];
    private final long mStartCropNs;
    private final long mEndCropNs;
    private final Context mContext;
    private final Uri mSourceUri;
    private final GLSimpleDrawer mDrawer;
    private final EncoderVideoAudioSync mEncoderSync;
    private final IAudioDataSender mAudioSender;
    private ByteBuffer mAudioBuffer;
    private VideoDecoder mPlayerVideo;
    @NonNull
    private final VideoDecoderFactory mVideoDecoderFactory;

    @Nullable
    private final AudioEncodeSourceParams mAudioEncodeSourceParams;

    private @NonNull final VideoDrawParams mDrawParams;

    private long mLastFrameTimeNs;
    /**
     * Stays null until a frame at or after the start crop arrives; that frame's time is the zero
     * point for presentation and audio times, and null tells getTimeOffset that nothing was
     * produced.
     */
    private Long mFirstFrameTimeNs;

    public VideoTrimWork(@NonNull Context context,
                         @NonNull VideoDecoderFactory videoDecoderFactory,
                         long globalOffset,
                         long startCropNs,
                         long endCropNs,
                         @NonNull AudioEncodeData audioEncodeData,
                         @NonNull Uri sourceUri,
                         @NonNull MediaMuxerWrapper muxer,
                         @NonNull WindowSurface windowSurface,
                         @NonNull EncoderVideoAudioSync encoderSync,
                         @NonNull GLSimpleDrawer drawer,
                         @NonNull final Size destSize,
                         @NonNull final Rotation rotation,
                         @NonNull VideoDrawParams drawParams) {

        // WARNING!!! Not thread safe
        mVideoDecoderFactory = videoDecoderFactory;
        mGlobalOffset = globalOffset;
        mStartCropNs = startCropNs;
        mEndCropNs = endCropNs;

        mContext = context;
        mSourceUri = sourceUri;
        mDrawer = drawer;
        mEncoderSync = encoderSync;
        // Only the first audio source is used; with empty audio data this and mAudioSender are
        // both null, so the two-argument sendAudioData sends nothing.
        mAudioEncodeSourceParams = audioEncodeData.isEmpty() ? null : audioEncodeData.getSources().get(0);

        mViewPort = new GlViewPortSize(
                0,
                0,
                destSize.getWidth(),
                destSize.getHeight()
        );

        mDrawParams = drawParams;
        mAudioSender = audioEncodeData.isEmpty() ? null : muxer.getAudioSender();

        mVideoDecoderFormatListener = new VideoDecoder.FormatListener() {
            @Override
            public void onVideoFormatLoaded(@NonNull DecodeParams params) {
                // The rotation is applied before texture storage is sized, so the storage matches
                // the rotated format.
                params.applyExternalRotate(rotation.getAngle());

                // Deletes textures from an earlier format before recreating them; on the first
                // call the names are 0, which glDeleteTextures ignores.
                GLES30.glDeleteTextures(mTextures.length, mTextures, 0);

                // Create YUV textures and allocate storage for the video format
                BnBGLUtils.makeYUVTextures(mTextures);
                MediaGLUtils.createTextureStorage(params, mTextures);
            }

            @Override
            public FormatDrawParams requestDrawParams() {
                return new FormatDrawParams(
                        mDrawParams,
                        new Size(mViewPort.getWidth(), mViewPort.getHeight())
                );
            }
        };

        mVideoDecoderFrameListener = new DecoderOutputBuffer.FrameListener() {
            // Byte offset in mAudioBuffer up to which audio has already been sent; only moves
            // forward.
            private int mLocalAudioPosition;

            private void processAudio(long timeNs, boolean isNewFrame) {
                // Block size passed to the position conversion: a coarse channels×2048 block for
                // each new frame, and a single sample frame (bytes per sample times channels) for
                // the final call at the end crop.
                int sampleCount = isNewFrame ? RecordingParams.getChannelCount() * 2048 :
                        RecordingParams.getAudioFormatBytes() * RecordingParams.getChannelCount();
                try {
                    int newPosition = TimeUtils.audioTimeNanoSec2BufferPositionBlocked(
                            timeNs - mFirstFrameTimeNs, sampleCount);
                    int diffBytesSize = newPosition - mLocalAudioPosition;
                    // When no new bytes are due, nothing is sent, but the sync is still told audio
                    // is done so the next frame's wait does not stall.
                    if (diffBytesSize > 0) {
                        sendAudioData(mAudioBuffer, mLocalAudioPosition, diffBytesSize);
                        mLocalAudioPosition = newPosition;
                    } else {
                        mEncoderSync.setAudioEncoded();
                    }
                } catch (Exception er) {
                    Log.e(TAG, " Audio Error = " + er.getMessage());
                    // On a conversion error, one zero-filled sample frame is sent in place of the
                    // range.
                    sendAudioData(ByteBuffer.allocate(
                            RecordingParams.getAudioFormatBytes() * RecordingParams.getChannelCount()),
                            timeNs - mFirstFrameTimeNs);
                }
            }

            @Override
            public void onVideoBufferDecoded(@NotNull DecodeParams params, int textureIndex,
                                             @NotNull ByteBuffer textureBuffer, long timeUs, int flags) {

                final long timeNs = CoreTimeUtils.micro2nano(timeUs);
                // Frames before the start crop are released undrawn; the first frame at or after
                // it fixes the zero point.
                if (timeNs >= mStartCropNs && mFirstFrameTimeNs == null) {
                    mFirstFrameTimeNs = timeNs;
                }
                if (mFirstFrameTimeNs == null) {
                    mPlayerVideo.releaseBuffer(textureIndex);
                    return;
                }

                // The first frame past the end crop is not drawn; it flushes audio up to the end
                // crop and stops the decoder. For example, with a start of 1 s and an end of 3 s,
                // a frame at 3.033 s sends audio up to 2 s of relative time.
                if (timeNs > mEndCropNs) {
                    processAudio(mEndCropNs, false);
                    mPlayerVideo.requestStop();
                    return;
                }

                // The frame data is copied into the textures before the decoder buffer is released
                // back to the decoder.
                MediaGLUtils.updateTexturesData(params, mTextures, textureBuffer
                );
                mPlayerVideo.releaseBuffer(textureIndex);

                // Note: video should by synchronized with audio
                // so wait audio buffer
                mEncoderSync.waitForEncodingReady();
                // Waiting first keeps video from running ahead of audio encoding.
                mEncoderSync.setEncodingStarted();

                // Note: not all videos have audio track,
                // so we to do invoke it manually
                if (audioEncodeData.isEmpty()) {
                    mEncoderSync.setAudioEncoded();
                } else {
                    processAudio(timeNs, true);
                }

                mLastFrameTimeNs = timeNs;

                GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);

                mViewPort.setGLViewport();
                GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);

                mDrawer.draw(params, mTextures);

                // For example, with a first frame at 1.0 s, this frame at 1.5 s and a global
                // offset of 4 s, the presentation time is 4.5 s.
                windowSurface.setPresentationTime(timeNs - mFirstFrameTimeNs + globalOffset);
                windowSurface.swapBuffers();
                // The muxer is notified only after swapBuffers has submitted the frame.
                muxer.frameAvailableSoon();
            }
        };
    }

    /**
     * Moves the source buffer's position as a side effect. The slice shares its content, and its
     * limit is capped at the bytes left in the source after position.
     */
    public @NonNull static ByteBuffer getNewBufferFromPosition(@NonNull ByteBuffer buffer,
            int position, int size) {
        ((Buffer) buffer).position(position);
        ByteBuffer slice = buffer.slice();
        ((Buffer) slice).limit(Math.min(size, slice.limit()));
        return slice;
    }

    /**
     * Splits a byte range into chunks of at most MAX_BUFFER_SIZE, each stamped from its own byte
     * position plus the global offset. For example, 50,000 bytes from position 0 go out as 20,480
     * at 0, 20,480 at 20,480 and 9,040 at 40,960. A null buffer only signals that audio is
     * encoded.
     */
    private void sendAudioData(@Nullable ByteBuffer buffer, int localPosition, int remaining) {
        if (buffer != null) {
            while (remaining > MAX_BUFFER_SIZE) {
                long timeNs = mGlobalOffset + RecordingParams.audioBufferPosition2TimeNanoSec(
                        localPosition);
                // getNewBufferFromPosition moves the source buffer's position, but each call sets
                // the position explicitly, so the chunks stay correct.
                ByteBuffer buff = getNewBufferFromPosition(buffer, localPosition, MAX_BUFFER_SIZE);
                remaining -= MAX_BUFFER_SIZE;
                localPosition += MAX_BUFFER_SIZE;
                sendAudioData(buff, timeNs);
            }
            long timeNs = mGlobalOffset + RecordingParams.audioBufferPosition2TimeNanoSec(
                    localPosition);
            ByteBuffer buff = getNewBufferFromPosition(buffer, localPosition, remaining);
            sendAudioData(buff, timeNs);
        } else {
            mEncoderSync.setAudioEncoded();
        }
    }

    private void sendAudioData(@NonNull ByteBuffer buffer, long timeNs) {
        if (mAudioSender != null && mAudioEncodeSourceParams != null) {
            mAudioSender.sendAudioData(mAudioEncodeSourceParams.getId(), buffer, timeNs);
        }
    }

    /**
     * Length of the produced piece plus one frame, so the next piece can start after it. For
     * example, a first frame at 1.0 s, a last frame at 2.9 s and 30 fps give 1.9 s plus 33,333,333
     * ns. It falls back to 30 fps when the rate is 0 or no decoder exists.
     */
    @Nullable
    public Long getTimeOffset() {
        if (mFirstFrameTimeNs == null) return null;

        int frameRate = 0;
        if (mPlayerVideo != null) {
            frameRate = mPlayerVideo.getFrameRate();
        }
        if (frameRate == 0) {
            frameRate = 30;
        }
        return mLastFrameTimeNs - mFirstFrameTimeNs + (TimeUnit.SECONDS.toNanos(1) / frameRate);
    }

    /**
     * Audio is decoded before the video decoder is created, because the frame listener slices
     * mAudioBuffer.
     */
    public void process() {
        try {
            if (mAudioEncodeSourceParams != null) {
                mAudioBuffer = AudioDecodeWork.decode(
                        mContext, mSourceUri, mStartCropNs, mEndCropNs, true
                ).getByteBuffer();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A buffer sized from the crop length is used when there is no audio source or decoding
        // failed, so processAudio always has a buffer to slice.
        if (mAudioBuffer == null) {
            mAudioBuffer = TimeUtils.allocateUsualAudioBuffer(mEndCropNs - mStartCropNs);
        }

        try {
            mPlayerVideo = mVideoDecoderFactory.getVideoDecoder(
                    mContext,
                    mSourceUri,
                    new DecoderOutputBuffer(mVideoDecoderFrameListener, false),
                    mVideoDecoderFormatListener
            );
            mPlayerVideo.setStartOffsetNs(mStartCropNs);
            mPlayerVideo.play();
            mPlayerVideo.clear();
        } catch (Throwable el) {
            Log.e(TAG, "Cannot decode video = " + el.getMessage());
            // Resetting the zero point after a failure makes getTimeOffset return null.
            mFirstFrameTimeNs = null;
        }

        // Textures are deleted on both success and failure, which needs this thread's GL context
        // to be current.
        GLES30.glDeleteTextures(mTextures.length, mTextures, 0);
        BnBGLUtils.checkGlErrorNoException("Clear YUV Textures");
    }
}
