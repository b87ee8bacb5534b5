package com.fenriro.sdk.core.ui.widget;

import static org.junit.Assert.assertEquals;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import androidx.fragment.app.FragmentActivity;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

/** The kit's loading indicator spins at the duration its caller sets. */
@RunWith(RobolectricTestRunner.class)
public class ThrobberViewTest {

    @Test
    public void durationSetAfterConstructionPacesTheSpin() {
        // Animation frames then run only as the test clock moves.
        ShadowChoreographer.setPaused(true);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ThrobberView throbber = new ThrobberView(activity);
        throbber.setDuration(1000L);

        activity.setContentView(throbber);
        ShadowLooper.idleMainLooper();
        for (int frame = 0; frame < 100 && whiteArcSweep(throbber) <= 1f; frame++) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
        }
        // Half of a 1000 ms spin is the middle phase, where the white arc spans 180 + 1 degrees.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);

        assertEquals(181f, whiteArcSweep(throbber), 0f);
    }

    private static float whiteArcSweep(ThrobberView throbber) {
        List<Float> sweeps = new ArrayList<>();
        throbber.onDraw(new Canvas() {
            @Override
            public void drawArc(RectF oval, float startAngle, float sweepAngle, boolean useCenter,
                    Paint paint) {
                sweeps.add(sweepAngle);
            }
        });
        // The gradient ring is drawn first, the white arc second.
        return sweeps.get(1);
    }
}
