/*
 * Exports a still image as an export segment. The constructor creates a texture and has the loader
 * fill it using the scaler. processFrames emits frames at the recording frame rate for the whole
 * duration and then deletes the texture. Each frame draws that texture with identity matrices. No
 * video buffer and zero video volume are passed to the base, so only the common audio is mixed.
 */
package com.fenriro.sdk.ve.processing;

import android.opengl.GLES20;
import android.opengl.Matrix;
import android.os.SystemClock;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenriro.sdk.core.ext.CoreTimeUtils;
import com.fenriro.sdk.core.gl.BnBGLUtils;
import com.fenriro.sdk.core.gl.GlViewPortSize;
import com.fenriro.sdk.core.media.RecordingParams;
import com.fenriro.sdk.ve.domain.TimeBundle;
import com.fenriro.sdk.ve.render.GLEffectsDrawer;

import java.nio.ByteBuffer;
import java.util.concurrent.TimeUnit;

class PictureExportWork extends BaseExportWork {
    private final int mTextureID;
    /**
     * Identity matrix used for both matrix arguments of drawTexture.
     */
    private final float[] mIdentity = new float[16];
    
    PictureExportWork(@NonNull ExportManager.Params params, int index, long timeOffsetNs, long durationNs,
                      @NonNull GLEffectsDrawer effects, @NonNull EncodingBundle encoding,
                      @Nullable ByteBuffer bufferVideo, @NonNull long[] timesDataNs,
                      @NonNull float[] speedData, @NonNull ByteBuffer bufferCommonAudio,
                      SlideShowTask.TextureLoader loader,
                      SlideShowTask.Scaler scaler) {
        super(params, index, timeOffsetNs, durationNs, effects, encoding, bufferVideo, timesDataNs,
                speedData, bufferCommonAudio, 0, null);
        Matrix.setIdentityM(mIdentity, 0);
        mTextureID = BnBGLUtils.makeTexture();
        loader.load(mTextureID, scaler);
    }

    private void printDoneMessage(long begin, long current, long count) {
        // Average wall-clock time per frame, formatted as milliseconds.
        final String duration = CoreTimeUtils.formatNsToMs((current - begin) / count);
        ExportTask.Logger.log(params, "Processing Image File to " + count + " frames done. AVG = " + duration + " ms per frame", begin, current);
    }

    @Override
    protected void processFrames() {
        long begin = SystemClock.elapsedRealtimeNanos();

        // Example: at 30 fps a frame lasts 33_333_333 ns, and a 2 s duration gives 60 frames at 0,
        // 33_333_333, and so on; the 60th frame is flagged as last.
        final long frameTimeNano = TimeUnit.SECONDS.toNanos(1) / RecordingParams.getVideoFrameRate();
        // Integer division drops any partial frame at the end.
        final long frameCount = durationNs / frameTimeNano;
        for (int frame = 0; frame < frameCount; frame++) {
            encodeFrame(frame * frameTimeNano, frame == frameCount - 1);
        }

        printDoneMessage(begin, SystemClock.elapsedRealtimeNanos(), frameCount);

        //release texture ID
        GLES20.glDeleteTextures(1, new int[]{mTextureID}, 0);
    }
    
    @Override
    protected void drawFrame(@NonNull GLEffectsDrawer effects, float sec, @NonNull TimeBundle timeBundle,
                             @NonNull GlViewPortSize viewPortSize) {
        // Draws the loaded texture at the frame time with identity transforms.
        effects.drawTexture(sec, mTextureID, timeBundle, viewPortSize, mIdentity, mIdentity, 0, false);
    }

    @Override
    protected void stop() {
        Log.d("ExportTask", "PictureExportWork stop()");
    }

    /**
     * Errors are only logged; processing continues.
     */
    @Override
    public void onEncodingErrorOccurred() {
        Log.d("ExportTask", "onEncodingErrorOccurred()");
    }
}
