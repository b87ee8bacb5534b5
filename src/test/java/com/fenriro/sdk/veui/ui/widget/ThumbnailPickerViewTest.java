package com.fenriro.sdk.veui.ui.widget;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.FragmentActivity;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The cover picker asks for enough thumbnails to fill its width, a partly covered slot included. */
@RunWith(RobolectricTestRunner.class)
public class ThumbnailPickerViewTest {

    @Test
    public void refreshBeforeLayoutIsHarmlessAndThePartSlotIsCounted() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ThumbnailPickerView picker = new ThumbnailPickerView(activity);
        List<Integer> counts = new ArrayList<>();
        picker.setActionCallback(new ThumbnailPickerView.ActionCallback() {
            @Override public void onLoadThumbs(int imagesCountPerScreen) { counts.add(imagesCountPerScreen); }
            @Override public void onPositionChanged(long positionMs) { }
        });

        picker.forceInvalidate();
        // Height 160 gives 90 px thumbs: 11 whole ones and a part of a 12th fill 1000 px.
        picker.layout(0, 0, 1000, 160);

        assertEquals(Collections.singletonList(12), counts);
    }
}
