/*
 * Feeds video frames to an IEffectPlayer as YUV 4:2:0 image data and draws the player's output
 * into a given framebuffer. A frame arrives as a GL texture, which YUVConverter turns into bytes
 * in a private planar buffer. It can also arrive as decoder bytes sliced into planar or
 * interleaved chroma planes. Both paths store the result in mFullImageData and set the render
 * transform. applyEffect loads an effect only when its URI changes and render pushes the stored
 * image and draws. release stops and detaches the player, after which every player call is
 * skipped.
 */
package com.fenriro.sdk.ve.render;

import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.media.MediaCodecInfo;
import android.net.Uri;
import android.opengl.GLES20;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenriro.sdk.core.IEffectPlayer;
import com.fenriro.sdk.core.effects.IVisualMaskEffectDrawable;
import com.fenriro.sdk.core.gl.BnBGLUtils;
import com.fenriro.sdk.core.params.CameraOrientation;
import com.fenriro.sdk.core.params.ConsistencyMode;
import com.fenriro.sdk.core.params.FullImageDataParams;
import com.fenriro.sdk.ve.media.DecodeParams;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.FloatBuffer;

public class MaskOnVideoRenderer implements IMaskRenderer {

    private static final String TAG = MaskOnVideoRenderer.class.getSimpleName();

    private Uri mUri;

    private FullImageDataParams mFullImageData;

    private final int mWidth;
    private final int mHeight;

    /**
     * One contiguous I420 buffer: a Y plane of width*height bytes followed by quarter-size U and V
     * planes, which the three slices below view without copying.
     */
    private final ByteBuffer mSDKPushData;
    private final ByteBuffer mPlaneY;
    private final ByteBuffer mPlaneU;
    private final ByteBuffer mPlaneV;

    @Nullable private IEffectPlayer mPlayer;
    private final YUVConverter mYUVConverter;

    private final @NonNull Rect mRenderTransformSrcRect = new Rect();
    private final @NonNull Rect mRenderTransformDstRect;
    private final @NonNull ConsistencyMode mConsistencyMode;

    public MaskOnVideoRenderer(@NonNull IEffectPlayer player,
                               int width,
                               int height,
                               int externalTexture,
                               @NonNull ConsistencyMode consistencyMode) {
        mWidth = width;
        mHeight = height;
        // Example for 640x480: 460800 bytes, with Y at 0, U at 307200 and V at 384000, since
        // planeUSize * 5 equals the Y size plus the U size.
        mSDKPushData = ByteBuffer.allocateDirect(mWidth * 3 * mHeight / 2);

        int planeYSize = mWidth * mHeight;
        int planeUSize = planeYSize / 4;

        mPlaneY = getBufferSlice(mSDKPushData, 0, planeYSize);
        mPlaneU = getBufferSlice(mSDKPushData, planeYSize, planeUSize);
        mPlaneV = getBufferSlice(mSDKPushData, planeUSize * 5, planeUSize);

        // The initial image points at the private buffer, so a render before any picture is set
        // pushes its current contents.
        mFullImageData = new FullImageDataParams(mWidth, mHeight,
                mPlaneY, mPlaneU, mPlaneV,
                mWidth, mWidth / 2, mWidth / 2,
                1, 1, 1,
                CameraOrientation.DEG_0, false, 0, ImageFormat.YUV_420_888);

        mRenderTransformDstRect = new Rect(0, 0, width, height);
        mConsistencyMode = consistencyMode;

        // Player setup failures are only logged; mPlayer is assigned first, so it still holds the
        // player afterwards.
        try {
            mPlayer = player;
            mPlayer.setRenderConsistencyMode(mConsistencyMode);
            mPlayer.surfaceCreated(width, height);
        } catch (Exception e) {
            Log.e(TAG, "Error while creating EffectPlayer. W = " + width + ", H = " + height + ", texture = " + externalTexture, e);
        }

        mYUVConverter = new YUVConverter(width, height);
        BnBGLUtils.checkGlError("Mask Renderer Create");
    }

    /**
     * The source is rewound so its position stays 0.
     */
    @NonNull
    private ByteBuffer getBufferSlice(@NonNull ByteBuffer source, int offset, int length) {
        ((Buffer) source).position(offset);
        // The slice shares memory with source and starts at offset; the limit below keeps it to
        // length bytes.
        ByteBuffer dataSlice = source.slice();
        ((Buffer) source).rewind();
        ((Buffer) dataSlice).limit(length);
        return dataSlice;
    }

    @NonNull
    private CameraOrientation getCameraOrientationFromDegrees(int rotation) {
        CameraOrientation cameraOrientation;
        // Any value other than 90, 180 or 270, including 360 or negatives, maps to DEG_0.
        switch (rotation) {
            case 90:
                cameraOrientation = CameraOrientation.DEG_90;
                break;
            case 180:
                cameraOrientation = CameraOrientation.DEG_180;
                break;
            case 270:
                cameraOrientation = CameraOrientation.DEG_270;
                break;
            default:
                cameraOrientation = CameraOrientation.DEG_0;
                break;
        }
        return cameraOrientation;
    }

    private void setRenderTransformation(int frameWidth, int frameHeight, @NonNull CameraOrientation cameraOrientation) {

        if(mPlayer == null) {
            return;
        }

        // For 90 and 270 the source size is swapped, so 1920x1080 becomes 1080x1920.
        switch (cameraOrientation) {
            case DEG_90:
            case DEG_270:
                int tmp = frameWidth;
                frameWidth = frameHeight;
                frameHeight = tmp;
                break;
        }

        // Skips the player calls when the size is unchanged; the rect starts empty, so the first
        // non-zero size is always applied.
        if (frameWidth == mRenderTransformSrcRect.right && frameHeight == mRenderTransformSrcRect.bottom) {
            return;
        }

        mRenderTransformSrcRect.set(0, 0, frameWidth, frameHeight);

        mPlayer.setEffectSize(frameWidth, frameHeight);
        mPlayer.setRenderTransform(mRenderTransformSrcRect, mRenderTransformDstRect);
    }

    @Override
    public void applyEffect(@NonNull IVisualMaskEffectDrawable maskEffect) {
        Uri effectUri = maskEffect.getEffectUri();

        // Nothing happens for a null URI or the one already loaded, so calling this on every frame
        // reloads nothing.
        if (effectUri != null && !effectUri.equals(mUri) && mPlayer != null) {
            if (mConsistencyMode == ConsistencyMode.SYNCHRONOUS) {
                mPlayer.loadEffect(effectUri.toString());
            } else {
                mPlayer.loadEffectAsync(effectUri.toString(), null);
            }

            mPlayer.playbackPlay();
            mUri = effectUri;
        }
    }


    @Override
    public void release() {
        // Playback is stopped only if an effect was applied or unloaded at some point.
        if (mUri != null && mPlayer != null) {
            mPlayer.playbackStop();
        }

        if (mPlayer != null) {
            mPlayer.surfaceDestroyed();
            mPlayer = null;
        }
    }

    @Override
    public void render(int dstTexture, int frameBuffer, @Nullable FloatBuffer fbVertex, float aspectRatio, float duration) {

        if (mPlayer == null) {
            return;
        }

        mPlayer.pushFrame(mFullImageData);

        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, frameBuffer);
        GLES20.glViewport(0,
                0,
                mWidth,
                mHeight);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        while (mPlayer.draw() == -1) {
            // keep drawing while the player returns -1
        }
    }

    @Override
    public void setExtTexturePicture(int texture, float[] mtx, @NonNull float[] projMtx) {
        // Texture input always uses DEG_0 at the renderer's own size.
        CameraOrientation cameraOrientation = CameraOrientation.DEG_0;
        setRenderTransformation(mWidth, mHeight, cameraOrientation);

        // Writes the converted frame into mSDKPushData, which the Y, U and V slices view.
        mYUVConverter.convert(texture,
                mSDKPushData,
                mtx, projMtx);

        mFullImageData = new FullImageDataParams(mWidth, mHeight,
                mPlaneY, mPlaneU, mPlaneV,
                mWidth, mWidth / 2, mWidth / 2,
                1, 1, 1, cameraOrientation, false, 0, ImageFormat.YUV_420_888);
    }

    @Override
    public void setYUVPicture(@NonNull ByteBuffer yuvBuffer, @NonNull DecodeParams decodeParams) {
        int width = decodeParams.getContainerWidth();
        // Chroma starts after a Y plane of the container size, which can exceed the display size
        // given to the image. Example 1280x720: U at 921600, and for planar input V at 1152000.
        int offsetUV = width * decodeParams.getContainerHeight();

        CameraOrientation cameraOrientation = getCameraOrientationFromDegrees(decodeParams.getFinalRotation());
        setRenderTransformation(decodeParams.getDisplayWidth(), decodeParams.getDisplayHeight(), cameraOrientation);

        ((Buffer) yuvBuffer).position(offsetUV);
        ByteBuffer planeU = yuvBuffer.slice();
        // Planar input has separate U and V planes with half-width rows. Otherwise U and V are
        // interleaved, so V starts one byte after U and both use pixel stride 2 and full-width
        // rows.
        if (decodeParams.getColorFormat() == MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Planar) {
            ((Buffer) yuvBuffer).position(offsetUV * 5 / 4);
            ByteBuffer planeV = yuvBuffer.slice();

            // The rewind inside the argument list runs after both slices were taken and passes the
            // Y plane at position 0.
            mFullImageData = new FullImageDataParams(decodeParams.getDisplayWidth(), decodeParams.getDisplayHeight(),
                    (ByteBuffer) ((Buffer) yuvBuffer).rewind(), planeU, planeV,
                    width, width / 2, width / 2,
                    1, 1, 1, cameraOrientation, false, 0, ImageFormat.YUV_420_888);
        } else {
            ((Buffer) yuvBuffer).position(offsetUV + 1);
            ByteBuffer planeV = yuvBuffer.slice();
            mFullImageData = new FullImageDataParams(decodeParams.getDisplayWidth(), decodeParams.getDisplayHeight(),
                    (ByteBuffer) ((Buffer) yuvBuffer).rewind(), planeU, planeV,
                    width, width, width,
                    1, 2, 2, cameraOrientation, false, 0, ImageFormat.YUV_420_888);
        }
    }

    @Override
    public void unloadEffect() {
        if (mPlayer != null) {
            mPlayer.unloadEffect();
            // Uri.EMPTY differs from any real effect URI, so the next applyEffect reloads even the
            // same effect.
            mUri = Uri.EMPTY;
        }
    }

}
