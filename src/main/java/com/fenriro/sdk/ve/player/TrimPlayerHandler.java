/*
 * Carries trim-editor commands to a TrimPlayerThread as Messages. The send methods pack their
 * arguments into what, arg1, arg2 and obj, using small holder objects when several values must
 * travel together. handleMessage hands each message to the base handler first, then unpacks it and
 * calls the matching thread method. Trim-range and position requests drop any still-pending
 * message of the same kind, so only the newest is handled.
 */
package com.fenriro.sdk.ve.player;

import android.os.Message;
import android.util.Range;
import android.util.Size;

import androidx.annotation.NonNull;

import com.fenriro.sdk.core.Rotation;
import com.fenriro.sdk.core.threads.WeakHandler;
import com.fenriro.sdk.ve.domain.MediaDataProvider;
import com.fenriro.sdk.ve.domain.VideoRecordRange;

import java.util.List;

public class TrimPlayerHandler extends BasePlayerHandler<TrimPlayerThread> {

    /**
     * Every message also passes through super.handleMessage first, so these codes must differ from
     * any code the base handler acts on.
     */
    private static final int MSG_SWITCH_TO_PREVIEW = 100;
    private static final int MSG_SWITCH_TO_TRIMMER = 200;
    private static final int MSG_TRIM_RANGE = 300;
    private static final int MSG_PLAYING = 400;
    private static final int MSG_SWAP_VIDEO = 500;
    private static final int MSG_ADD_NEW_VIDEO_RECORD_RANGES = 600;
    private static final int MSG_UPDATE_VIDEO_RECORD_RANGE = 700;
    private static final int MSG_DELETE_VIDEO = 800;
    private static final int MSG_ROTATE_VIDEO = 900;
    private static final int MSG_SET_SIZE = 1000;
    private static final int MSG_SEND_POSITION = 1100;
    private static final int MSG_REPLACE_VIDEO_RECORD_RANGES = 1200;

    TrimPlayerHandler(@NonNull TrimPlayerThread thr) {
        super(thr);
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // When getThread returns null the message is ignored.
        TrimPlayerThread thr = getThread();
        if(thr != null) {
            switch (msg.what) {
                case MSG_SWITCH_TO_PREVIEW:
                    thr.exitTrimMode();
                    break;
                case MSG_SWITCH_TO_TRIMMER:
                    thr.startTrimMode(msg.arg1);
                    break;
                case MSG_TRIM_RANGE:
                    TrimData data = (TrimData) msg.obj;
                    thr.updateTrimRange(data.range, data.position, data.fromUser, data.provider);
                    break;
                case MSG_PLAYING:
                    thr.setPlaying(WeakHandler.intToBoolean(msg.arg1));
                    break;
                case MSG_SWAP_VIDEO:
                    thr.swapVideoRanges(msg.arg1, msg.arg2);
                    break;
                case MSG_ADD_NEW_VIDEO_RECORD_RANGES:
                    thr.addVideoRanges((List<VideoRecordRange>) msg.obj);
                    break;
                case MSG_REPLACE_VIDEO_RECORD_RANGES:
                    thr.replaceVideoRanges((List<VideoRecordRange>) msg.obj);
                    break;
                case MSG_UPDATE_VIDEO_RECORD_RANGE:
                    thr.replaceVideoRange((VideoRecordRange) msg.obj);
                    break;
                case MSG_DELETE_VIDEO:
                    // obj is an Integer because sendDeleteVideo passes its int index as the
                    // message object, which boxes it.
                    thr.removeVideoRange((Integer) msg.obj);
                    break;
                case MSG_ROTATE_VIDEO:
                    RotationData rotationData = (RotationData) msg.obj;
                    thr.applyRotation(rotationData.rotation,rotationData.provider);
                    break;
                case MSG_SET_SIZE:
                    thr.setRenderSize((Size) msg.obj);
                    break;
                case MSG_SEND_POSITION:
                    // The long position was split across arg1 and arg2 by sendPosition and is
                    // rejoined here.
                    thr.seekToTotalPosition(WeakHandler.packInts(msg.arg1, msg.arg2));
                    break;
                default:
                    break;
            }
        }
    }

    public void sendSwitchToPreview() {
        sendMessage(obtainMessage(MSG_SWITCH_TO_PREVIEW));
    }

    public void sendSwitchToTrimmer(int videoRangeIndex) {
        sendMessage(obtainMessage(MSG_SWITCH_TO_TRIMMER, videoRangeIndex, -1));
    }

    /**
     * Removing queued trim messages first means a burst of drags is processed as one update with
     * the latest range.
     */
    public void sendTrimRange(Range<Long> range, long lastPosition, boolean fromUser, @NonNull MediaDataProvider provider) {
        removeMessages(MSG_TRIM_RANGE); // Remove similar messages if they still are
        sendMessage(obtainMessage(MSG_TRIM_RANGE, new TrimData(range, lastPosition, fromUser, provider)));
    }

    public void sendPlaying(boolean isPlaying) {
        WeakHandler.booleanToInt(isPlaying);
        // The flag travels as 1 or 0 in arg1 and is turned back into a boolean by
        // WeakHandler.intToBoolean.
        sendMessage(obtainMessage(MSG_PLAYING, isPlaying ? 1 : 0, 0));
    }

    /**
     * Holds the four trim arguments, because a Message can carry only one object.
     */
    private static class TrimData {
        final Range<Long> range;
        final MediaDataProvider provider;
        long position;
        boolean fromUser;

        TrimData(Range<Long> range, long position, boolean fromUser, MediaDataProvider provider) {
            this.range = range;
            this.position = position;
            this.fromUser = fromUser;
            this.provider = provider;
        }
    }

    public void sendSwapVideo(int firstIndex, int secondIndex) {
        sendMessage(obtainMessage(MSG_SWAP_VIDEO, firstIndex, secondIndex));
    }

    public void sendNewVideoRecordRanges(@NonNull List<VideoRecordRange> videoRecordRanges) {
        sendMessage(obtainMessage(MSG_ADD_NEW_VIDEO_RECORD_RANGES, videoRecordRanges));
    }

    public void sendReplaceVideoRecordRanges(@NonNull List<VideoRecordRange> videoRecordRanges) {
        sendMessage(obtainMessage(MSG_REPLACE_VIDEO_RECORD_RANGES, videoRecordRanges));
    }

    public void sendUpdateVideoRecordRange(@NonNull VideoRecordRange videoRecordRange) {
        sendMessage(obtainMessage(MSG_UPDATE_VIDEO_RECORD_RANGE, videoRecordRange));
    }

    /**
     * Goes through obtainMessage(int, Object), so the index arrives as obj, not arg1.
     */
    public void sendDeleteVideo(int position) {
        sendMessage(obtainMessage(MSG_DELETE_VIDEO, position));
    }

    public void sendRotateVideo(Rotation rotation, @NonNull MediaDataProvider provider){
        sendMessage(obtainMessage(MSG_ROTATE_VIDEO, new RotationData(rotation,provider)));
    }

    public void sendRenderSize(@NonNull Size videoOptimalRenderSize) {
        sendMessage(obtainMessage(MSG_SET_SIZE, videoOptimalRenderSize));
    }

    /**
     * Message args are ints, so the long microsecond position is split into two ints; any pending
     * position message is removed so only the latest seek is handled.
     */
    public final void sendPosition(long positionUs) {
        removeMessages(MSG_SEND_POSITION); // Remove similar messages if they still are
        sendMessage(obtainMessage(MSG_SEND_POSITION, WeakHandler.unpackFirstInt(positionUs), WeakHandler.unpackSecondInt(positionUs)));
    }

    /**
     * Holds the rotation and its data provider together, because a Message can carry only one
     * object.
     */
    private static class RotationData{
        final Rotation rotation;
        final MediaDataProvider provider;

        RotationData(Rotation rotation, MediaDataProvider provider) {
            this.rotation = rotation;
            this.provider = provider;
        }
    }
}
