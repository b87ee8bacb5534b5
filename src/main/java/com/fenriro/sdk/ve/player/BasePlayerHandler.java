/*
 * Routes surface, draw, release and shutdown requests from any thread onto the BasePlayer worker
 * thread through message codes, and calls the matching player method there. Messages are dropped
 * when the player reference has been cleared or the looper thread has died.
 */
package com.fenriro.sdk.ve.player;

import android.os.Message;
import android.util.Log;
import android.view.Surface;

import androidx.annotation.NonNull;

import com.fenriro.sdk.core.threads.WeakHandler;

/**
 * Handles messages for the work thread of {@link BasePlayer}.
 */
public class BasePlayerHandler<WT extends BasePlayer> extends WeakHandler<WT> {

    private static final String TAG = "BasePlayerHandler";
    private static final int MSG_SHUTDOWN_THREAD = 0;
    private static final int MSG_RELEASE_RESOURCES = 1;
    private static final int MSG_SURFACE_CREATED = 2;
    private static final int MSG_SURFACE_CHANGED = 3;
    private static final int MSG_SURFACE_DESTROYED = 4;
    private static final int MSG_DRAW_FRAME = 5;

    public BasePlayerHandler(WT thread) {
        super(thread);
    }

    /**
     * Sends the message only if the receiver thread is still alive.
     */
    private void sendMessageSafely(@NonNull Message msg) {
        // Checks the looper's thread because sending to a dead thread's queue would never be
        // processed; the message is logged and discarded instead.
        Thread workingThread = getLooper().getThread();
        if (!workingThread.isAlive()) {
            Log.w(TAG, toString() + " message was not sent because receiver thread " + workingThread.getName() + " is dead");
            return;
        }
        sendMessage(msg);
    }

    @Override
    public void handleMessage(@NonNull Message msg) {
        // The player is held weakly, so once it has been collected, queued messages are ignored.
        BasePlayer baseThread = getThread();
        if (baseThread == null) {
            return;
        }
        switch (msg.what) {
            case MSG_SURFACE_CREATED:
                baseThread.handleSurfaceCreated((Surface) msg.obj);
                break;
            case MSG_DRAW_FRAME:
                baseThread.drawFrame();
                break;
            case MSG_SURFACE_CHANGED:
                baseThread.handleSurfaceChanged(msg.arg1, msg.arg2);
                break;
            case MSG_SURFACE_DESTROYED:
                baseThread.handleSurfaceDestroyed();
                break;
            case MSG_SHUTDOWN_THREAD:
                baseThread.shutdown();
                break;
            case MSG_RELEASE_RESOURCES:
                baseThread.release();
                break;
            default:
                break;
        }
    }

    public final void sendCancelDrawFrame() {
        // Removes every pending draw request; a draw that is already running is not affected.
        removeMessages(MSG_DRAW_FRAME);
    }

    public final void sendDrawFrame() {
        sendMessageSafely(obtainMessage(MSG_DRAW_FRAME));
    }

    public final void sendShutdown() {
        // drop pending work before releasing resources and shutting down
        removeCallbacksAndMessages(null);
        sendMessageSafely(obtainMessage(MSG_RELEASE_RESOURCES));
        sendMessageSafely(obtainMessage(MSG_SHUTDOWN_THREAD));
    }

    public final void sendSurfaceChanged(int width, int height) {
        // Width and height travel in arg1 and arg2, which handleMessage unpacks in the same order.
        sendMessageSafely(obtainMessage(MSG_SURFACE_CHANGED, width, height));
    }

    public final void sendSurfaceCreated(@NonNull Surface surface) {
        sendMessageSafely(obtainMessage(MSG_SURFACE_CREATED, surface));
    }

    public final void sendSurfaceDestroyed() {
        sendMessageSafely(obtainMessage(MSG_SURFACE_DESTROYED));
    }
}
