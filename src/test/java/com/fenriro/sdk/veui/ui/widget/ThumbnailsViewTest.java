/*
 * Lays out a ThumbnailsView 220 px wide with 10 px side paddings, hands it thumbnail meta for one
 * range, and records where each bitmap is drawn. The track runs from x 10 to x 210, so the first
 * thumbnail must start at 10 and the last must end at 210.
 */
package com.fenriro.sdk.veui.ui.widget;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.ParcelUuid;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.fenriro.sdk.core.Rotation;
import com.fenriro.sdk.ve.thumbs.ThumbCollectorThread.ResultVideoThumbsMeta;
import com.fenriro.sdk.ve.thumbs.ThumbCollectorThread.ResultVideoThumbsMeta.SingleVideoRangeThumbsMeta;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The thumbnail strip fills the width between its paddings, where the seek bar track runs. */
@RunWith(RobolectricTestRunner.class)
public class ThumbnailsViewTest {

    @Test
    public void thumbnailsSpanTheWidthBetweenThePaddings() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ThumbnailsView strip = new ThumbnailsView(activity);
        // Padding is set before measure and layout so that both see the 10 px insets.
        strip.setPadding(10, 0, 10, 0);
        strip.measure(View.MeasureSpec.makeMeasureSpec(220, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(50, View.MeasureSpec.EXACTLY));
        strip.layout(0, 0, 220, 50);
        SingleVideoRangeThumbsMeta range = new SingleVideoRangeThumbsMeta(
                new ParcelUuid(UUID.randomUUID()), 0L, 2000000L, 2, Rotation.ROTATION_0, 1.0);
        strip.setThumbsMeta$app(new ResultVideoThumbsMeta(2000000L, 2, Collections.singletonList(range), 1000000L));

        List<Rect> drawn = new ArrayList<>();
        strip.draw(new Canvas() {
            @Override
            public void drawBitmap(Bitmap bitmap, Rect src, Rect dst, Paint paint) {
                // dst is copied so that later changes to the passed Rect cannot alter what was
                // recorded.
                drawn.add(new Rect(dst));
            }
        });

        // Two bitmaps share the 200 px track: the first's left edge and the second's right edge
        // mark its two ends.
        assertEquals(2, drawn.size());
        assertEquals(10, drawn.get(0).left);
        assertEquals(210, drawn.get(1).right);
    }
}
