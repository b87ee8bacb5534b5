/*
 * Checks that EditDecisionList reports the playback position as the end of the timeline when its
 * player stands at the end of the last clip. A RenderPlayer whose control calls do nothing and
 * whose getCurrentPos returns a fixed position feeds the list. The ranges are set before
 * isCurrentPositionInTheEnd is asked, because that answer is measured against them.
 */
package com.fenriro.sdk.ve.player;

import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.os.ParcelUuid;

import com.fenriro.sdk.core.Rotation;
import com.fenriro.sdk.core.gl.GlViewPortSize;
import com.fenriro.sdk.ve.domain.TimeBundle;
import com.fenriro.sdk.ve.domain.VideoRecordRange;
import com.fenriro.sdk.ve.effects.Effects;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.UUID;

@RunWith(RobolectricTestRunner.class)
public class EditDecisionListTest {

    @Test
    public void endOfTheLastOfTwoClipsIsTheEndOfTheTimeline() {
        // The player stands at 3000 ms in window 1, the end of clips of 2000 and 3000 ms.
        final EditDecisionList editor = new EditDecisionList(new RenderPlayer() {
            @Override public void pause() { }
            @Override public void play(boolean force) { }
            @Override public void rewind() { }
            @Override public void setEffects(Effects effects) { }
            @Override public GlViewPortSize getViewPort() { return null; }
            @Override public TimeBundle getCurrentPos() { return new TimeBundle(1, 3000); }
        });
        editor.setVideoRanges(Arrays.asList(
                clip(2000L), clip(3000L)));

        assertTrue(editor.isCurrentPositionInTheEnd());
    }

    private static VideoRecordRange clip(long durationMs) {
        // Each clip gets a fresh random id, so clips of equal length still stay distinct entries.
        return new VideoRecordRange(new ParcelUuid(UUID.randomUUID()), durationMs, 1F,
                Uri.parse("file:///clip.mp4"), "video/mp4", 0L, durationMs,
                Rotation.ROTATION_0, VideoDrawParams.DEFAULT);
    }
}
