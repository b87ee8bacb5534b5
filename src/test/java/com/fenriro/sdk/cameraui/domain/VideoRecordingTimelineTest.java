/*
 * Checks VideoRecordingTimeline, which keeps recorded clips on a Stack and takes its minimum total
 * duration from a default CameraConfig. Adding clips adds up recorded time and makes the timeline
 * prepared once that minimum is reached. removeLast takes clips off newest first and returns null
 * once none are left.
 */
package com.fenriro.sdk.cameraui.domain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import com.fenriro.sdk.cameraui.data.CameraConfig;
import com.fenriro.sdk.cameraui.ui.CameraVideoDetails;
import com.fenriro.sdk.core.Rotation;

import java.util.Stack;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VideoRecordingTimelineTest {

    /**
     * Only duration and speed vary; the other fields are the same for every clip.
     */
    private static CameraVideoDetails clip(long durationMs, float speed) {
        return new CameraVideoDetails(durationMs, speed, Uri.EMPTY, "video/mp4", 0L, durationMs, Rotation.ROTATION_0);
    }

    @Test
    public void recordedClipsMakeTheTimelineReadyAndDeleteLastUndoesIt() {
        CameraConfig config = new CameraConfig();
        VideoRecordingTimeline timeline =
                new VideoRecordingTimeline(new Stack<>(), config.getMinRecordedTotalVideoDurationMs());

        timeline.add(clip(2000L, 1f));
        // One 2000 ms clip alone is below the configured minimum.
        assertFalse(timeline.isPrepared());

        CameraVideoDetails slowClip = clip(2000L, 0.5f);
        timeline.add(slowClip);
        // The two clips together reach the minimum, so it lies above 2000 ms.
        assertTrue(timeline.isPrepared());
        assertEquals(4000L, timeline.recordedDurationMs());
        // At normal speed: 2000 × 1 + 2000 × 0.5 = 3000 ms.
        assertEquals(3000L, timeline.recordedDurationNormalSpeed());

        assertEquals(slowClip, timeline.removeLast());
        assertFalse(timeline.isPrepared());
        timeline.removeLast();
        // With the stack empty, removeLast returns null instead of throwing.
        assertNull(timeline.removeLast());
    }
}
