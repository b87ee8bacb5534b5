package com.fenriro.android.sdk.camera;

import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.util.Log;

import androidx.annotation.NonNull;

import com.fenriro.sdk.core.encoding.RecordingListenerHandler;
import com.fenriro.sdk.core.gl.EglCore;
import com.fenriro.sdk.core.gl.OffscreenSurface;
import com.fenriro.sdk.core.gl.RenderBuffer;
import com.fenriro.sdk.core.threads.BaseWorkThread;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Saves one photo: reads the pixels of a frame buffer drawn by the render thread, writes them as a
 * JPEG file to pathToOutput and reports the path. It has its own EGL context, shared with the
 * render thread's, so it sees that thread's textures.
 */
class PhotoThread extends BaseWorkThread<PhotoHandler> {
    private static final String TAG = "PhotoThread";
    private static final int JPEG_QUALITY = 90;

    private final EglCore mShared;
    private final RenderMsgSender mRenderMsgSender;
    private final RecordingListenerHandler mRecordingListenerHandler;
    private final String mPathToOutput;

    private EglCore mEglCore;
    private OffscreenSurface mSurface;

    PhotoThread(@NonNull EglCore shared,
                @NonNull RenderMsgSender renderMsgSender,
                @NonNull RecordingListenerHandler recordingListenerHandler,
                @NonNull String pathToOutput) {
        super("PhotoThread");
        mShared = shared;
        mRenderMsgSender = renderMsgSender;
        mRecordingListenerHandler = recordingListenerHandler;
        mPathToOutput = pathToOutput;
    }

    @NonNull
    @Override
    protected PhotoHandler constructHandler() {
        return new PhotoHandler(this);
    }

    @Override
    protected void preRunInit() {
        mEglCore = new EglCore(mShared.getEGLContext(), 2);
        mSurface = new OffscreenSurface(mEglCore, 1, 1);
        mSurface.makeCurrent();
    }

    @Override
    protected void postRunClear() {
        if (mSurface != null) {
            mSurface.release();
        }
        if (mEglCore != null) {
            mEglCore.release();
        }
    }

    /**
     * Runs on this thread. The buffer goes back to the render thread to be freed there, and this
     * thread ends after the one photo.
     */
    void processBuffer(@NonNull RenderBuffer renderBuffer) {
        final int width = renderBuffer.getWidth();
        final int height = renderBuffer.getHeight();
        final ByteBuffer pixels = ByteBuffer.allocateDirect(width * height * 4).order(ByteOrder.nativeOrder());
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, renderBuffer.getFrameBufferId());
        GLES20.glReadPixels(0, 0, width, height, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, pixels);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        mRenderMsgSender.sendFreeBuffer(renderBuffer);

        final Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        pixels.rewind();
        bitmap.copyPixelsFromBuffer(pixels);
        try (FileOutputStream out = new FileOutputStream(mPathToOutput)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out);
            mRecordingListenerHandler.sendPhotoReady(mPathToOutput);
        } catch (IOException e) {
            Log.w(TAG, "Cannot save photo to " + mPathToOutput, e);
            mRecordingListenerHandler.sendPrepareRecordError(e);
        } finally {
            bitmap.recycle();
        }
        shutdown();
    }
}
