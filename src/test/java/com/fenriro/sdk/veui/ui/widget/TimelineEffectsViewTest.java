/*
 * Lays out a TimelineEffectsView 220 px wide with 10 px side paddings, gives it one red band, and
 * records each rectangle drawn to check where the band lands.
 */
package com.fenriro.sdk.veui.ui.widget;

import static org.junit.Assert.assertEquals;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.fenriro.sdk.ve.domain.TimeLineEntryPosition;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Effect bands are placed on the width between the paddings, where the seek bar track runs. */
@RunWith(RobolectricTestRunner.class)
public class TimelineEffectsViewTest {

    @Test
    public void aBandIsPlacedBetweenThePaddings() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TimelineEffectsView effects = new TimelineEffectsView(activity);
        effects.setPadding(10, 0, 10, 0);
        effects.measure(View.MeasureSpec.makeMeasureSpec(220, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(50, View.MeasureSpec.EXACTLY));
        effects.layout(0, 0, 220, 50);
        ArrayList<TimeLineEntryPosition> bands = new ArrayList<>();
        bands.add(new TimeLineEntryPosition(0.25f, 0.5f, Color.RED));
        effects.setEffectsList(bands);

        List<Rect> drawn = new ArrayList<>();
        effects.draw(new Canvas() {
            @Override
            public void drawRect(Rect rect, Paint paint) {
                drawn.add(new Rect(rect));
            }
        });

        assertEquals(1, drawn.size());
        // The track is 220 - 10 - 10 = 200 px wide and starts at x 10. So 0.25 maps to 10 + 50 =
        // 60 and 0.5 maps to 10 + 100 = 110, over the full 50 px height.
        assertEquals(new Rect(60, 0, 110, 50), drawn.get(0));
    }
}
