/*
 * Implements the effect-player interface by showing the latest pushed camera frame; most effect,
 * playback and capture calls do nothing. Frames pass through a four-slot ring of FrameBundle
 * objects. pushFrameWithNumber fills the slot at mIndexCamera and advances it. draw reads the slot
 * just behind it, renders that into an offscreen RenderBuffer at the preferred size, then copies
 * the texture into the caller's framebuffer inside the screen viewport. surfaceCreated must run
 * before draw or captureBlit because it creates the render buffer and texture drawer, and
 * surfaceDestroyed frees them along with every bundle. processImage is separate and turns
 * YUV_420_888 or RGBA_8888 planes into rotated, packed ARGB ints.
 */
package com.fenriro.sdk.core.effects;

import static android.opengl.GLES20.GL_COLOR_BUFFER_BIT;
import static android.opengl.GLES20.GL_DEPTH_TEST;
import static android.opengl.GLES20.GL_FRAMEBUFFER;
import static android.opengl.GLES20.GL_FRAMEBUFFER_BINDING;
import static android.opengl.GLES20.glBindFramebuffer;
import static android.opengl.GLES20.glClear;
import static android.opengl.GLES20.glDisable;
import static android.opengl.GLES20.glEnable;
import static android.opengl.GLES20.glGetIntegerv;

import android.graphics.ImageFormat;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.opengl.GLES20;
import android.opengl.GLES30;
import android.opengl.Matrix;
import android.util.Size;
import android.view.View;

import androidx.annotation.NonNull;

import com.fenriro.sdk.core.IEffectPlayer;
import com.fenriro.sdk.core.IFileNNInitializer;
import com.fenriro.sdk.core.IInputManager;
import com.fenriro.sdk.core.OnEffectActivatedListener;
import com.fenriro.sdk.core.gl.FrameBundle;
import com.fenriro.sdk.core.gl.GlViewPortSize;
import com.fenriro.sdk.core.gl.RenderBuffer;
import com.fenriro.sdk.core.gl.draw.GLDrawTextureRGB;
import com.fenriro.sdk.core.params.CameraOrientation;
import com.fenriro.sdk.core.params.ConsistencyMode;
import com.fenriro.sdk.core.params.FullImageDataParams;
import com.fenriro.sdk.core.params.PixelFormatType;
import com.fenriro.sdk.core.params.ProcessImageParams;
import com.fenriro.sdk.core.params.TextOnMaskInfo;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.IntBuffer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class SimpleEffectPlayer implements IEffectPlayer {

    private static final String TAG = "SimpleEffectPlayer";

    static {
        // Runs once when the class is initialised; if the library cannot be loaded, this throws
        // and the class cannot be used.
        System.loadLibrary("native-core-sdk");
    }

    /**
     * mIndexCamera is the next slot to fill, so the slot just behind it holds the newest frame.
     */
    private final FrameBundle[] mFrameBundles = new FrameBundle[4];
    private final float[] mIdentityMatrix = new float[16];
    /**
     * Receives the framebuffer that was bound when draw started, so draw can rebind it after
     * rendering offscreen.
     */
    private final int[] mExternalFrameBuffer = new int[1];
    private int mIndexCamera;

    @NonNull
    private Size mPreferredSize;

    /**
     * Maps pixel (x, y) of a w×h image into output rows of h pixels, turned a quarter turn: row x,
     * column h-1-y. With w=4 and h=3, pixel (1, 0) lands at 1*3 + 2 = 5, which is row 1, column 2.
     */
    final IRotate rotationNormal = (w, h, x, y) -> (x * h + (h - 1 - y));

    /**
     * Row w-1-x, column h-1-y: the rotationNormal layout with the row order flipped. With w=4 and
     * h=3, pixel (1, 0) lands at 2*3 + 2 = 8.
     */
    final IRotate rotationFlipped = (w, h, x, y) -> ((w - 1 - x) * h + (h - 1 - y));

    /**
     * Row x, column y is a plain transpose; with w=4 and h=3, pixel (1, 0) lands at 3.
     */
    final IRotate rotationTransposed = (w, h, x, y) -> (h * x + y);
    /**
     * The area of the output surface that the offscreen frame is drawn into, set by
     * surfaceChanged.
     */
    private GlViewPortSize mScreenViewPort;
    private GLDrawTextureRGB mTextureRGB;
    private RenderBuffer mRenderBuffer;

    public SimpleEffectPlayer(@NonNull Size preferredSize) {
        mPreferredSize = preferredSize;
        mScreenViewPort = new GlViewPortSize(preferredSize);

        // Used as both matrices in draw, so the offscreen texture is drawn without any transform.
        Matrix.setIdentityM(mIdentityMatrix, 0);
    }

    /**
     * Mirrored frames use the transpose for a 90-degree camera and the flipped mapping for any
     * other orientation; unmirrored frames use rotationNormal.
     */
    @NonNull
    private IRotate getRotate(@NonNull FullImageDataParams fullImageDataParams) {

        IRotate rotate;
        if (fullImageDataParams.isRequireMirroring()) {
            //noinspection IfCanBeSwitch
            if (fullImageDataParams.getCameraOrientation() == CameraOrientation.DEG_90) {
                rotate = rotationTransposed;
            } else {
                rotate = rotationFlipped;
            }
        } else {
            rotate = rotationNormal;
        }
        return rotate;
    }

    /**
     * Copies the offscreen buffer, read at the preferred size, into the default framebuffer,
     * scaled to width×height with linear filtering. This uses GLES 3.0 calls, needs surfaceCreated
     * to have run, and leaves both framebuffer bindings as set here.
     */
    @Override
    public void captureBlit(int width, int height) {
        if (mPreferredSize == null) {
            return;
        }
        GLES30.glBindFramebuffer(GLES30.GL_READ_FRAMEBUFFER, mRenderBuffer.getFrameBufferId());
        GLES30.glBindFramebuffer(GLES30.GL_DRAW_FRAMEBUFFER, 0);

        GLES30.glBlitFramebuffer(0, 0, mPreferredSize.getWidth(), mPreferredSize.getHeight(),
                0, 0, width, height,
                GLES30.GL_COLOR_BUFFER_BIT,
                GLES30.GL_LINEAR);
    }

    @Override
    public void destroy() {

    }

    @Override
    public long draw() {
        // Null until a push has filled the slot behind mIndexCamera; in that case nothing is drawn
        // and -1 is returned.
        FrameBundle frameBundle = getDrawBuffer();
        if (frameBundle != null) {
            // Saves the caller's framebuffer so the final pass returns to it rather than to
            // framebuffer 0.
            glGetIntegerv(GL_FRAMEBUFFER_BINDING, mExternalFrameBuffer, 0);
            glDisable(GL_DEPTH_TEST);
            glBindFramebuffer(GL_FRAMEBUFFER, mRenderBuffer.getFrameBufferId());

            // The offscreen pass uses the full preferred size, matching the render buffer made in
            // surfaceCreated; depth testing stays off for both passes and is turned back on at the
            // end.
            GLES20.glViewport(0, 0, mPreferredSize.getWidth(), mPreferredSize.getHeight());
            glClear(GL_COLOR_BUFFER_BIT);
            frameBundle.draw();

            glBindFramebuffer(GL_FRAMEBUFFER, mExternalFrameBuffer[0]);
            // The second pass uses the screen viewport from surfaceChanged and draws the offscreen
            // texture with identity matrices.
            mScreenViewPort.setGLViewport();
            glClear(GL_COLOR_BUFFER_BIT);

            mTextureRGB.draw(true, mRenderBuffer.getTextureId(), mIdentityMatrix, mIdentityMatrix);

            glEnable(GL_DEPTH_TEST);
            // Returns the timestamp stored with the drawn frame.
            return frameBundle.getTimeStamp();
        } else {
            return -1;
        }
    }

    /**
     * Like the other empty overrides, this request is accepted and does nothing.
     */
    @Override
    public void forceEffectReload() {

    }

    @NotNull
    @Override
    public ArEffectInfo getArEffectInfo(@NotNull String path) {
        return new ArEffectInfo();
    }

    @Nullable
    public synchronized FrameBundle getDrawBuffer() {
        // Reads the slot just behind the write index, wrapping around: index 1 reads slot 0, and
        // index 0 reads slot 3.
        int choose = mIndexCamera - 1;
        if (choose < 0) {
            choose = mFrameBundles.length - 1;
        }
        return mFrameBundles[choose];
    }

    @Nullable
    @Override
    public IFileNNInitializer getFileNNInitializer() {
        return null;
    }

    @NonNull
    public synchronized FrameBundle getFrameBundle(int width, int height, int pixelFormat) {
        FrameBundle bundle = mFrameBundles[mIndexCamera];
        if (bundle == null) {
            bundle = FrameBundle.prepare(width, height, pixelFormat);
            mFrameBundles[mIndexCamera] = bundle;
        } else if (bundle.isNotEqualsSizeAndFormat(width, height, pixelFormat)) {
            bundle.release();
            bundle = FrameBundle.prepare(width, height, pixelFormat);
            mFrameBundles[mIndexCamera] = bundle;
        }
        return bundle;
    }

    @Nullable
    @Override
    public IInputManager getInputManager() {
        return null;
    }

    @Nullable
    @Override
    public View.OnTouchListener getOnTouchListener() {
        return null;
    }

    @NotNull
    @Override
    public String getVersion() {
        return "0.37.0";
    }

    @Override
    public void invokeAction(@NotNull String methodName, @NotNull String params) {

    }

    @Override
    public void loadEffect(@NotNull String path) {

    }

    @Override
    public void loadEffectAsync(@NotNull String path, @Nullable OnEffectActivatedListener listener) {

    }

    @Override
    public void playbackPause() {

    }

    @Override
    public void playbackPlay() {

    }

    @Override
    public void playbackStop() {

    }

    @Nullable
    @Override
    public ByteBuffer processImage(@NotNull FullImageDataParams fullImageDataParams,
                                   @NotNull PixelFormatType pixelFormatType,
                                   @NotNull ProcessImageParams processImageParams) {

        // Each output pixel takes its own Y sample and the U and V samples of its 2×2 block (i >>
        // 1, j >> 1), so the chroma planes are read at half resolution in both directions.
        if (fullImageDataParams.getPixelFormat() == ImageFormat.YUV_420_888) {
            int width = fullImageDataParams.getWidth();
            int height = fullImageDataParams.getHeight();

            ByteBuffer yY = (ByteBuffer) fullImageDataParams.getPlane0();
            ByteBuffer yU = (ByteBuffer) fullImageDataParams.getPlane1();
            ByteBuffer yV = (ByteBuffer) fullImageDataParams.getPlane2();

            // Four bytes per pixel. Ints are written at absolute indexes, so the rotated layout
            // needs no position handling, and in native byte order, e.g. bytes B, G, R, A on a
            // little-endian device.
            ByteBuffer argbByteBuffer = ByteBuffer.allocate(width * 4 * height);

            IntBuffer intBuffer = argbByteBuffer.order(ByteOrder.nativeOrder()).asIntBuffer();


            IRotate rotate = getRotate(fullImageDataParams);

            for (int i = 0; i < height; ++i) {
                for (int j = 0; j < width; ++j) {

                    int y10 = i >> 1;
                    int x10 = j >> 1;

                    int pY = i * fullImageDataParams.getRowStride0() + j;
                    // Chroma offsets include each plane's pixel stride, so both interleaved
                    // (stride 2) and planar (stride 1) U/V layouts are addressed.
                    int pU = y10 * fullImageDataParams.getRowStride1() + x10 * fullImageDataParams.getPixelStride1();
                    int pV = y10 * fullImageDataParams.getRowStride2() + x10 * fullImageDataParams.getPixelStride2();
                    int y1 = yY.get(pY) & 0xff;
                    int u1 = yU.get(pU) & 0xff;
                    int v1 = yV.get(pV) & 0xff;

                    // Y is shifted down by 16, clamped at 0 and scaled by 1.164, with chroma
                    // centred on 128. Y=16, U=V=128 gives 0,0,0; Y=235 gives 219*1.164 = 254.9,
                    // truncated to 254 on every channel.
                    float yLum = Math.max(y1 - 16, 0) * 1.164f;

                    int r1 = (int) (yLum + 1.596f * (v1 - 128));
                    int g1 = (int) (yLum - 0.813f * (v1 - 128) - 0.391f * (u1 - 128));
                    int b1 = (int) (yLum + 2.018f * (u1 - 128));

                    // Results outside 0..255 are clamped; for example Y=235 with V=255 gives r of
                    // about 457, which is stored as 255.
                    if (r1 < 0) {
                        r1 = 0;
                    } else {
                        r1 = Math.min(r1, 0x000000FF);
                    }
                    if (g1 < 0) {
                        g1 = 0;
                    } else {
                        g1 = Math.min(g1, 0x000000FF);
                    }

                    if (b1 < 0) {
                        b1 = 0;
                    } else {
                        b1 = Math.min(b1, 0x000000FF);
                    }
                    // Alpha is always 0xFF.
                    int index = rotate.getIndex(width, height, j, i);
                    intBuffer.put(index, (0xFF000000 | (r1 << 16) | (g1 << 8) | b1));

                }
            }

            return argbByteBuffer;
        } else if (fullImageDataParams.getPixelFormat() == PixelFormat.RGBA_8888) {
            int width = fullImageDataParams.getWidth();
            int height = fullImageDataParams.getHeight();

            // rewind resets the position to 0 so the int view starts at the first byte of the
            // plane.
            ByteBuffer p0 = (ByteBuffer) fullImageDataParams.getPlane0();
            ((Buffer) p0).rewind();

            IntBuffer input = p0.order(ByteOrder.nativeOrder()).asIntBuffer();

            ByteBuffer outBuf = ByteBuffer.allocate(width * 4 * height);
            IntBuffer out = outBuf.order(ByteOrder.nativeOrder()).asIntBuffer();

            IRotate rotate = getRotate(fullImageDataParams);

            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    // rowStride0 counts bytes, so dividing by 4 gives ints per row: with a stride
                    // of 2560, row 2 starts at int 1280. Colours are copied unchanged and only
                    // moved by the rotation.
                    int index = fullImageDataParams.getRowStride0() * y / 4 + x;
                    int color = input.get(index);

                    int outIndex = rotate.getIndex(width, height, x, y);
                    out.put(outIndex, color);
                }
            }

            return outBuf;
        }
        // Any other pixel format returns null.
        return null;
    }

    @Override
    public void pushFrame(@NotNull FullImageDataParams fullImageDataParams) {

    }

    @Override
    public void pushFrameWithNumber(@NotNull FullImageDataParams fullImageDataParams, long timeStamp) {
        // Filling the slot and advancing the index happen under one lock, so getDrawBuffer cannot
        // choose a slot while this push is in progress.
        synchronized (this) {
            FrameBundle frameBundle = getFrameBundle(
                    fullImageDataParams.getWidth(),
                    fullImageDataParams.getHeight(),
                    fullImageDataParams.getPixelFormat()
            );
            frameBundle.pushFrameWithNumber(fullImageDataParams, timeStamp);
            switchBuffers();
        }
    }

    @Nullable
    @Override
    public ByteBuffer readPixels(int w, int h) {
        return null;
    }

    @Override
    public void setEffectSize(int width, int height) {

    }

    @Override
    public void setExternalCameraTexture(int textureId, int width, int height) {

    }

    @Override
    public void setRenderConsistencyMode(@NotNull ConsistencyMode consistencyMode) {

    }

    @Override
    public void setRenderTransform(@NotNull Rect srcRect, @NotNull Rect dstRect) {

    }

    @Override
    public void setTextOnMask(@NotNull TextOnMaskInfo textOnMaskInfo) {

    }

    @Override
    public void setUseExtCamTex(boolean use) {

    }

    @Override
    public void startFramedataCapture(@NotNull String path, @Nullable String option) {

    }

    @Override
    public void stopFramedataCapture() {

    }

    @Override
    public void surfaceChanged(int width, int height) {
        // Keeps the preferred aspect ratio at full surface height and centres the viewport
        // horizontally. Preferred 720×1280 on a 1920×1080 surface gives w = (int)(1080 * 0.5625) =
        // 607 and x = (1920 - 607) / 2 = 656; a surface narrower than that ratio gives a negative
        // x.
        float ratio = mPreferredSize.getWidth() / (float) mPreferredSize.getHeight();

        int w = (int) (height * ratio);
        int x = (width - w) / 2;

        mScreenViewPort.set(x, 0, w, height);
    }

    @Override
    public void surfaceCreated(int width, int height) {
        // Creates the GL objects that draw and captureBlit use, so this needs a current GL context
        // and must run before them.
        mTextureRGB = new GLDrawTextureRGB(false);
        mRenderBuffer = RenderBuffer.prepareFrameBuffer(mPreferredSize.getWidth(), mPreferredSize.getHeight());
    }

    @Override
    public void surfaceDestroyed() {
        // GL objects are freed and nulled first, then the frame slots are emptied under the lock,
        // so draw returns -1 until a new frame is pushed; mIndexCamera keeps its value.
        if (mTextureRGB != null) {
            mTextureRGB.release();
            mTextureRGB = null;
        }
        if (mRenderBuffer != null) {
            mRenderBuffer.release();
            mRenderBuffer = null;
        }
        synchronized (this) {
            for (int i = 0; i < mFrameBundles.length; i++) {
                FrameBundle bundle = mFrameBundles[i];
                if (bundle != null) {
                    bundle.release();
                }
                mFrameBundles[i] = null;
            }
        }
    }

    public synchronized void switchBuffers() {
        // Advances the write slot, wrapping from 3 back to 0.
        mIndexCamera++;
        if (mIndexCamera >= mFrameBundles.length) {
            mIndexCamera = 0;
        }
    }

    @Override
    public void unloadEffect() {

    }

    @Override
    public void unloadEffectAsync() {

    }

    /**
     * Maps source pixel (x, y) of a width×height image to an int index in the output buffer.
     */
    private interface IRotate {

        int getIndex(int width, int height, int x, int y);
    }

}
