/*
 * Worker thread whose handler runs each RecordBundle's muxer preparation and start on this
 * dedicated thread.
 */
package com.fenriro.android.sdk.camera;

import androidx.annotation.NonNull;

import com.fenriro.sdk.core.threads.BaseWorkThread;

public class RecordStartThread extends BaseWorkThread<RecordStartHandler> {

    public RecordStartThread() {
        super("RecordStartThread");
    }

    @NonNull
    @Override
    protected RecordStartHandler constructHandler() {
        return new RecordStartHandler(this);
    }

    /**
     * Called from RecordStartHandler; on success, startMuxer passes the bundle on to the render
     * handler.
     */
    void prepareRecording(@NonNull RecordBundle recordBundle) {
        recordBundle.startMuxer();
    }
}
