/*
 * Builds both camera overlay variants in an AppCompatActivity and drives their state.
 * SPEED_OPTIONS_OPEN must make the speed picker VISIBLE, and NORMAL must make it INVISIBLE rather
 * than GONE. A second test attaches the default overlay and passes it an empty thumbnail list,
 * which must show the empty-background text.
 */
package com.fenriro.sdk.cameraui.ui.widget;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.fenriro.sdk.cameraui.ui.CameraViewState;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Both camera overlays: the speed options state opens the speed picker and NORMAL closes it. */
@RunWith(RobolectricTestRunner.class)
public class CameraOverlaySpeedOptionsTest {

    @Test
    public void speedOptionsStateShowsAndHidesThePicker() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Runs the same checks on both subclasses through the CameraOverlayView base type.
        for (CameraOverlayView overlay : new CameraOverlayView[]{
                new DefaultCameraOverlayView(activity), new CustomType2CameraOverlayView(activity)}) {
            assertSpeedPickerFollowsState(overlay);
        }
    }

    @Test
    public void anEmptyGalleryShowsTheEmptyBackgroundText() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        CameraOverlayView overlay = new DefaultCameraOverlayView(activity);
        // Attached as the content view before the thumbnails are set.
        activity.setContentView(overlay);

        overlay.setBackgroundMaskThumbs(Collections.emptyList());
        assertEquals(View.VISIBLE, overlay.bgEffectEmptyTextView.getVisibility());
    }

    private static void assertSpeedPickerFollowsState(CameraOverlayView overlay) {
        overlay.setState(CameraViewState.SPEED_OPTIONS_OPEN);
        assertEquals(View.VISIBLE, overlay.cameraOverlaySpeedPickerView.getVisibility());

        overlay.setState(CameraViewState.NORMAL);
        // INVISIBLE, not GONE, so the picker keeps its place in the layout while hidden.
        assertEquals(View.INVISIBLE, overlay.cameraOverlaySpeedPickerView.getVisibility());
    }
}
