/*
 * Re-encodes lists of video ranges into new files, one output per Params entry, and returns a
 * range describing each output. One EGL core serves all outputs. For each output it builds a muxer
 * and an encoder surface, then runs a VideoTrimWork per source range in order, adding each work's
 * time offset so clips follow one another. It then stops the muxer and reads the written file's
 * duration. cancel sets a volatile flag that is checked before each output and each range; on
 * cancel or a failure, resources are released and VETaskException is thrown.
 */
package com.fenriro.sdk.ve.processing;

import android.content.Context;
import android.net.Uri;
import android.opengl.GLES20;
import android.os.ParcelUuid;
import android.util.Size;
import android.view.Surface;

import androidx.annotation.NonNull;

import com.fenriro.sdk.core.Rotation;
import com.fenriro.sdk.core.encoding.AudioEncodeData;
import com.fenriro.sdk.core.encoding.MediaMuxerWrapper;
import com.fenriro.sdk.core.encoding.sync.EncoderVideoAudioSync;
import com.fenriro.sdk.core.ext.CoreTimeUtils;
import com.fenriro.sdk.core.gl.BnBGLUtils;
import com.fenriro.sdk.core.gl.EglCore;
import com.fenriro.sdk.core.gl.WindowSurface;
import com.fenriro.sdk.core.media.DurationExtractor;
import com.fenriro.sdk.core.media.RecordingParams;
import com.fenriro.sdk.ve.VETaskException;
import com.fenriro.sdk.ve.domain.VideoRecordRange;
import com.fenriro.sdk.ve.gl.GLSimpleDrawer;
import com.fenriro.sdk.ve.media.VideoDecoderFactory;
import com.fenriro.sdk.ve.player.VideoDrawParams;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import org.jetbrains.annotations.NotNull;

public final class TrimmerTask {

    private final Context context;

    /**
     * Volatile so that a cancel from another thread is seen by the running trim loop.
     */
    private volatile boolean canceled = false;

    @NonNull
    private final VideoDecoderFactory mVideoDecoderFactory;

    public TrimmerTask(@NonNull Context context,
                       @NonNull VideoDecoderFactory videoDecoderFactory) {
        this.context = context;
        mVideoDecoderFactory = videoDecoderFactory;
    }

    /**
     * Turns off culling, depth and blending, sets the viewport to the output size and clears to
     * transparent black.
     */
    private static void initGLDefaults(@NonNull Size sizeSrc) {
        //reset openGL to default state
        GLES20.glDisable(GLES20.GL_CULL_FACE);
        GLES20.glDisable(GLES20.GL_DEPTH_TEST);
        GLES20.glDisable(GLES20.GL_BLEND);
        GLES20.glViewport(0, 0, sizeSrc.getWidth(), sizeSrc.getHeight());
        //background color
        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
    }

    @NonNull
    private List<VideoRecordRange> trim(@NonNull List<Params> params) throws VETaskException {
        final List<VideoRecordRange> trimmedRanges = new ArrayList<>(params.size());

        // A single EGL core for all outputs; it is released before each throw below and after the
        // last output.
        final EglCore eglCore = new EglCore(null, 2);

        for (Params param : params) {
            if (canceled) {
                eglCore.release();
                throw new VETaskException("Canceled", null);
            }

            final Size outSize = param.size;
            final String targetFilePath = param.targetFile.getAbsolutePath();
            final boolean removeAudio = param.removeAudio;
            final List<VideoRecordRange> videoRanges = param.videoRanges;

            //Encoding part////////////////////////////
            final EncoderVideoAudioSync encoderSync = new EncoderVideoAudioSync();

            BnBGLUtils.checkGlError("Prepare GL in Export Thread");

            // Empty audio data when audio is removed, otherwise a single buffer source, so each
            // trim work can feed audio to the muxer.
            final AudioEncodeData audioEncodeData = removeAudio ? AudioEncodeData.getEmpty(Uri.EMPTY) : AudioEncodeData.getSingleBufferSource(Uri.EMPTY);
            final MediaMuxerWrapper media;
            try {
                media = new MediaMuxerWrapper(
                        null,
                        null,
                        targetFilePath,
                        audioEncodeData,
                        encoderSync,
                        0,
                        1.0f,
                        RecordingParams.prepareVideoFormatForRecording(outSize, 1.0f),
                        outSize
                );
                // If creating or preparing the muxer fails, the EGL core is released and the error
                // is wrapped in VETaskException.
                media.prepare();
            } catch (Exception error) {
                eglCore.release();
                throw new VETaskException("Cannot create video!", error);
            }

            //surface we will use for rendering
            final Surface videoSurface = media.getInputSurface();

            // Encoder input surface for this output; it is made current after recording starts, so
            // draws go to the encoder.
            final WindowSurface inputSurface = new WindowSurface(eglCore, videoSurface, true);

            //start recording
            media.startRecording();
            //here we will start rendering
            inputSurface.makeCurrent();

            initGLDefaults(outSize);
            final GLSimpleDrawer simpleDrawer = new GLSimpleDrawer();

            // Start time, in ns, of the next clip in this output; it grows by each work's offset.
            long totalOffset = 0;

            // trim all video clips
            for (VideoRecordRange videoRange : videoRanges) {
                // When canceled between clips, the muxer is stopped and waited for before the
                // drawer, surface and EGL core are released.
                if (canceled) {
                    media.stopRecording();
                    media.waitForFinish();
                    simpleDrawer.release();
                    inputSurface.release();
                    eglCore.release();
                    throw new VETaskException("Canceled", null);
                }
                final Uri sourceFile = videoRange.getSourceUri();
                // Play range converted from milliseconds to nanoseconds for the trim work.
                final long from = CoreTimeUtils.milli2nano(videoRange.getPlayFromMs());
                final long to = CoreTimeUtils.milli2nano(videoRange.getPlayToMs());

                final VideoTrimWork trimWork = new VideoTrimWork(
                        context,
                        mVideoDecoderFactory,
                        totalOffset,
                        from,
                        to,
                        audioEncodeData,
                        sourceFile,
                        media,
                        inputSurface,
                        encoderSync,
                        simpleDrawer,
                        outSize,
                        videoRange.getRotation(),
                        videoRange.getDrawParams()
                );
                trimWork.process();
                final Long offset = trimWork.getTimeOffset();

                // A null offset means the clip could not be processed; the output is closed,
                // resources are released and the task fails.
                if (offset == null) {
                    media.stopRecording();
                    media.waitForFinish();
                    inputSurface.release();
                    simpleDrawer.release();
                    eglCore.release();
                    throw new VETaskException("Could not process video = " + sourceFile, null);
                } else {
                    totalOffset += offset;
                }
            }

            //stop recording and wait for the encoder to finish
            media.stopRecording();
            media.waitForFinish();

            //release surfaces
            inputSurface.release();
            simpleDrawer.release();

            final VideoRecordRange trimmedRecord;
            try {
                // Describes the new file as a whole clip: it plays from 0 to its duration at speed
                // 1 with no rotation and default draw params, under a fresh UUID.
                final Uri videoUri = Uri.fromFile(new File(targetFilePath));
                final float speed = 1f;
                // The duration is read back from the written file rather than summed from the
                // clips.
                final long durationMilliSec = new DurationExtractor().extractDurationMilliSec(context, videoUri, null);
                final long playFrom = 0;
                final long playTo = durationMilliSec;
                final Rotation rotation = Rotation.ROTATION_0;
                final String mime = "video/mp4";
                final ParcelUuid uuid = new ParcelUuid(UUID.randomUUID());

                trimmedRecord = new VideoRecordRange(uuid,
                        durationMilliSec,
                        speed,
                        videoUri,
                        mime,
                        playFrom,
                        playTo,
                        rotation,
                        VideoDrawParams.DEFAULT
                );
            } catch (IOException | IllegalArgumentException error) {
                eglCore.release();
                throw new VETaskException("Cannot create video!", error);
            }
            trimmedRanges.add(trimmedRecord);
        }
        // Reached only when all outputs are done; the list order matches the order of params.
        eglCore.release();
        return trimmedRanges;
    }

    /**
     * Takes effect at the next check, which comes before the next output or the next clip; a clip
     * already running is not interrupted here.
     */
    public void cancel() {
        canceled = true;
    }

    @NonNull
    public List<VideoRecordRange> execute(@NonNull List<Params> params) throws VETaskException {
        return trim(params);
    }

    /**
     * Settings for one output file; equals and hashCode cover all four fields.
     */
    public static final class Params {
        @NotNull
        private final List<VideoRecordRange> videoRanges;

        @NotNull
        private final File targetFile;

        private final boolean removeAudio;

        @NotNull
        private final Size size;

        public Params(@NotNull List<VideoRecordRange> videoRanges,
                      @NotNull File targetFile,
                      boolean removeAudio,
                      @NotNull Size size) {
            this.videoRanges = videoRanges;
            this.targetFile = targetFile;
            this.removeAudio = removeAudio;
            this.size = size;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            Params params = (Params) o;
            return removeAudio == params.removeAudio &&
                    videoRanges.equals(params.videoRanges) &&
                    targetFile.equals(params.targetFile) &&
                    size.equals(params.size);
        }

        @Override
        public int hashCode() {
            return Objects.hash(videoRanges, targetFile, removeAudio, size);
        }
    }
}
