/*
 * Commands for the render thread: surface lifecycle, frame pacing, photo and video capture, and
 * effect, LUT and picture-in-picture changes. Callers on other threads use these methods instead
 * of touching GL state directly. PhotoThread, for example, sends a read frame buffer back through
 * sendFreeBuffer.
 */
package com.fenriro.android.sdk.camera;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenriro.sdk.core.gl.RenderBuffer;
import com.fenriro.sdk.core.params.FullImageDataParams;
import com.fenriro.sdk.core.params.PixelFormatType;
import com.fenriro.sdk.core.params.ProcessImageParams;
import com.fenriro.sdk.core.pip.params.PiPParamsComposition;

import java.io.File;

/**
 * Commands for the render thread; RenderHandler queues each one as a message to that thread.
 */
interface RenderMsgSender {

    boolean isRealRenderer();

    void sendShutdown();

    void sendSurfaceCreated();

    void sendSurfaceChanged(int width, int height);

    void sendSurfaceDestroyed();

    /**
     * Drives one render pass for a frame with the given timestamp in nanoseconds.
     */
    void sendDoFrame(long timestampNanos);

    void sendCaptureFrame();

    void sendTakePhoto(@NonNull String filePathBeforeEffect);

    void sendStartRecording(@NonNull String fileName, @NonNull CaptureMicParams micParams, float speed);

    void sendStopRecording();

    void sendRecordingCompleted(boolean isSuccess, @NonNull File outputFile);

    /**
     * The render thread owns frame buffers. PhotoThread calls this right after glReadPixels, so
     * the buffer is freed on the thread whose context made it.
     */
    void sendFreeBuffer(@NonNull RenderBuffer renderBufferToFree);

    /**
     * This call and sendResumeDoFrame are a pair: one stops frame passes and the other starts them
     * again.
     */
    void sendStopDoFrame();

    void sendResumeDoFrame();

    /**
     * Processes a still image given as full image data in the stated pixel format, using
     * processParams.
     */
    void sendProcessPhoto(@NonNull FullImageDataParams imageParams, @NonNull PixelFormatType formatType, @NonNull ProcessImageParams processParams);

    void sendApplyLUT(@Nullable String lutPath);

    void sendShouldDrawTextureFrame(boolean isDraw);

    void sendRecordBundle(@NonNull RecordBundle recordBundle);

    void sendShouldSendFrame(boolean isShould);

    void sendApplyEffect(@NonNull String effectPath);

    void sendUnloadEffect();

    void sendPiPComposition(@NonNull PiPParamsComposition composition);

    void notifyVideoLengthChanged(long videoLength);

    void sendPipVideoSource(@NonNull Uri videoUri);
}
