/*
 * Turns calls from other threads into messages on the render thread's queue, then dispatches each
 * to the matching RenderThread method. All rendering, recording, photo and effect work therefore
 * runs on that one thread in the order it was sent. Long values are split into arg1 and arg2 with
 * the WeakHandler helpers and rejoined on receipt. Requests with several fields travel as small
 * holder objects. The handler also receives the muxer's completion callback and turns it into a
 * message that releases the record bundle. If getThread returns null at dispatch time, the message
 * is dropped with a warning.
 */
package com.fenriro.android.sdk.camera;

import android.net.Uri;
import android.os.Message;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenriro.sdk.core.IRecordingCompleted;
import com.fenriro.sdk.core.gl.RenderBuffer;
import com.fenriro.sdk.core.params.FullImageDataParams;
import com.fenriro.sdk.core.params.PixelFormatType;
import com.fenriro.sdk.core.params.ProcessImageParams;
import com.fenriro.sdk.core.pip.params.PiPParamsComposition;
import com.fenriro.sdk.core.threads.WeakHandler;

import java.io.File;

/**
 * Handler for RenderThread.  Used for messages sent to the render thread.
 */
class RenderHandler extends WeakHandler<RenderThread> implements RenderMsgSender, IRecordingCompleted {
    private static final String TAG = "RenderHandler";

    /**
     * These codes only need to be distinct; a code not handled in handleMessage throws.
     */
    private static final int MSG_SHUTDOWN = 0;
    private static final int MSG_SURFACE_CREATED = 1;
    private static final int MSG_SURFACE_CHANGED = 2;
    private static final int MSG_SURFACE_DESTROYED = 3;
    private static final int MSG_DO_FRAME = 4;
    private static final int MSG_CAPTURE_FRAME = 5;
    private static final int MSG_TAKE_PHOTO = 6;
    private static final int MSG_START_RECORDING = 8;
    private static final int MSG_STOP_RECORDING = 9;
    private static final int MSG_RECORDING_COMPLETED = 10;
    private static final int MSG_FREE_BUFFER = 11;
    private static final int MSG_STOP_DO_FRAME = 12;
    private static final int MSG_RESUME_DO_FRAME = 13;
    private static final int MSG_PROCESS_PHOTO = 14;
    private static final int MSG_APPLY_LUT = 15;
    private static final int MSG_SHOULD_DRAW_TEXTURE_FRAME = 16;
    private static final int MSG_RECORD_BUNDLE = 17;
    private static final int MSG_SHOULD_SEND_FRAME = 18;
    private static final int MSG_APPLY_EFFECT = 19;
    private static final int MSG_UNLOAD_EFFECT = 20;
    private static final int MSG_PIP_VIDEO_SOURCE = 21;
    private static final int MSG_VIDEO_LENGTH_CHANGED = 22;
    private static final int MSG_PIP_COMPOSITION = 23;


    RenderHandler(RenderThread renderThread) {
        super(renderThread);
    }


    @Override
    public boolean isRealRenderer() {
        return true;
    }

    /**
     * Sends the "shutdown" message, which tells the render thread to halt.
     */
    @Override
    public void sendShutdown() {
        // The render thread's shutdown runs after any messages already queued ahead of it.
        sendMessage(obtainMessage(MSG_SHUTDOWN));
    }


    @Override
    public void sendSurfaceCreated() {
        sendMessage(obtainMessage(RenderHandler.MSG_SURFACE_CREATED));
    }

    @Override
    public void sendSurfaceChanged(int width, int height) {
        sendMessage(obtainMessage(RenderHandler.MSG_SURFACE_CHANGED, width, height));
    }

    @Override
    public void sendSurfaceDestroyed() {
        sendMessage(obtainMessage(RenderHandler.MSG_SURFACE_DESTROYED));
    }


    @Override
    public void sendDoFrame(long timestampNanos) {
        // A 64-bit timestamp does not fit in one int argument, so it is split here and rebuilt
        // with fromArgs when handled.
        sendMessage(obtainMessage(MSG_DO_FRAME,
                WeakHandler.toArg1(timestampNanos), WeakHandler.toArg2(timestampNanos)));

    }

    @Override
    public void sendCaptureFrame() {
        sendMessage(obtainMessage(MSG_CAPTURE_FRAME));
    }

    @Override
    public void sendTakePhoto(@NonNull String filePathBeforeEffect) {
        // The path travels as msg.obj and is cast back to String on receipt.
        sendMessage(obtainMessage(MSG_TAKE_PHOTO, filePathBeforeEffect));
    }

    @Override
    public void sendStartRecording(@NonNull String fileName, @NonNull CaptureMicParams micParams, float speed) {
        // A Message has one obj slot, so the three values are packed into a holder.
        sendMessage(obtainMessage(MSG_START_RECORDING, new StartRecordingArg(fileName, micParams, speed)));
    }

    @Override
    public void sendStopRecording() {
        sendMessage(obtainMessage(MSG_STOP_RECORDING));
    }

    @Override
    public void sendRecordingCompleted(boolean isSuccess, @NonNull File outputFile) {
        // Only the file travels with the message, and its handling releases the record bundle
        // without reading the success flag.
        sendMessage(obtainMessage(MSG_RECORDING_COMPLETED, outputFile));
    }

    /**
     * The muxer's end of a recording; the render thread then releases the record bundle.
     */
    @Override
    public void onRecordingCompleted(boolean error, @Nullable File file) {
        // Inverts the muxer's error flag into a success flag.
        sendRecordingCompleted(!error, file);
    }

    @Override
    public void sendFreeBuffer(@NonNull RenderBuffer renderBufferToFree) {
        sendMessage(obtainMessage(MSG_FREE_BUFFER, renderBufferToFree));
    }

    @Override
    public void sendStopDoFrame() {
        sendMessage(obtainMessage(MSG_STOP_DO_FRAME));
    }

    @Override
    public void sendResumeDoFrame() {
        sendMessage(obtainMessage(MSG_RESUME_DO_FRAME));
    }

    @Override
    public void sendProcessPhoto(@NonNull FullImageDataParams imageParams, @NonNull PixelFormatType formatType, @NonNull ProcessImageParams processParams) {
        sendMessage(obtainMessage(MSG_PROCESS_PHOTO, new ProcessPhotoArg(imageParams, formatType, processParams)));
    }

    @Override
    public void sendApplyLUT(@Nullable String lutPath) {
        sendMessage(obtainMessage(MSG_APPLY_LUT, lutPath));
    }

    @Override
    public void sendShouldDrawTextureFrame(boolean isDraw) {
        // The boolean is boxed into obj and unboxed when handled.
        sendMessage(obtainMessage(MSG_SHOULD_DRAW_TEXTURE_FRAME, isDraw));
    }

    @Override
    public void sendRecordBundle(@NonNull RecordBundle recordBundle) {
        sendMessage(obtainMessage(MSG_RECORD_BUNDLE, recordBundle));
    }

    @Override
    public void sendShouldSendFrame(boolean isShould) {
        sendMessage(obtainMessage(MSG_SHOULD_SEND_FRAME, (isShould)));
    }

    @Override
    public void sendApplyEffect(@NonNull String effectPath) {
        sendMessage(obtainMessage(MSG_APPLY_EFFECT, effectPath));
    }

    @Override
    public void sendUnloadEffect() {
        sendMessage(obtainMessage(MSG_UNLOAD_EFFECT));
    }

    @Override
    public void sendPiPComposition(@NonNull PiPParamsComposition composition) {
        sendMessage(obtainMessage(MSG_PIP_COMPOSITION, composition));
    }

    @Override
    public void notifyVideoLengthChanged(long videoLength) {
        // The length is split like a timestamp; on receipt the rebuilt value is passed to seekTo.
        sendMessage(obtainMessage(MSG_VIDEO_LENGTH_CHANGED, WeakHandler.toArg1(videoLength), WeakHandler.toArg2(videoLength)));
    }

    @Override
    public void sendPipVideoSource(@NonNull Uri videoUri) {
        sendMessage(obtainMessage(MSG_PIP_VIDEO_SOURCE, videoUri));
    }

    @Override
    public void handleMessage(@NonNull Message msg) {
        // Handles the case where the thread reference is already gone.
        RenderThread renderThread = getThread();
        if (renderThread == null) {
            Log.w(TAG, "No render thread");
            return;
        }
        switch (msg.what) {
            // Each case forwards to the render thread, which is the thread this handler dispatches
            // on.
            case MSG_SURFACE_CREATED:
                renderThread.onSurfaceCreated();
                break;
            case MSG_SURFACE_CHANGED:
                renderThread.onSurfaceChanged(msg.arg1, msg.arg2);
                break;
            case MSG_SURFACE_DESTROYED:
                renderThread.onSurfaceDestroyed();
                break;
            case MSG_SHUTDOWN:
                renderThread.shutdown();
                break;
            case MSG_DO_FRAME:
                // Rebuilds the 64-bit timestamp from the two int halves.
                renderThread.drawFrame(WeakHandler.fromArgs(msg.arg1, msg.arg2));
                break;
            case MSG_CAPTURE_FRAME:
                renderThread.captureFrame();
                break;
            case MSG_TAKE_PHOTO:
                renderThread.takePhoto((String) msg.obj);
                break;
            case MSG_PIP_COMPOSITION:
                renderThread.setComposition((PiPParamsComposition) msg.obj);
                break;
            // Unpacks the holder built by sendStartRecording.
            case MSG_START_RECORDING:
                StartRecordingArg arg = (StartRecordingArg) msg.obj;
                renderThread.startRecord(arg.fileName, arg.params, arg.speed);
                break;
            case MSG_STOP_RECORDING:
                // Bundle release is handled separately, by the MSG_RECORDING_COMPLETED case below.
                renderThread.resetRecordStatus();
                break;
            case MSG_RECORDING_COMPLETED:
                renderThread.releaseRecordBundle();
                break;
            case MSG_FREE_BUFFER:
                renderThread.releaseBuffer((RenderBuffer) msg.obj);
                break;
            case MSG_STOP_DO_FRAME:
                renderThread.pauseFrameDrawing();
                break;
            case MSG_RESUME_DO_FRAME:
                renderThread.resumeFrameDrawing();
                break;
            case MSG_PROCESS_PHOTO:
                ProcessPhotoArg processArg = (ProcessPhotoArg) msg.obj;

                // The holder's field names do not match the sender's parameters: params holds the
                // full image data and imageParams holds the processing params.
                renderThread.processPhoto(processArg.params, processArg.type, processArg.imageParams);
                break;
            case MSG_APPLY_LUT:
                renderThread.loadLut((String) msg.obj);
                break;
            case MSG_SHOULD_DRAW_TEXTURE_FRAME:
                renderThread.setShouldDrawTextureFrame((Boolean) msg.obj);
                break;
            case MSG_RECORD_BUNDLE:
                // Arrives after RecordBundle.startMuxer has started the muxer on the record-start
                // thread.
                renderThread.startRecording((RecordBundle) msg.obj);
                break;
            case MSG_SHOULD_SEND_FRAME:
                renderThread.setShouldSendFrames((Boolean) msg.obj);
                break;
            case MSG_APPLY_EFFECT:
                renderThread.loadEffect((String) msg.obj);
                break;
            case MSG_UNLOAD_EFFECT:
                renderThread.unloadEffect();
                break;
            case MSG_VIDEO_LENGTH_CHANGED:
                renderThread.seekTo(WeakHandler.fromArgs(msg.arg1, msg.arg2));
                break;
            case MSG_PIP_VIDEO_SOURCE:
                renderThread.inputPipVideo((Uri) msg.obj);
                break;
            default:
                // Unknown codes fail loudly rather than being ignored.
                throw new RuntimeException("unknown message " + msg.what);
        }
    }

    /**
     * Carries the three start-recording values through a single Message obj.
     */
    private static class StartRecordingArg {
        @NonNull
        String fileName;
        @NonNull
        CaptureMicParams params;
        float speed;

        StartRecordingArg(@NonNull String fileName, @NonNull CaptureMicParams params, float speed) {
            this.fileName = fileName;
            this.params = params;
            this.speed = speed;
        }
    }

    /**
     * Carries the three photo-processing values through a single Message obj.
     */
    private static class ProcessPhotoArg {
        @NonNull
        FullImageDataParams params;
        @NonNull
        PixelFormatType type;
        @NonNull
        ProcessImageParams imageParams;

        ProcessPhotoArg(@NonNull FullImageDataParams params, @NonNull PixelFormatType type, @NonNull ProcessImageParams imageParams) {
            this.params = params;
            this.type = type;
            this.imageParams = imageParams;
        }
    }
}
