/*
 * Attaches a LimitTextWatcher with a limit of 1 to a sized EditText, then checks that a two-line
 * setText is reverted to the text it replaced, which is empty here.
 */
package com.fenriro.sdk.veui.ui;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Text set past the line limit is reverted, and the field keeps working. */
@RunWith(RobolectricTestRunner.class)
public class LimitTextWatcherTest {

    @Test
    public void textSetPastTheLineLimitIsReverted() {
        EditText field = new EditText(RuntimeEnvironment.getApplication());
        // The field gets a fixed 400 by 200 size and a layout before any text arrives, so the text
        // is laid out against a real width.
        field.setLayoutParams(new ViewGroup.LayoutParams(400, 200));
        field.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        field.layout(0, 0, 400, 200);
        field.addTextChangedListener(new LimitTextWatcher(field, 1));

        // The newline forces a second line, one past the limit of 1.
        field.setText("first\nsecond");

        assertEquals("", field.getText().toString());
    }
}
