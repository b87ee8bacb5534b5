/*
 * Renders one video frame with a visual effect stack applied into an offscreen GL surface and
 * returns it as a Bitmap. extractBitmap sets up an EGL context and an offscreen surface of
 * effectsSize, then builds the extractor, which creates an effects drawer for decoded buffers and
 * a decoder wired to two listeners. extractBitmapInternal stores the target time and runs the
 * decoder's play() until it returns. The format listener recreates the YUV textures whenever a
 * format is reported. The frame listener waits for the first buffer at or near the target time,
 * draws and reads it back, flips it into mBitmap and asks the decoder to stop.
 */
package com.fenriro.sdk.ve.player;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.opengl.GLES20;
import android.opengl.GLES30;
import android.os.ParcelUuid;
import android.util.Size;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenriro.sdk.core.Rotation;
import com.fenriro.sdk.core.ext.CoreTimeUtils;
import com.fenriro.sdk.core.gl.BnBGLUtils;
import com.fenriro.sdk.core.gl.EglCore;
import com.fenriro.sdk.core.gl.EglSurfaceBase;
import com.fenriro.sdk.core.gl.GLReleasable;
import com.fenriro.sdk.core.gl.GlViewPortSize;
import com.fenriro.sdk.core.gl.OffscreenSurface;
import com.fenriro.sdk.core.params.ConsistencyMode;
import com.fenriro.sdk.ve.domain.TimeBundle;
import com.fenriro.sdk.ve.domain.VideoRecordRange;
import com.fenriro.sdk.ve.effects.Effects;
import com.fenriro.sdk.ve.ext.DurationHelper;
import com.fenriro.sdk.ve.media.DecodeParams;
import com.fenriro.sdk.ve.media.DecoderOutputBuffer;
import com.fenriro.sdk.ve.media.MediaGLUtils;
import com.fenriro.sdk.ve.media.VideoDecoder;
import com.fenriro.sdk.ve.media.VideoDecoderFactory;
import com.fenriro.sdk.ve.render.GLEffectsDrawer;
import com.fenriro.sdk.ve.render.IMaskRendererFactory;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

/**
 * Class to get bitmap of video frame with effects applied.
 */
public class CoverFrameExtractor implements GLReleasable {

    /**
     * Duration of one frame at 30 fps in nanoseconds: 1_000_000_000 / 30 = 33_333_333 ns. The
     * frame listener uses it as the tolerance before the target time.
     */
    private static final long ONE_FRAME_TIME = TimeUnit.SECONDS.toNanos(1) / 30;

    private final GLEffectsDrawer mDrawer;
    private final VideoDecoder mPlayer;

    @NonNull
    private final Size mFrameSize;

    /**
     * Target presentation time. extractBitmapInternal sets it before play(), and the frame
     * listener compares each decoded timestamp against it.
     */
    private long mFrameTimeNs;
    /**
     * Three texture names for the YUV planes. They stay 0 until the first format callback fills
     * them.
     */
    private final int[] mTextures = new int[3];

    /**
     * Result slot. It stays null until the frame listener captures a frame, and
     * extractBitmapInternal returns whatever it holds when play() ends.
     */
    private Bitmap mBitmap;

    private CoverFrameExtractor(@NonNull final Context context,
                                @NonNull final IMaskRendererFactory maskRendererFactory,
                                @NonNull final VideoDecoderFactory maskDecoderFactory,
                                @NonNull final Uri playFromUri,
                                @NonNull final Effects effects,
                                @NonNull final EglSurfaceBase surface,
                                @NonNull final Size effectsSize,
                                @NonNull final VideoDrawParams drawParams) throws IOException {
        // The same size is used for the offscreen surface in extractBitmap, so the viewport,
        // read-back buffer and bitmaps all match it.
        mFrameSize = effectsSize;

        BnBGLUtils.checkGlError("Prepare GL in Export Thread");

        final DurationHelper durationHelper = new DurationHelper();

        // The drawer gets durationHelper before any ranges are set; they are registered at the end
        // of the constructor, once the decoder can report its duration.
        mDrawer =
                GLEffectsDrawer.getEffectsDrawerForBuffers(
                        maskRendererFactory,
                        ConsistencyMode.SYNCHRONOUS,
                        durationHelper,
                        effects.getVisualStack(),
                        effectsSize,
                        true
                );

        final VideoDecoder.FormatListener formatListener =
                new VideoDecoder.FormatListener() {
                    @Override
                    public void onVideoFormatLoaded(@NonNull DecodeParams params) {
                        // Deleting first lets a repeated format callback replace the textures
                        // instead of leaking them; on the first call the names are 0, which
                        // glDeleteTextures ignores.
                        GLES30.glDeleteTextures(mTextures.length, mTextures, 0);
                        BnBGLUtils.makeYUVTextures(mTextures);
                        MediaGLUtils.createTextureStorage(params, mTextures);
                    }

                    @Override
                    public FormatDrawParams requestDrawParams() {
                        // Frames are drawn at mFrameSize whatever the source resolution is.
                        return new FormatDrawParams(drawParams, mFrameSize);
                    }
                };

        final DecoderOutputBuffer.FrameListener frameListener =
                new DecoderOutputBuffer.FrameListener() {
                    @Override
                    public void onVideoBufferDecoded(
                            @NotNull DecodeParams params,
                            int index,
                            @NotNull ByteBuffer buffer,
                            long presentationTimeUs,
                            int flags) {
                        // Decoder timestamps are in microseconds; they are converted so they can
                        // be compared with mFrameTimeNs.
                        final long presentationTimeNs =
                                CoreTimeUtils.micro2nano(presentationTimeUs);

                        // Accepts the first frame at or after the target, or one less than a frame
                        // before it. Example with a target of 1_000_000_000 ns: a frame at
                        // 980_000_000 ns is 20_000_000 ns away, under 33_333_333, so it is
                        // captured; a frame at 950_000_000 ns is 50_000_000 ns away and is
                        // skipped.
                        if ((presentationTimeNs >= mFrameTimeNs)
                                || Math.abs(presentationTimeNs - mFrameTimeNs)
                                < ONE_FRAME_TIME) {
                            final float timeSeconds =
                                    (float)
                                            CoreTimeUtils.nano2sec(presentationTimeNs);
                            final int timeMillis =
                                    CoreTimeUtils.nano2milli(presentationTimeNs);

                            final GlViewPortSize viewPortSize =
                                    new GlViewPortSize(
                                            0,
                                            0,
                                            mFrameSize.getWidth(),
                                            mFrameSize.getHeight()
                                    );

                            // Draws into the default framebuffer, which is the offscreen surface
                            // made current in extractBitmap, so glReadPixels below reads what the
                            // drawer produced.
                            GLES20.glBindFramebuffer(
                                    GLES20.GL_FRAMEBUFFER,
                                    0
                            );
                            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);

                            // The decoded planes must be uploaded before drawOnBuffers samples the
                            // textures.
                            MediaGLUtils.updateTexturesData(params, mTextures, buffer);

                            // Window 0 is the only window, because the duration helper holds a
                            // single range for this video.
                            mDrawer.drawOnBuffers(
                                    timeSeconds,
                                    params,
                                    mTextures,
                                    buffer,
                                    new TimeBundle(0, timeMillis),
                                    viewPortSize
                            );
                            surface.swapBuffers();
                            // 4 bytes per RGBA pixel, for example 720 x 1280 x 4 = 3_686_400
                            // bytes. The wrapped array starts at position 0, where glReadPixels
                            // writes.
                            ByteBuffer bitmapBuff =
                                    ByteBuffer.wrap(new byte[mFrameSize.getWidth()
                                            * mFrameSize.getHeight() * 4]);
                            GLES20.glReadPixels(
                                    0,
                                    0,
                                    mFrameSize.getWidth(),
                                    mFrameSize.getHeight(),
                                    GLES20.GL_RGBA,
                                    GLES20.GL_UNSIGNED_BYTE,
                                    bitmapBuff
                            );
                            final Bitmap bitmap =
                                    Bitmap.createBitmap(
                                            mFrameSize.getWidth(),
                                            mFrameSize.getHeight(),
                                            Bitmap.Config.ARGB_8888
                                    );
                            // RGBA bytes from GL match the in-memory byte order of ARGB_8888, so
                            // they are copied without conversion.
                            bitmap.copyPixelsFromBuffer(bitmapBuff);
                            // Pixels read from GL are bottom-up, flip vertically
                            final Matrix matrix = new Matrix();
                            // A y scale of -1 about the centre mirrors the rows top to bottom.
                            matrix.postScale(1, -1,
                                    mFrameSize.getWidth() / 2,
                                    mFrameSize.getHeight() / 2
                            );
                            // A filtered copy through the flip matrix gives an upright frame of
                            // the same size.
                            mBitmap =
                                    Bitmap.createBitmap(
                                            bitmap,
                                            0,
                                            0,
                                            mFrameSize.getWidth(),
                                            mFrameSize.getHeight(),
                                            matrix,
                                            true
                                    );
                            // The intermediate unflipped bitmap is freed at once, since only the
                            // flipped copy is kept.
                            bitmap.recycle();
                            // Returns the output buffer to the decoder and then asks play() to
                            // finish, which lets extractBitmapInternal return with mBitmap set.
                            mPlayer.releaseBuffer(index);
                            mPlayer.requestStop();
                        }
                    }
                };
        // The listeners read mPlayer only when a frame arrives during play(), so assigning it
        // after they are created is enough.
        mPlayer =
                maskDecoderFactory.getVideoDecoder(
                        context,
                        playFromUri,
                        new DecoderOutputBuffer(frameListener, false),
                        formatListener
                );
        // Registers one range covering the decoder's whole duration, from 0 to the end, so times
        // in window 0 resolve against this video.
        durationHelper.setVideoRanges(Collections.singletonList(
                new VideoRecordRange(
                        new ParcelUuid(UUID.randomUUID()),
                        mPlayer.getDurationMilliSeconds(),
                        1.f,
                        playFromUri,
                        "video/mp4",
                        0,
                        mPlayer.getDurationMilliSeconds(),
                        Rotation.ROTATION_0,
                        drawParams)));
    }

    /**
     * Method to get Bitmap of Video frame.
     * Method is Synchronous.
     *
     * @param context            - android context
     * @param maskRendererFactory
     * @param maskDecoderFactory
     * @param playFromUri        - Uri to video to get bitmap from
     * @param effects            - list of effects to be applied to Bitmap
     * @param frameTimeMs        - time stamp to video frame
     * @param effectsSize        - size of frame
     * @return bitmap
     */
    @Nullable
    public static Bitmap extractBitmap(@NonNull final Context context,
                                       @NonNull final IMaskRendererFactory maskRendererFactory,
                                       @NonNull final VideoDecoderFactory maskDecoderFactory,
                                       @NonNull final Uri playFromUri,
                                       @NonNull final Effects effects,
                                       final long frameTimeMs,
                                       @NonNull final Size effectsSize,
                                       @NonNull final VideoDrawParams drawParams
    ) {
        // GL setup comes before the extractor is built, because its constructor checks GL errors
        // and creates the drawer in the current context.
        final EglCore eglCore = new EglCore(null, 2);
        final OffscreenSurface surface =
                new OffscreenSurface(eglCore, effectsSize.getWidth(), effectsSize.getHeight());
        surface.makeCurrent();

        GLES20.glDisable(GLES20.GL_CULL_FACE);
        GLES20.glDisable(GLES20.GL_DEPTH_TEST);
        GLES20.glDisable(GLES20.GL_BLEND);
        GLES20.glViewport(0, 0, effectsSize.getWidth(), effectsSize.getHeight());
        // Transparent black, used by glClear in the frame listener, so any area the effects leave
        // undrawn reads back with zero alpha.
        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);

        BnBGLUtils.setupBlend();

        try {
            // Any exception from construction or extraction, including IOException, is caught
            // below, printed, and turned into a null result.
            final CoverFrameExtractor bitmapFrameExtractor = new CoverFrameExtractor(
                    context,
                    maskRendererFactory,
                    maskDecoderFactory,
                    playFromUri,
                    effects,
                    surface,
                    effectsSize,
                    drawParams
            );
            final Bitmap bitmap;
            try {
                bitmap =
                        bitmapFrameExtractor.extractBitmapInternal(CoreTimeUtils.milli2nano(frameTimeMs));
            } finally {
                // Drawer and texture cleanup runs while the context is still current, before the
                // outer finally tears the surface down.
                bitmapFrameExtractor.release();
            }

            return bitmap;

        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            // The context is detached first, then the surface and finally the EGL core are
            // released.
            eglCore.makeNothingCurrent();
            surface.release();
            eglCore.release();
        }
        // Reached only after an exception was caught.
        return null;
    }

    @Nullable
    private Bitmap extractBitmapInternal(long frameTimeNs) throws IOException {
        // Must be set before play(), because the frame listener reads it on every decoded buffer.
        mFrameTimeNs = frameTimeNs;
        // Starting the decoder at the target time avoids drawing every earlier frame.
        mPlayer.setStartOffsetNs(frameTimeNs);
        try {
            mPlayer.play();
        } finally {
            // Runs after play() ends, by which point mBitmap holds the captured frame or is still
            // null.
            mPlayer.clear();
        }

        // Null when no decoded buffer met the time condition before play() returned.
        return mBitmap;
    }

    @Override
    public void release() {
        // Both deletions are GL calls and need the context that created these objects to be
        // current.
        mDrawer.release();
        GLES20.glDeleteTextures(mTextures.length, mTextures, 0);
    }
}
