/*
 * Routes record-start requests and shutdown onto a RecordStartThread's message queue. Each
 * bundle's muxer setup therefore runs on that thread, in the order requests were sent. When
 * getThread returns null, the message is logged and dropped.
 */
package com.fenriro.android.sdk.camera;

import android.os.Message;
import android.util.Log;

import androidx.annotation.NonNull;

import com.fenriro.sdk.core.threads.WeakHandler;

public class RecordStartHandler extends WeakHandler<RecordStartThread> {

    private static final String TAG = "RecordStartHandler";
    private static final int MSG_SHUTDOWN_THREAD = 0;
    private static final int MSG_PREPARE_RECORD = 1;

    RecordStartHandler(@NonNull RecordStartThread thread) {
        super(thread);
    }

    void sendRecordBundle(@NonNull RecordBundle recordBundle) {
        // The bundle travels as msg.obj and is cast back in handleMessage.
        sendMessage(obtainMessage(MSG_PREPARE_RECORD, recordBundle));
    }

    void sendShutdown() {
        sendMessage(obtainMessage(MSG_SHUTDOWN_THREAD));
    }

    @Override
    public void handleMessage(@NonNull Message msg) {
        RecordStartThread thread = getThread();
        if (thread == null) {
            Log.w(TAG, "Empty camera thread");
            return;
        }
        switch (msg.what) {
            case MSG_SHUTDOWN_THREAD:
                thread.shutdown();
                break;
            case MSG_PREPARE_RECORD:
                thread.prepareRecording((RecordBundle) msg.obj);
                break;
            default:
                // Any code other than the two defined here throws a RuntimeException.
                throw new RuntimeException("unknown message " + msg.what);
        }
    }
}
