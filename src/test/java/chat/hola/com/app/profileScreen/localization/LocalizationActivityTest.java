/*
 * Opens the app-language list and taps its second row. It checks that the choice is stored,
 * applied to the activity's configuration and followed by a start of the home screen.
 */
package chat.hola.com.app.profileScreen.localization;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;

import chat.hola.com.app.home.LandingActivity;
import chat.hola.com.app.home.LandingActivityTest;
import chat.hola.com.app.profileScreen.language.LocaleHelper;

import com.lanrato.app.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A locale picked from the list is saved and the app restarts into the home in it. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp-xhdpi")
public class LocalizationActivityTest {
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
    public void changeTheAppLanguage() throws Exception {
        LocalizationActivity activity = Robolectric.buildActivity(LocalizationActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.languageRecyclerView);
        // Waits for at least two rows because the second one is tapped.
        LandingActivityTest.await(() -> list.getAdapter() != null && list.getChildCount() > 1);

        chat.hola.com.app.profileScreen.ProfileTests.click(list.getChildAt(1));

        // The second row maps to the es language code, which is both persisted and set as the
        // activity's first locale.
        assertEquals("es", LocaleHelper.getPersistedLocale());
        assertEquals("es", activity.getResources().getConfiguration().getLocales().get(0).getLanguage());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LandingActivity.class.getName(), next.getComponent().getClassName());
    }
}
