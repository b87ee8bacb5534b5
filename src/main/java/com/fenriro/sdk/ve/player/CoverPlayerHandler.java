package com.fenriro.sdk.ve.player;

import android.os.Message;

import androidx.annotation.NonNull;

/**
 * Handler for {@link CoverPlayerThread}
 */
public class CoverPlayerHandler extends BasePlayerHandler<CoverPlayerThread> {

    /**
     * Message codes for this handler. The base handler receives every message first, through
     * super.handleMessage.
     */
    private static final int MSG_SEEK_PROGRESS = 100;
    private static final int MSG_SEEK_POSITION = 101;
    private static final int MSG_TAKE_COVER = 200;

    CoverPlayerHandler(@NonNull CoverPlayerThread player) {
        super(player);
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);

        final CoverPlayerThread player = getThread();
        // Nothing to do when no thread is available.
        if (player == null) {
            return;
        }

        switch (msg.what) {
            case MSG_SEEK_POSITION:
                // obj holds a Long that obtainMessage autoboxed in sendSeekPosition.
                player.seekToPosition((Long) msg.obj);
                break;
            case MSG_SEEK_PROGRESS:
                // obj holds a boxed Double from sendSeekProgress. The cast unboxes it.
                player.seekToProgress((double) msg.obj);
                break;
            case MSG_TAKE_COVER:
                player.captureCover();
        }
    }

    /**
     * Send {@link #MSG_SEEK_POSITION} message to {@link CoverPlayerHandler}
     * to seek to specific position (time)
     *
     * @param position Long, amount of time in Millis
     */
    public void sendSeekPosition(final long position) {
        sendMessage(obtainMessage(MSG_SEEK_POSITION, position));
    }

    /**
     * Send {@link #MSG_SEEK_PROGRESS} message to {@link CoverPlayerHandler}
     * to seek to a specific position
     *
     * @param progress Double, relative progress value with range [0.0, 1.0]
     */
    public void sendSeekProgress(final double progress) {
        sendMessage(obtainMessage(MSG_SEEK_PROGRESS, 0, 0, progress));
    }

    /**
     * Send {@link #MSG_TAKE_COVER} message to {@link CoverPlayerHandler}
     * to capture the current frame as a bitmap of render size
     */
    public void sendTakeCover() {
        sendMessage(obtainMessage(MSG_TAKE_COVER));
    }
}
