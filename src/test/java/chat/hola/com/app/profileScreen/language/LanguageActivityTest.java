/*
 * Opens the content-language picker against a local backend and waits for the backend's languages
 * to fill the list. It taps the first one and checks that Done becomes visible. It then checks
 * that Done starts the home screen with position 0 recorded as selected.
 */
package chat.hola.com.app.profileScreen.language;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;

import chat.hola.com.app.home.LandingActivity;
import chat.hola.com.app.home.LandingActivityTest;

import com.lanrato.app.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The content languages come from the backend; a pick and Done open the home. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp-xhdpi")
public class LanguageActivityTest {
    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = BackendServer.start(0);
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Test
    public void chooseContentLanguages() throws Exception {
        LanguageActivity activity = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.languageRecyclerView);
        // The wait lasts until an adapter is set and at least one row is laid out, since the first
        // row is tapped next.
        LandingActivityTest.await(() -> list.getAdapter() != null && list.getChildCount() > 0);

        chat.hola.com.app.profileScreen.ProfileTests.click(list.getChildAt(0));
        assertEquals(View.VISIBLE, activity.tV_done.getVisibility());

        chat.hola.com.app.profileScreen.ProfileTests.click(activity.tV_done);
        // ButterKnife's debounced click re-enables clicks on the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LandingActivity.class.getName(), next.getComponent().getClassName());
        // Selection is kept by position, so the tapped first row shows up as 0.
        assertTrue(((LanguageAdapter) list.getAdapter()).getSelectedLanguages().contains(0));
    }
}
