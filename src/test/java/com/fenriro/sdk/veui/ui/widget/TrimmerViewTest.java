/*
 * Lays out a TrimmerView 1080 px wide and gives it params and a callback that records each
 * onRangeChanged's fromUser flag. It then sends a down and a cancel at the same point and expects
 * the edit to start and then end.
 */
package com.fenriro.sdk.veui.ui.widget;

import static org.junit.Assert.assertEquals;

import android.net.Uri;
import android.util.Range;
import android.view.MotionEvent;
import androidx.fragment.app.FragmentActivity;
import com.fenriro.sdk.veui.domain.TrimmerParams;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A cancelled touch ends the trimmer's edit like a lift does. */
@RunWith(RobolectricTestRunner.class)
public class TrimmerViewTest {

    @Test
    public void cancelledTouchEndsTheEdit() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TrimmerView trimmer = new TrimmerView(activity);
        List<Boolean> editing = new ArrayList<>();
        trimmer.setActionCallback(new TrimmerView.ActionCallback() {
            @Override public void onRangeChanged(Range<Long> range, long pos, boolean fromUser) { editing.add(fromUser); }
            @Override public void onLoadThumbs(TrimmerView.ThumbParams thumbParams) { }
        });
        // The view gets its bounds through layout alone, with no measure pass, before params and
        // touches arrive.
        trimmer.layout(0, 0, 1080, 300);
        trimmer.setParams(new TrimmerParams(10_000_000L, 1_000_000L, 10, 10_000L,
                new Range<>(0L, 10_000L), 10_000_000L, Uri.parse("file:///v.mp4"), 1.0));

        // The touch lands at x 540, the middle of the 1080 px width. obtain takes down time, event
        // time, action, x, y and meta state.
        trimmer.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 540f, 50f, 0));
        trimmer.onTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_CANCEL, 540f, 50f, 0));

        // Exactly two range changes are expected: the down reports fromUser true and the cancel
        // reports false.
        assertEquals(Arrays.asList(true, false), editing);
    }
}
