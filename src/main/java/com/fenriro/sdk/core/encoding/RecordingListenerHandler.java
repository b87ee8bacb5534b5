/*
 * Carries recording events from producer threads to a listener on the Looper thread that this
 * handler is bound to. Each send method packs its data into a Message with a code, and
 * handleMessage unpacks it into the matching listener callback. The listener is held only weakly,
 * so events that arrive after it has been collected are dropped silently. sendTextureFrame is the
 * exception: it calls the listener directly on the caller's thread instead of posting.
 */
package com.fenriro.sdk.core.encoding;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;

public final class RecordingListenerHandler extends Handler {
    private static final String TAG = "RecordingHandler";
    /**
     * Message codes shared by the send methods and the switch in handleMessage; both sides must
     * use the same value, and a code with no case is only logged.
     */
    private static final int MSG_RECORDING_PROGRESS = 1;
    private static final int MSG_RECORDING_COMPLETED = 2;
    private static final int MSG_PHOTO_READY = 3;
    private static final int MSG_NO_RECORDING = 4;
    private static final int MSG_PROTO_PROCESSED = 5;
    private static final int MSG_DRAW_FPS = 6;
    private static final int MSG_RECORDING_ERROR = 7;
    /**
     * Weak, so the handler does not keep the listener reachable; once it is collected, every
     * callback becomes a no-op.
     */
    private final WeakReference<RecordingListener> weakListener;

    /**
     * The implicit super() binds this handler to the Looper of the constructing thread, so build
     * it on the thread that must receive callbacks; Handler's no-argument constructor throws if
     * that thread has no Looper.
     */
    public RecordingListenerHandler(@NonNull RecordingListener recordingListener) {
        this.weakListener = new WeakReference<>(recordingListener);
    }

    @Override
    public void handleMessage(@NonNull Message inputMessage) {
        // Resolved for each message, so a listener collected between send and delivery gets no
        // callback.
        RecordingListener recordingListener = this.weakListener.get();
        if(recordingListener != null) {
            switch(inputMessage.what) {
                case MSG_RECORDING_PROGRESS:
                    recordingListener.onRecordingProgress(inputMessage.arg1);
                    break;
                case MSG_RECORDING_COMPLETED:
                    recordingListener.onRecordingCompleted((RecordedVideoInfo) inputMessage.obj);
                    break;
                case MSG_PHOTO_READY:
                    recordingListener.onPhotoReady((String) inputMessage.obj);
                    break;
                case MSG_NO_RECORDING:
                    recordingListener.onNoRecording();
                    break;
                case MSG_PROTO_PROCESSED:
                    // arg1 and arg2 carry width and height, in the order that sendPhotoProcessed
                    // packs them.
                    recordingListener.onPhotoProcessed((ByteBuffer) inputMessage.obj, inputMessage.arg1, inputMessage.arg2);
                    break;
                case MSG_DRAW_FPS:
                    recordingListener.onDrawFPSChanged(inputMessage.arg1);
                    break;
                case MSG_RECORDING_ERROR:
                    recordingListener.onRecordingError((Exception) inputMessage.obj);
                    break;
                default:
                    Log.w(TAG, "Unknown msg: " + inputMessage.what);
            }
        }
    }

    public final boolean sendRecordingProgress(int progress) {
        // Progress travels in arg1; the returned flag is sendMessage's result, which is false when
        // the looper is exiting.
        return this.sendMessage(this.obtainMessage(MSG_RECORDING_PROGRESS, progress, 0));
    }

    public final boolean sendRecordingCompleted(@NonNull RecordedVideoInfo info) {
        return this.sendMessage(this.obtainMessage(MSG_RECORDING_COMPLETED, info));
    }

    public final void sendPhotoReady(@NonNull String path) {
        this.sendMessage(this.obtainMessage(MSG_PHOTO_READY, path));
    }

    public final void sendNoRecording() {
        this.sendMessage(this.obtainMessage(MSG_NO_RECORDING));
    }

    public final void sendPhotoProcessed(ByteBuffer buffer, int width, int height) {
        this.sendMessage(this.obtainMessage(MSG_PROTO_PROCESSED, width, height, buffer));
    }

    /**
     * Runs the callback synchronously on the calling thread, unlike the other senders, and returns
     * true even when the listener is gone.
     */
    public final boolean sendTextureFrame(final int textureId, int width, int height, long currentTimeMs, float[] matrix) {
        RecordingListener recordingListener = this.weakListener.get();
        if (recordingListener != null) {
            recordingListener.onTextureFrame( textureId, width, height, currentTimeMs, matrix);
        }
        return true;
    }

    public void sendDrawFPS(int fps) {
        this.sendMessage(this.obtainMessage(MSG_DRAW_FPS, fps, 0));
    }

    public final void sendPrepareRecordError(Exception error){
        this.sendMessage(this.obtainMessage(MSG_RECORDING_ERROR,error));
    }
}
