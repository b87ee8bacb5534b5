/*
 * Describes the layout of decoded YUV 4:2:0 frames and derives GL draw matrices and thumbnail
 * sizes from it. A constructor seeds display, buffer and crop values, and loadMediaFormat then
 * applies the decoder's output format and recomputes everything derived. Rotation is the format's
 * value plus one set by applyExternalRotate. Both the matrices (built by MediaMatrix) and the
 * thumbnail dimensions follow that sum. createBitmapByParams passes a frame and these values to
 * native code that fills a downscaled bitmap.
 */
package com.fenriro.sdk.ve.media;

import android.graphics.Bitmap;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.opengl.Matrix;
import android.os.Build;
import android.util.Size;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenriro.sdk.ve.player.VideoDrawParams;

import java.nio.ByteBuffer;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public class DecodeParams {

    static {
        // Runs at class initialization, so the native convertYUV2Bitmap is bound before its first
        // use.
        System.loadLibrary("native-ve-sdk");
    }

    /**
     * Extra MediaFormat keys for the crop edges, read in loadMediaFormat.
     */
    private static final String CROP_LEFT = "crop-left";
    private static final String CROP_RIGHT = "crop-right";
    private static final String CROP_TOP = "crop-top";
    private static final String CROP_BOTTOM = "crop-bottom";

    /**
     * Column-major GL matrices that stay identity until calculateDrawMatrix has both draw params
     * and a draw size; the getters return these arrays themselves.
     */
    @NonNull
    private final float[] mVertexMatrix = new float[16];
    @NonNull
    private final float[] mTextureMatrix = new float[16];
    private final @Nullable Size mDrawSize;
    private final int mDisplayWidth;
    private final int mDisplayHeight;
    private final @Nullable VideoDrawParams mDrawParams;
    private int mRotationInternal;
    private int mRotationExternal;
    private int mColorFormat;
    private int mStride;
    private int mSliceHeight;
    /**
     * Padded decoder buffer size, at least stride by slice height once loadMediaFormat has seen
     * width and height.
     */
    private int mContainerWidth;
    private int mContainerHeight;
    private int mCropLeft;
    private int mCropRight;
    private int mCropTop;
    private int mCropBottom;
    /**
     * 1.5 bytes per pixel, e.g. 1920x1080 gives 3110400.
     */
    private int mNormalDataSize;
    private int mThumbOptimalScaleFactor = 1;

    /**
     * Buffer size, stride and slice height start equal to the display size, and crop spans the
     * whole frame with inclusive right and bottom edges; derived values are computed last because
     * they read these fields.
     */
    public DecodeParams(
        int width, int height,
        int rotation,
        int colorFormat,
        @Nullable VideoDrawParams drawParams,
        @Nullable Size drawSize
    ) {
        Matrix.setIdentityM(mVertexMatrix, 0);
        Matrix.setIdentityM(mTextureMatrix, 0);
        mDisplayWidth = width;
        mDisplayHeight = height;
        mRotationInternal = rotation;
        mStride = mDisplayWidth;
        mSliceHeight = mDisplayHeight;
        mContainerWidth = mDisplayWidth;
        mContainerHeight = mDisplayHeight;
        mCropLeft = 0;
        mCropRight = mDisplayWidth - 1;
        mCropTop = 0;
        mCropBottom = mDisplayHeight - 1;
        mNormalDataSize = width * height * 3 / 2;
        mColorFormat = colorFormat;
        mDrawParams = drawParams;
        mDrawSize = drawSize;

        calculateDrawMatrix();
        calculateThumbOptimalScale();
    }

    /**
     * A missing width or height falls back to 1, rotation is read only on API 23 and later, and
     * the color format stays semi-planar until loadMediaFormat sees one.
     */
    public DecodeParams(
        @NonNull MediaFormat mediaFormat,
        @Nullable VideoDrawParams drawParams,
        @Nullable Size drawSize
    ) {
        this(
            mediaFormat.containsKey(MediaFormat.KEY_WIDTH) ? mediaFormat.getInteger(MediaFormat.KEY_WIDTH) : 1,
            mediaFormat.containsKey(MediaFormat.KEY_HEIGHT) ? mediaFormat.getInteger(MediaFormat.KEY_HEIGHT) : 1,

            Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && mediaFormat.containsKey(MediaFormat.KEY_ROTATION) ?
                mediaFormat.getInteger(MediaFormat.KEY_ROTATION) : 0,

            MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar,

            drawParams,
            drawSize
        );
    }

    private static native void convertYUV2Bitmap(int colorFormat, int containerWidth, int containerHeight,
                                                 int renderRotation, int thumbnailW, int thumbnailH,
                                                 int scale, @NonNull ByteBuffer yuvFrameData, @NonNull Bitmap bitmap);

    private static boolean isSwapWidthHeight(int rotate) {
        return rotate == 90 || rotate == 270;
    }

    private void calculateDrawMatrix() {
        if (mDrawParams == null || mDrawSize == null) {
            return;
        }

        MediaMatrix.calculateAspectVertexMatrix(
            mDrawParams,
            getFinalRotation(),
            new Size(mDisplayWidth, mDisplayHeight),
            (double) mDrawSize.getWidth() / mDrawSize.getHeight(),
            mVertexMatrix
        );

        MediaMatrix.calculateAffineRotateTextureMatrix(
            getFinalRotation(),
            mDisplayWidth,
            mDisplayHeight,
            mContainerWidth,
            mContainerHeight,
            mTextureMatrix
        );

        // Must follow the rotate call, which overwrites the whole matrix; crop is post-multiplied,
        // so texture coordinates are cropped before being rotated into the buffer.
        MediaMatrix.calculateCropTextureMatrix(mDrawParams, mTextureMatrix);
    }

    /**
     * Any non-negative multiple of 90 is accepted, 450 included, since getFinalRotation reduces
     * the sum modulo 360. Only the matrices are rebuilt; the thumbnail scale changes only when
     * calculateThumbOptimalScale runs again.
     */
    public void applyExternalRotate(int angle) {
        if (angle < 0 || angle % 90 != 0) {
            throw new RuntimeException("Wrong angle = " + angle);
        }

        mRotationExternal = angle;
        calculateDrawMatrix();
    }

    /**
     * Finds the smallest power of two that brings the buffer side along the thumbnail's height to
     * 320 or less; it is at least 2 because the loop doubles before testing. E.g. height 1080
     * unrotated gives 540, then 270, so 4; at 90 or 270 the buffer width is used instead.
     */
    public void calculateThumbOptimalScale() {
        int inputLength = isSwapWidthHeight(getFinalRotation())
            ? mContainerWidth
            : mContainerHeight;
        int scale = 1;
        do {
            scale *= 2;
        }
        while (inputLength / scale > 320);

        mThumbOptimalScaleFactor = scale;
    }

    /**
     * A display side below the scale factor yields a zero thumbnail dimension, which
     * Bitmap.createBitmap rejects.
     */
    @NonNull
    public Bitmap createBitmapByParams(@NotNull ByteBuffer normalDataBuffer) {
        int scaleFactor = getThumbnailOptimalScaleFactor();
        int thumbnailW = getThumbnailWidth();
        int thumbnailH = getThumbnailHeight();

        Bitmap bitmap = Bitmap.createBitmap(thumbnailW, thumbnailH, Bitmap.Config.ARGB_8888);

        convertYUV2Bitmap(
            getColorFormat(),
            getContainerWidth(),
            getContainerHeight(),
            getFinalRotation(),
            thumbnailW,
            thumbnailH,
            scaleFactor,
            normalDataBuffer,
            bitmap
        );

        return bitmap;
    }

    /**
     * Compares only frame layout; external rotation, crop, draw params and matrices are ignored,
     * matching hashCode.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DecodeParams that = (DecodeParams) o;
        return mDisplayWidth == that.mDisplayWidth &&
            mDisplayHeight == that.mDisplayHeight &&
            mContainerWidth == that.mContainerWidth &&
            mContainerHeight == that.mContainerHeight &&
            mRotationInternal == that.mRotationInternal &&
            mColorFormat == that.mColorFormat &&
            mStride == that.mStride &&
            mSliceHeight == that.mSliceHeight;
    }

    public int getColorFormat() {
        return mColorFormat;
    }

    public int getContainerHeight() {
        return mContainerHeight;
    }

    public int getContainerWidth() {
        return mContainerWidth;
    }

    public int getDisplayHeight() {
        return mDisplayHeight;
    }

    public int getDisplayWidth() {
        return mDisplayWidth;
    }

    @Nullable
    public VideoDrawParams getDrawParams() {
        return mDrawParams;
    }

    /**
     * E.g. 90 from the format plus 270 external gives 0.
     */
    public int getFinalRotation() {
        return (mRotationInternal + mRotationExternal) % 360;
    }

    public int getNormalDataSize() {
        return mNormalDataSize;
    }

    public int getRotationExternal() {
        return mRotationExternal;
    }

    @NonNull
    public float[] getTextureMatrix() {
        return mTextureMatrix;
    }

    /**
     * Sides swap at 90 and 270: 1920x1080 at 90 degrees with buffer width 1920 gets factor 8 and a
     * 135x240 thumbnail.
     */
    public int getThumbnailHeight() {
        return (isSwapWidthHeight(getFinalRotation()) ? mDisplayWidth : mDisplayHeight)
            / mThumbOptimalScaleFactor;
    }

    public int getThumbnailOptimalScaleFactor() {
        return mThumbOptimalScaleFactor;
    }

    public int getThumbnailWidth() {
        return (isSwapWidthHeight(getFinalRotation()) ? mDisplayHeight : mDisplayWidth)
            / mThumbOptimalScaleFactor;
    }

    @NonNull
    public float[] getVertexMatrix() {
        return mVertexMatrix;
    }

    @Override
    public int hashCode() {
        return Objects.hash(mDisplayWidth, mDisplayHeight, mContainerWidth, mContainerHeight,
            mRotationInternal, mColorFormat, mStride, mSliceHeight);
    }

    /**
     * Absent keys leave their fields unchanged; display size is final, so the format's width and
     * height only feed the buffer size.
     */
    public void loadMediaFormat(@NonNull MediaFormat mediaFormat) {
        // Read before the buffer size, which takes the larger of stride and width (e.g. 2048 over
        // 1920) and of slice height and height.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (mediaFormat.containsKey(MediaFormat.KEY_STRIDE)) {
                mStride = mediaFormat.getInteger(MediaFormat.KEY_STRIDE);
            }
            if (mediaFormat.containsKey(MediaFormat.KEY_SLICE_HEIGHT)) {
                mSliceHeight = mediaFormat.getInteger(MediaFormat.KEY_SLICE_HEIGHT);
            }
        }
        if (mediaFormat.containsKey(MediaFormat.KEY_WIDTH)) {
            mContainerWidth = Math.max(mStride, mediaFormat.getInteger(MediaFormat.KEY_WIDTH));
        }
        if (mediaFormat.containsKey(MediaFormat.KEY_HEIGHT)) {
            mContainerHeight = Math.max(mSliceHeight, mediaFormat.getInteger(MediaFormat.KEY_HEIGHT));
        }

        if (mediaFormat.containsKey(CROP_LEFT)) {
            mCropLeft = mediaFormat.getInteger(CROP_LEFT);
        }
        if (mediaFormat.containsKey(CROP_RIGHT)) {
            mCropRight = mediaFormat.getInteger(CROP_RIGHT);
        }
        if (mediaFormat.containsKey(CROP_TOP)) {
            mCropTop = mediaFormat.getInteger(CROP_TOP);
        }
        if (mediaFormat.containsKey(CROP_BOTTOM)) {
            mCropBottom = mediaFormat.getInteger(CROP_BOTTOM);
        }
        if (mediaFormat.containsKey(MediaFormat.KEY_COLOR_FORMAT)) {
            mColorFormat = mediaFormat.getInteger(MediaFormat.KEY_COLOR_FORMAT);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && mediaFormat.containsKey(MediaFormat.KEY_ROTATION)) {
            mRotationInternal = mediaFormat.getInteger(MediaFormat.KEY_ROTATION);
        }

        // Now based on the padded buffer, e.g. 2048x1088 gives 3342336 bytes; derived values are
        // rebuilt since buffer size and rotation may have changed.
        mNormalDataSize = mContainerWidth * mContainerHeight * 3 / 2;

        calculateDrawMatrix();
        calculateThumbOptimalScale();
    }
}
