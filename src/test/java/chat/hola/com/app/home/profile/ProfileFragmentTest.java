/*
 * Robolectric tests that drive the launcher's Profile tab against a BackendServer started once for
 * the class and stopped after its last test. Each test gets a LandingActivity from
 * ProfileTests.start, reaches the tab's root view, and then taps controls. It checks the Intent
 * the tap started (read through opened()), the latest toast, or the state of views, and uses await
 * to poll until asynchronous loads have landed. Some tests change the account's server data first,
 * through SignIn.call with the app's current API token, and then bring the launcher back so the
 * tab reloads. The helpers contactSettings, openProfileTab and openTab package the common routes:
 * menu to contact settings, launcher to a loaded tab, and tab-row index to the grid that page
 * shows.
 */
package chat.hola.com.app.home.profile;

import static chat.hola.com.app.profileScreen.ProfileTests.await;
import static chat.hola.com.app.profileScreen.ProfileTests.opened;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;

import chat.hola.com.app.AppController;
import chat.hola.com.app.Tap;
import chat.hola.com.app.activities_user.UserActivitiesActivity;
import chat.hola.com.app.authentication.login.SignIn;
import chat.hola.com.app.coin.base.CoinActivity;
import chat.hola.com.app.home.LandingActivity;
import chat.hola.com.app.my_qr_code.MyQRCodeActivity;
import chat.hola.com.app.post.PostActivity;
import chat.hola.com.app.preview.PreviewActivity;
import chat.hola.com.app.profileScreen.ProfileTests;
import chat.hola.com.app.profileScreen.business.configuration.BusinessConfigurationActivity;
import chat.hola.com.app.profileScreen.editProfile.editDetail.EditDetailActivity;
import chat.hola.com.app.subscription.SubscriptionActivity;
import chat.hola.com.app.wallet.transaction.TransactionActivity;

import com.google.android.material.tabs.TabLayout;
import com.lanrato.app.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.json.JSONObject;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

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
        // Runs once, before any test; the 0 is passed straight to BackendServer, which decides the
        // port.
        backend = BackendServer.start(0);
    }

    @AfterClass
    public static void stopBackend() {
        // Runs once, after the last test, so the server outlives every test in between.
        backend.stop();
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void theProfileTabShowsMyProfileAndItsTabs() throws Exception {
        // Every later lookup starts from the tab's root view, not the activity, so ids that also
        // exist elsewhere resolve to the tab's own views.
        View tab = ProfileTests.profileTab(ProfileTests.start(true));

        assertEquals("alice", ((TextView) tab.findViewById(R.id.tvUserName)).getText().toString());
        assertEquals("0", ((TextView) tab.findViewById(R.id.tvFollowersCount)).getText().toString());
        // The tab row has 9 tabs; the loop below walks exactly that many, so the two numbers must
        // change together.
        assertEquals(9, ((TabLayout) tab.findViewById(R.id.tabLayoutProfile)).getTabCount());
        // Each title whole on one line (the strip scrolls), none cut.
        for (int i = 0; i < 9; i++) {
            // Child 1 of each TabLayout tab view is cast to the title TextView; a different child
            // order in the tab view would make the cast fail.
            android.text.Layout title = ((TextView) ((TabLayout) tab.findViewById(R.id.tabLayoutProfile)).getTabAt(i).view.getChildAt(1)).getLayout();
            assertTrue(title.getLineCount() == 1 && title.getEllipsisCount(0) == 0);
        }
        // The counts, with their titles, come before the tabs' pager, not below it.
        int[] count = new int[2], pager = new int[2];
        // getLocationInWindow fills {x, y}; index 1 is the top edge, and a smaller y is higher on
        // screen.
        tab.findViewById(R.id.tvSubscriberTitle).getLocationInWindow(count);
        tab.findViewById(R.id.viewPagerProfile).getLocationInWindow(pager);
        // For example, titles at y=600 and the pager at y=900 pass; the other way round fails.
        assertTrue(count[1] < pager[1]);
        assertEquals("Followers", ((TextView) tab.findViewById(R.id.tvFollowersTitle)).getText().toString());
    }

    @Test
    public void theShortcutsOpenTheirScreens() throws Exception {
        LandingActivity landing = ProfileTests.start(true);
        View tab = ProfileTests.profileTab(landing);
        // Parallel arrays: controls[i] must open screens[i], so both keep the same order and
        // length.
        int[] controls = {R.id.tvSubscriberCount, R.id.llActivity, R.id.llCoinBalance, R.id.iV_scan, R.id.rl_balance};
        Class<?>[] screens = {SubscriptionActivity.class, UserActivitiesActivity.class, CoinActivity.class,
                MyQRCodeActivity.class, TransactionActivity.class};
        for (int i = 0; i < controls.length; i++) {
            ProfileTests.click(tab.findViewById(controls[i]));
            // Robolectric records a started Intent instead of launching it, so each click is
            // checked by the class name of the component it targets.
            assertEquals(screens[i].getName(), opened().getComponent().getClassName());
        }

        ProfileTests.click(tab.findViewById(R.id.tvFollowingTitle));
        // The following title opens its list with the "type" extra set to "following" rather than
        // with a separate screen class.
        assertEquals("following", opened().getStringExtra("type"));
        ProfileTests.click(tab.findViewById(R.id.iVshareProfile));
        // Sharing the profile wraps the share Intent in a chooser, so the started action is
        // ACTION_CHOOSER, not the inner action.
        assertEquals(Intent.ACTION_CHOOSER, opened().getAction());
        ProfileTests.click(tab.findViewById(R.id.iV_phone));
        // The phone shortcut shows the account's number as a toast instead of starting another
        // screen.
        assertEquals("9000000001", ShadowToast.getTextOfLatestToast());
        ProfileTests.click(tab.findViewById(R.id.iV_email));
        assertTrue(ShadowToast.getTextOfLatestToast().contains("@"));

        ProfileTests.click(tab.findViewById(R.id.iV_chat));
        // The chat shortcut switches the bottom bar to its chat item rather than starting an
        // activity.
        assertEquals(R.id.chat, landing.bottomNavigationView.getSelectedItemId());
    }

    @Test
    public void theMenuOpensTheBusinessContactWithTheBusinessEmailAndPhone() throws Exception {
        // Started with false and then signed in as the business account, so the tab loads that
        // account's profile.
        LandingActivity landing = ProfileTests.start(false);
        SignIn.as("bob@example.com", "bob123");
        View tab = ProfileTests.profileTab(landing);
        // Made while the tab is shown (as the menu's Business profile form saves it): the tab, back at the front, shows it.
        SignIn.call("POST", "v1/business/profile", AppController.getInstance().getApiToken(), new JSONObject()
                .put("businessName", "Bob Cakes").put("businessEmail", "cakes@example.com").put("businessPhone", "5550101"));
        // Brings the launcher back to the front, which makes the tab load the profile again and
        // pick up the business just saved.
        ProfileTests.backToLauncher();
        // The business buttons show only once the reloaded profile is in, so taps before this
        // would miss them.
        await(() -> tab.findViewById(R.id.ibBusinessCall).isShown());
        // The business contact's buttons give the business values.
        ProfileTests.click(tab.findViewById(R.id.ibBusinessCall));
        assertEquals("5550101", ShadowToast.getTextOfLatestToast());
        ProfileTests.click(tab.findViewById(R.id.ibBusinessEmail));
        assertEquals("cakes@example.com", ShadowToast.getTextOfLatestToast());

        // The settings button opens the same menu as the menu button.
        ProfileTests.click(tab.findViewById(R.id.iV_settings));
        // profileMenu(landing) returns the menu the settings click showed; its contact entry is
        // what is tapped.
        ProfileTests.click(ProfileTests.profileMenu(landing).findViewById(R.id.menuBusinessContact));
        Intent intent = opened();
        assertEquals(BusinessConfigurationActivity.class.getName(), intent.getComponent().getClassName());
        // The recorded Intent is built into a real activity by hand, since Robolectric does not
        // start it.
        BusinessConfigurationActivity contact = Robolectric.buildActivity(BusinessConfigurationActivity.class, intent).setup().get();
        assertEquals("cakes@example.com", ((TextView) contact.findViewById(R.id.tvEmail)).getText().toString());
        assertEquals("5550101", ((TextView) contact.findViewById(R.id.tvPhoneNumber)).getText().toString());
        assertEquals("Allow calls", ((TextView) contact.findViewById(R.id.scAllowCall)).getText().toString());

        // A new phone, verified and saved, is the business's: the tab's Call gives it, the own number stays.
        ProfileTests.click(contact.findViewById(R.id.tvPhoneNumber));
        // Holds both the Intent and its request code; the same Intent is handed back to
        // receiveResult so the result reaches the right request.
        org.robolectric.shadows.ShadowActivity.IntentForResult edit = shadowOf(contact).getNextStartedActivityForResult();
        EditDetailActivity detail = Robolectric.buildActivity(EditDetailActivity.class, edit.intent).setup().get();
        ((TextView) detail.findViewById(R.id.etPhone)).setText("5550199");
        ProfileTests.click(detail.findViewById(R.id.btnVerify));
        // Verifying is asynchronous; the alert with its OK button appears only once the check has
        // returned.
        await(() -> detail.findViewById(R.id.layoutAlert).getVisibility() == View.VISIBLE);
        ProfileTests.click(detail.findViewById(R.id.btnOk));
        await(detail::isFinishing);
        // Does by hand what the system would do: the detail screen's result Intent is delivered to
        // the contact screen's onActivityResult.
        shadowOf(contact).receiveResult(edit.intent, Activity.RESULT_OK, shadowOf(detail).getResultIntent());
        assertEquals("5550199", ((TextView) contact.findViewById(R.id.tvPhoneNumber)).getText().toString());
        ProfileTests.click(contact.findViewById(R.id.ibBack));
        // The tab should reload only once the contact screen has finished.
        await(contact::isFinishing);
        ProfileTests.backToLauncher();
        // The tab loads the profile again as it comes back: Call gives the new phone once that is in.
        await(() -> {
            // Each poll taps Call again and reads the newest toast, since the reload may still
            // show the old phone on earlier polls.
            ProfileTests.click(tab.findViewById(R.id.ibBusinessCall));
            return "5550199".equals(ShadowToast.getTextOfLatestToast());
        });
        // The account's own mobile number is unchanged by the business phone edit.
        assertEquals("9000000002", ((TextView) tab.findViewById(R.id.tvProfileMob)).getText().toString());
    }

    @Test
    public void contactSettingsKeepCallsAndEmailsOffAndTheProfilesShowNeither() throws Exception {
        LandingActivity landing = ProfileTests.start(false);
        // SignIn.as returns this account's user id, used later as the userId extra of another
        // user's view.
        String carol = SignIn.as("carol@example.com", "carol123");
        // The business is made with an email but no phone.
        SignIn.call("POST", "v1/business/profile", AppController.getInstance().getApiToken(), new JSONObject()
                .put("businessName", "Carol Crafts").put("businessEmail", "crafts@example.com"));
        View tab = ProfileTests.profileTab(landing);
        await(() -> tab.findViewById(R.id.ibBusinessCall).isShown());
        BusinessConfigurationActivity contact = contactSettings(landing, tab);
        // Each click flips its switch; the check further down expects both to end up off.
        ProfileTests.click(contact.findViewById(R.id.scAllowCall));
        ProfileTests.click(contact.findViewById(R.id.scAllowEmail));
        ProfileTests.click(contact.findViewById(R.id.ibBack));
        await(contact::isFinishing);
        ProfileTests.backToLauncher();
        // Both business buttons must be hidden on the reloaded tab; await polls until the reload
        // has applied the settings.
        await(() -> !tab.findViewById(R.id.ibBusinessCall).isShown() && !tab.findViewById(R.id.ibBusinessEmail).isShown());
        // Nor the Phone and Email shortcuts.
        assertTrue(!tab.findViewById(R.id.iV_phone).isShown() && !tab.findViewById(R.id.iV_email).isShown());
        // Chat stays shown even with calls and emails off.
        assertTrue(tab.findViewById(R.id.ibBusinessChat).isShown());

        // Opened again: both as stored, off.
        BusinessConfigurationActivity again = contactSettings(landing, tab);
        // The switches are read back from a freshly built screen, so they show what was stored,
        // not what was last tapped.
        assertTrue(!((android.widget.Checkable) again.findViewById(R.id.scAllowCall)).isChecked()
                && !((android.widget.Checkable) again.findViewById(R.id.scAllowEmail)).isChecked());

        // Another user's view of her profile: no Call, no Email, no Phone or Email shortcut either.
        SignIn.as("alice@example.com", "alice123");
        // Built with the earlier account's user id after another account signs in, so the profile
        // is viewed as someone else's.
        Activity profile = Robolectric.buildActivity(chat.hola.com.app.profileScreen.ProfileActivity.class,
                new Intent(landing, chat.hola.com.app.profileScreen.ProfileActivity.class).putExtra("userId", carol)).setup().get();
        // A non-empty name marks the profile as loaded before the buttons are checked.
        await(() -> ((TextView) profile.findViewById(R.id.tvProfileName)).length() > 0);
        assertTrue(profile.findViewById(R.id.ibBusinessChat).isShown());
        assertTrue(!profile.findViewById(R.id.ibBusinessCall).isShown() && !profile.findViewById(R.id.ibBusinessEmail).isShown());
        assertTrue(!profile.findViewById(R.id.iV_phone).isShown() && !profile.findViewById(R.id.iV_email).isShown());
    }

    /** The Profile tab's menu, then its Contact settings: the screen it opens. */
    private static BusinessConfigurationActivity contactSettings(LandingActivity landing, View tab) {
        // Uses ProfileTests.menu with the tab view, a different route to the same menu entry than
        // profileMenu above.
        ProfileTests.click(ProfileTests.menu(landing, tab).findViewById(R.id.menuBusinessContact));
        // opened() takes the Intent the menu entry started; the activity is built from it because
        // Robolectric does not launch it.
        return Robolectric.buildActivity(BusinessConfigurationActivity.class, opened()).setup().get();
    }

    /** The launcher, then the Profile tab tapped in its bottom bar, its profile loaded. */
    public static ProfileFragment openProfileTab() throws Exception {
        // start(false) gives the launcher; FragmentManager.findFragment walks from the tab's view
        // up to the ProfileFragment that owns it.
        return FragmentManager.findFragment(ProfileTests.profileTab(ProfileTests.start(false)));
    }

    /** One of the Profile tab's tabs tapped (its index in the tab row): the grid it shows. */
    public static RecyclerView openTab(ProfileFragment profile, int index) {
        androidx.viewpager.widget.ViewPager pager = profile.getView().findViewById(R.id.viewPagerProfile);
        // The tab is tapped first so the pager moves to that page and its fragment gets a view;
        // getView() below is read only after that.
        ProfileTests.tab(profile.getView().findViewById(R.id.tabLayoutProfile), pager, index);
        // The adapter's item at index is the page fragment; its grid is the RecyclerView with id
        // recyclerProfileTab.
        return ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(index).getView().findViewById(R.id.recyclerProfileTab);
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    public void theProfileTabShowsMyAccountsNameAndPhone() throws Exception {
        // Signing in before the tab opens makes the tab load this account's profile.
        SignIn.as("bob@example.com", "bob123");
        ProfileFragment profile = openProfileTab();
        // The name arrives asynchronously; the user name and phone are read only once it has
        // loaded.
        await(() -> ((TextView) profile.getView().findViewById(R.id.tvProfileName)).getText().toString().equals("Bob Khan"));
        assertEquals("bob", ((TextView) profile.getView().findViewById(R.id.tvUserName)).getText().toString());
        assertEquals("9000000002", ((TextView) profile.getView().findViewById(R.id.tvProfileMob)).getText().toString());
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    public void aPostMadeOnThePostScreenShowsOnMyOpenProfileTabWithItsCount() throws Exception {
        SignIn.as("carol@example.com", "carol123");
        // The stand-in gives each user a post of their own on their first read of a feed.
        SignIn.call("GET", "v1/posts/popular", AppController.getInstance().getApiToken(), null);
        ProfileFragment profile = openProfileTab();
        LandingActivity landing = (LandingActivity) profile.getActivity();
        // Leaving the Profile tab for Home now means the later tap on friends shows the tab again.
        ProfileTests.click(landing.bottomNavigationView.findViewById(R.id.home));
        File video = new File(RuntimeEnvironment.getApplication().getCacheDir(), "recorded.mp4");
        try (FileOutputStream out = new FileOutputStream(video)) {
            // Writes bytes to the file so a non-empty file exists at the path the extras name
            // before the screen is built.
            out.write(new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        }
        // As the video kit's record screen opens it.
        PostActivity screen = Robolectric.buildActivity(PostActivity.class, new Intent()
                .putExtra("path", video.getPath()).putExtra("type", "video")
                .putExtra("videoArray", new ArrayList<>(Arrays.asList(video.getPath())))).setup().get();
        ((TextView) screen.findViewById(R.id.etPostTitle)).setText("Carol's first clip");
        // The post screen finishes once publishing is done, which the next line waits for.
        Tap.tap(screen.findViewById(R.id.btnPublish));
        await(screen::isFinishing);

        // The tab, made before the post, shown again.
        ProfileTests.click(landing.bottomNavigationView.findViewById(R.id.friends));
        // Index 0 of the tab row is the posts grid.
        RecyclerView posts = openTab(profile, 0);
        // Carol's posts (the one made here among them), each by her name; the tab shows them all.
        org.json.JSONArray mine = new JSONObject(SignIn.call("GET", "v1/profile/posts/posts",
                AppController.getInstance().getApiToken(), null)).getJSONArray("data");
        // The server's list holds the new post, matched by its title field in the JSON text.
        assertTrue(mine.toString().contains("\"title\":\"Carol's first clip\""));
        for (int i = 0; i < mine.length(); i++) assertEquals("carol", mine.getJSONObject(i).getString("userName"));
        // The grid and the server agree on size: with 3 posts on the server, the grid must reach 3
        // rows.
        await(() -> posts.getAdapter().getItemCount() == mine.length());
        // The post count on the tab is the same number as text, for example "3".
        await(() -> ((TextView) profile.getView().findViewById(R.id.tvPostCount)).getText().toString().equals(String.valueOf(mine.length())));
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    public void theStoriesTabShowsMyStoryAndPlaysIt() throws Exception {
        SignIn.as("dave@example.com", "dave123");
        // A story is posted for this account before the tab opens, so the stories page has one row
        // to show.
        SignIn.call("POST", "v1/story", AppController.getInstance().getApiToken(),
                new JSONObject().put("type", 3).put("text", "Back tomorrow").put("backgroundColor", "#FF3F51B5"));
        ProfileFragment profile = openProfileTab();
        // Index 3 of the tab row is the stories page.
        RecyclerView stories = openTab(profile, 3);
        await(() -> stories.getAdapter().getItemCount() == 1);
        // Runs pending main-thread work so the row is bound and laid out before it is tapped.
        shadowOf(android.os.Looper.getMainLooper()).idle();

        Tap.tap(ProfileTests.row(stories, 0).findViewById(R.id.ivImage));
        Intent play = shadowOf(profile.getActivity()).getNextStartedActivity();
        assertEquals(PreviewActivity.class.getName(), play.getComponent().getClassName());
        // The preview is told the story is the user's own through the "own" extra, which defaults
        // to false when absent.
        assertTrue(play.getBooleanExtra("own", false));
    }
}
