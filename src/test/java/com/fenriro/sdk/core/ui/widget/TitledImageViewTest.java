/*
 * Covers TitledImageView with its size attributes left out. Measured without constraints, the
 * image must take its drawable's intrinsic width. A caption given by attributes must be visible
 * and use the text size a plain TextView gets in the same activity.
 */
package com.fenriro.sdk.core.ui.widget;

import static org.junit.Assert.assertEquals;

import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import com.fenriro.sdk.core.ui.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The kit's icon with a caption, laid out from a layout that leaves the size attributes out. */
@RunWith(RobolectricTestRunner.class)
public class TitledImageViewTest {

    @Test
    public void iconWithoutSizeAttributesTakesItsImageSize() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TitledImageView titled = new TitledImageView(activity);
        titled.setImageResource(R.drawable.chat_cam_back);

        // UNSPECIFIED lets the view pick any size, so the measured width reflects the drawable
        // rather than a parent limit.
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        titled.measure(unspecified, unspecified);

        ImageView image = titled.getImageView();
        assertEquals(image.getDrawable().getIntrinsicWidth(), image.getMeasuredWidth());
    }

    @Test
    public void descriptionWithoutSizeAttributeKeepsTheDefaultTextSize() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // A fresh TextView in the same themed activity supplies the default size to compare
        // against.
        float defaultSize = new TextView(activity).getTextSize();
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.description, "Music")
                .addAttribute(R.attr.descriptionPosition, "1")
                .build();

        TitledImageView titled = new TitledImageView(activity, attrs);

        TextView text = titled.findViewById(R.id.titledImageText);
        assertEquals(View.VISIBLE, text.getVisibility());
        assertEquals(defaultSize, text.getTextSize(), 0f);
    }
}
