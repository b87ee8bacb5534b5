/*
 * Builds VoiceRecordingButton inside a bare FragmentActivity. The first test checks that the
 * icon's layout params take the width and height attributes from the AttributeSet. The second
 * checks that a timer animation provider adds its view as a second child, that setting another one
 * replaces that view instead of stacking it, and that null removes it. ViewOnlyProvider supplies a
 * plain View and ignores every animation call.
 */
package com.fenriro.android.sdk.ve.timeline.music.widget;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.fenriro.android.sdk.ve.timeline.R;
import com.fenriro.sdk.core.data.AnimationProvider;
import com.fenriro.sdk.core.ui.AnimatorCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The record button: its icon takes the size the layout gives, and its timer provider can be replaced or cleared. */
@RunWith(RobolectricTestRunner.class)
public class VoiceRecordingButtonTest {

    @Test
    public void theIconTakesTheSizeFromTheLayout() {
        // The set-up activity serves only as the context for the button.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Pixel units convert one to one whatever the screen density, so the expected sizes are
        // exactly 40 and 30.
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.voice_recording_icon_width, "40px")
                .addAttribute(R.attr.voice_recording_icon_height, "30px")
                .build();
        // The two-argument constructor is the one that reads the attributes.
        VoiceRecordingButton button = new VoiceRecordingButton(activity, attrs);

        View icon = button.findViewById(R.id.voiceRecordingIcon);
        assertEquals(40, icon.getLayoutParams().width);
        assertEquals(30, icon.getLayoutParams().height);
    }

    @Test
    public void replacingThenClearingTheProviderLeavesOnlyTheIcon() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        VoiceRecordingButton button = new VoiceRecordingButton(activity);

        button.setTimerAnimationProvider(new ViewOnlyProvider());
        button.setTimerAnimationProvider(new ViewOnlyProvider());
        // Icon plus one provider view makes 2, so setting the second provider removed the first
        // provider's view.
        assertEquals(2, button.getChildCount());

        button.setTimerAnimationProvider(null);
        // Clearing the provider removes its view but keeps the icon.
        assertEquals(1, button.getChildCount());
    }

    private static class ViewOnlyProvider implements AnimationProvider {
        /**
         * Returns a new plain View on each call and gives it no content or animation.
         */
        @Override public View provideView(Context context) { return new View(context); }
        @Override public void animate() { }
        @Override public void cancel() { }
        @Override public void pause() { }
        @Override public void setCallback(AnimatorCallback listener) { }
    }
}
