package chat.hola.com.app.home.profile;

import static chat.hola.com.app.profileScreen.ProfileTests.opened;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import backend.BackendServer;

import chat.hola.com.app.AppController;
import chat.hola.com.app.activities_user.UserActivitiesActivity;
import chat.hola.com.app.authentication.login.SignIn;
import chat.hola.com.app.coin.base.CoinActivity;
import chat.hola.com.app.home.LandingActivity;
import chat.hola.com.app.my_qr_code.MyQRCodeActivity;
import chat.hola.com.app.profileScreen.ProfileTests;
import chat.hola.com.app.profileScreen.business.configuration.BusinessConfigurationActivity;
import chat.hola.com.app.subscription.SubscriptionActivity;
import chat.hola.com.app.wallet.transaction.TransactionActivity;

import com.google.android.material.tabs.TabLayout;
import com.lanrato.app.R;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The home's Profile tab shows the signed-in user's profile from the backend, with its tabs; its
 * shortcuts and its menu open their screens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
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

    @Test
    public void theProfileTabShowsMyProfileAndItsTabs() throws Exception {
        View tab = ProfileTests.profileTab(ProfileTests.start(true));

        assertEquals("alice", ((TextView) tab.findViewById(R.id.tvUserName)).getText().toString());
        assertEquals("0", ((TextView) tab.findViewById(R.id.tvFollowersCount)).getText().toString());
        assertEquals(9, ((TabLayout) tab.findViewById(R.id.tabLayoutProfile)).getTabCount());
        // The counts come before the tabs' pager, not below it.
        assertTrue(tab.findViewById(R.id.tvSubscriberCount).getBottom() <= tab.findViewById(R.id.viewPagerProfile).getTop());
    }

    @Test
    public void theShortcutsOpenTheirScreens() throws Exception {
        LandingActivity landing = ProfileTests.start(true);
        View tab = ProfileTests.profileTab(landing);
        int[] controls = {R.id.tvSubscriberCount, R.id.llActivity, R.id.llCoinBalance, R.id.iV_scan, R.id.rl_balance};
        Class<?>[] screens = {SubscriptionActivity.class, UserActivitiesActivity.class, CoinActivity.class,
                MyQRCodeActivity.class, TransactionActivity.class};
        for (int i = 0; i < controls.length; i++) {
            ProfileTests.click(tab.findViewById(controls[i]));
            assertEquals(screens[i].getName(), opened().getComponent().getClassName());
        }

        ProfileTests.click(tab.findViewById(R.id.iV_chat));
        assertEquals(R.id.chat, landing.bottomNavigationView.getSelectedItemId());
    }

    @Test
    public void theMenuOpensTheBusinessContactWithTheBusinessEmailAndPhone() throws Exception {
        LandingActivity landing = ProfileTests.start(true);
        SignIn.call("POST", "v1/business/profile", AppController.getInstance().getApiToken(), new JSONObject()
                .put("businessName", "Alice Cakes").put("businessEmail", "cakes@example.com").put("businessPhone", "5550101"));
        View tab = ProfileTests.profileTab(landing);

        ProfileTests.click(ProfileTests.menu(landing, tab).findViewById(R.id.menuBusinessContact));
        Intent intent = opened();
        assertEquals(BusinessConfigurationActivity.class.getName(), intent.getComponent().getClassName());
        BusinessConfigurationActivity contact = Robolectric.buildActivity(BusinessConfigurationActivity.class, intent).setup().get();
        assertEquals("cakes@example.com", ((TextView) contact.findViewById(R.id.tvEmail)).getText().toString());
        assertEquals("5550101", ((TextView) contact.findViewById(R.id.tvPhoneNumber)).getText().toString());
    }
}
