/*
 * Lays out TimeLineRecorderView at a fixed 1000 × 20 px and adds one 30000 ms entry against a
 * 60000 ms maximum, expecting it to be 500 px wide. It then doubles the maximum and expects the
 * same entry to resize to 250 px. The resize happens over time on the main looper, so the test
 * advances the looper in 16 ms steps until the width matches.
 */
package com.fenriro.sdk.cameraui.ui.widget;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The recorder timeline keeps each entry's duration when the max duration changes. */
@RunWith(RobolectricTestRunner.class)
public class TimeLineRecorderViewTest {

    @Test
    public void doublingTheMaxDurationHalvesAnEntry() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        TimeLineRecorderView timeline = new TimeLineRecorderView(activity);
        timeline.setTimeLineMode(new TimeLineRecorderView.TimeLineMode(60000L));
        layout(timeline);

        // Half of 60000 ms on 1000 px.
        timeline.addDuration(30000L, 0L);
        // A second pass measures the new entry so its measured width can be read.
        layout(timeline);
        View entry = timeline.getChildAt(0);
        // 30000 / 60000 × 1000 px = 500 px.
        assertEquals(500, entry.getMeasuredWidth());

        // The same 30000 ms is a quarter of 120000 ms.
        timeline.setTimeLineMode(new TimeLineRecorderView.TimeLineMode(120000L));
        // At most 100 steps × 16 ms = 1.6 s of simulated time, stopping early once the entry's
        // layout width reaches 250.
        for (int frame = 0; frame < 100 && entry.getLayoutParams().width != 250; frame++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(16));
        }
        assertEquals(250, entry.getLayoutParams().width);
    }

    private static void layout(View view) {
        // Exact measure specs fix the width at 1000 px whatever the parent, which the expected
        // widths depend on.
        view.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1000, 20);
    }
}
