/*
 * Checks that getLayoutAlignment turns an EditText's gravity, set from
 * TextOnVideoAlignment.CENTER's value, into Layout.Alignment.ALIGN_CENTER.
 */
package com.fenriro.sdk.veui.ext;

import static org.junit.Assert.assertEquals;

import android.text.Layout;
import android.widget.EditText;
import org.robolectric.RuntimeEnvironment;
import com.fenriro.sdk.veui.ui.TextOnVideoAlignment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The text-on-video field's layout alignment follows the alignment chosen for it. */
@RunWith(RobolectricTestRunner.class)
public class TextViewExTest {

    @Test
    public void centeredTextIsLaidOutCentered() {
        EditText text = new EditText(RuntimeEnvironment.getApplication());
        // The enum's value goes straight into setGravity, so it serves as a Gravity flag.
        text.setGravity(TextOnVideoAlignment.CENTER.getValue());

        assertEquals(Layout.Alignment.ALIGN_CENTER, TextViewExKt.getLayoutAlignment(text));
    }
}
