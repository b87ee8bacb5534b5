package chat.hola.com.app.home.profile;

import static chat.hola.com.app.profileScreen.ProfileTests.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import backend.BackendServer;

import chat.hola.com.app.AppController;
import chat.hola.com.app.home.LandingActivity;

import com.google.android.material.tabs.TabLayout;
import com.lanrato.app.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The home's Profile tab shows the signed-in user's profile from the backend, with its tabs.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileFragmentTest {
    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = BackendServer.start(0);
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    private static ProfileFragment profileTab(LandingActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof ProfileFragment) return (ProfileFragment) f;
        }
        return null;
    }

    @Test
    public void theProfileTabShowsMyProfileAndItsTabs() throws Exception {
        LandingActivity activity = Robolectric.buildActivity(LandingActivity.class).setup().get();
        await(() -> AppController.getInstance().getApiToken() != null);
        AppController.getInstance().getSharedPreferences().edit()
                .putBoolean("signedIn", true).putString("userId", "u1").commit();

        activity.bottomNavigationView.setSelectedItemId(R.id.friends);
        await(() -> profileTab(activity) != null && profileTab(activity).getView() != null
                && ((TextView) profileTab(activity).getView().findViewById(R.id.tvUserName)).length() > 0);

        View tab = profileTab(activity).getView();
        assertTrue(((TextView) tab.findViewById(R.id.tvUserName)).getText().toString().startsWith("guest-"));
        assertEquals("0", ((TextView) tab.findViewById(R.id.tvFollowersCount)).getText().toString());
        assertEquals(9, ((TabLayout) tab.findViewById(R.id.tabLayoutProfile)).getTabCount());
    }
}
