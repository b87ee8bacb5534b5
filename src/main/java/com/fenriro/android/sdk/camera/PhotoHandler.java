/*
 * Queues work for PhotoThread on its own looper, so pixel reads and JPEG writing stay off the
 * render thread. processBuffer and sendShutdown only post messages, and handleMessage turns each
 * message back into a PhotoThread call.
 */
package com.fenriro.android.sdk.camera;

import android.os.Message;
import android.util.Log;

import androidx.annotation.NonNull;

import com.fenriro.sdk.core.gl.RenderBuffer;
import com.fenriro.sdk.core.threads.WeakHandler;

/**
 * Handler of the photo thread: queues a frame buffer to save, or the end of the thread.
 */
class PhotoHandler extends WeakHandler<PhotoThread> {
    private static final String TAG = "PhotoHandler";

    private static final int MSG_PROCESS_BUFFER = 0;
    private static final int MSG_SHUTDOWN = 1;

    PhotoHandler(PhotoThread photoThread) {
        super(photoThread);
    }

    void processBuffer(@NonNull RenderBuffer renderBuffer) {
        // The buffer travels as msg.obj and is cast back to RenderBuffer when the message is
        // handled.
        sendMessage(obtainMessage(MSG_PROCESS_BUFFER, renderBuffer));
    }

    void sendShutdown() {
        sendMessage(obtainMessage(MSG_SHUTDOWN));
    }

    @Override
    public void handleMessage(@NonNull Message msg) {
        // The handler holds its thread weakly, so the thread may already be gone. In that case the
        // message is logged and dropped.
        final PhotoThread thread = getThread();
        if (thread == null) {
            Log.w(TAG, "No photo thread");
            return;
        }
        switch (msg.what) {
            case MSG_PROCESS_BUFFER:
                // PhotoThread.processBuffer ends the thread itself after one photo, so a later
                // MSG_SHUTDOWN is not needed for that case.
                thread.processBuffer((RenderBuffer) msg.obj);
                break;
            case MSG_SHUTDOWN:
                thread.shutdown();
                break;
            default:
                // Only the two codes above are ever posted by this class, so any other code is a
                // programming error.
                throw new RuntimeException("Unknown message " + msg.what);
        }
    }
}
