/*
 * Checks that RoundedConstraintLayout clips its drawing to a rounded path when the radius is set
 * after layout. A Canvas subclass keeps a copy of each path passed to clipPath. The test then
 * samples the single recorded path to show it avoids the top-left corner.
 */
package com.fenriro.sdk.veui.ui.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.graphics.Canvas;
import android.graphics.Path;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The children are clipped to the corners of the radius last set. */
@RunWith(RobolectricTestRunner.class)
public class RoundedConstraintLayoutTest {

    @Test
    public void radiusSetAfterLayoutRoundsTheClip() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RoundedConstraintLayout layout = new RoundedConstraintLayout(activity);
        layout.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        layout.layout(0, 0, 100, 100);
        layout.setCornerRadius(20);

        List<Path> clips = new ArrayList<>();
        layout.draw(new Canvas() {
            @Override
            public boolean clipPath(Path path) {
                clips.add(new Path(path));
                return true;
            }
        });

        // Exactly one clipPath call is expected per draw.
        assertEquals(1, clips.size());
        // A rounded clip no longer runs through the top-left corner.
        float[] points = clips.get(0).approximate(0.5f);
        // approximate returns triples of fraction, x and y. A corner of radius 20 on the 100 by
        // 100 view arcs from (0, 20) to (20, 0), so no sample should land on (0, 0).
        for (int i = 0; i < points.length; i += 3) {
            assertFalse(points[i + 1] == 0f && points[i + 2] == 0f);
        }
    }
}
