package com.fenriro.sdk.cameraui.ui.widget;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.fenriro.sdk.cameraui.ui.CameraViewState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The camera overlay: the speed button's state opens the speed picker and NORMAL closes it. */
@RunWith(RobolectricTestRunner.class)
public class CameraOverlaySpeedOptionsTest {

    @Test
    public void speedOptionsStateShowsAndHidesThePicker() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        DefaultCameraOverlayView overlay = new DefaultCameraOverlayView(activity);

        overlay.setState(CameraViewState.SPEED_OPTIONS_OPEN);
        assertEquals(View.VISIBLE, overlay.cameraOverlaySpeedPickerView.getVisibility());

        overlay.setState(CameraViewState.NORMAL);
        assertEquals(View.INVISIBLE, overlay.cameraOverlaySpeedPickerView.getVisibility());
    }
}
