/*
 * Shows the info alert through the fragment manager extension and finds the dialog fragment by its
 * tag. It checks the message text, taps the allow button, and expects the first callback to have
 * run and the fragment to be gone. The main looper is idled after showing and after tapping, so
 * work posted by either step runs before the next check.
 */
package com.fenriro.sdk.core.ui;

import static chat.hola.com.app.Tap.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import com.fenriro.sdk.core.ui.ext.CoreFragmentManagerExKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The kit's permission dialog: shows its message and runs the button's action. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class PermissionInfoDialogTest {

    @Test
    public void buttonRunsItsActionAndClosesTheDialog() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FragmentManager fm = activity.getSupportFragmentManager();
        // A one-element array lets the lambda record the click, because Java lambdas can capture
        // only effectively final locals.
        boolean[] clicked = {false};

        // Both lambdas return Unit.INSTANCE because Kotlin function types expect a Unit result
        // when called from Java, and the first one is the action the tap must run.
        CoreFragmentManagerExKt.showInfoAlertDialog(fm,
                activity.getString(R.string.permission_camera_description_message),
                activity.getString(R.string.permission_dialog_allow), true,
                () -> { clicked[0] = true; return kotlin.Unit.INSTANCE; },
                () -> kotlin.Unit.INSTANCE);
        ShadowLooper.idleMainLooper();

        InfoAlertDialogFragment dialog = (InfoAlertDialogFragment) fm.findFragmentByTag("InfoAlertDialogFragment");
        TextView message = dialog.requireView().findViewById(R.id.infoAlertMessageText);
        assertEquals(activity.getString(R.string.permission_camera_description_message), message.getText().toString());
        tap(dialog.requireView().findViewById(R.id.infoAlertAllowButton));
        ShadowLooper.idleMainLooper();

        assertTrue(clicked[0]);
        // A null lookup means the dialog removed itself after the tap.
        assertEquals(null, fm.findFragmentByTag("InfoAlertDialogFragment"));
    }
}
