/*
 * Robolectric tests drive ProfileActivity against one BackendServer that is started before the
 * class's tests and stopped after them. Most tests sign in through ProfileTests.start. The last
 * test signs in with SignIn.as directly. Each test builds the activity from an Intent, with a
 * userId extra for someone else's profile or none for the signed-in user's own. It then polls with
 * await until the backend's answers have been applied on the main looper. Screens that taps start
 * are read back as Intents, and a test only runs one when it builds it from that Intent.
 */
package chat.hola.com.app.profileScreen;

import static chat.hola.com.app.profileScreen.ProfileTests.await;
import static chat.hola.com.app.profileScreen.ProfileTests.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;

import chat.hola.com.app.Activities.ChatMessageScreen;
import chat.hola.com.app.home.LandingActivity;
import chat.hola.com.app.my_qr_code.MyQRCodeActivity;
import chat.hola.com.app.profileScreen.followers.FollowersActivity;
import chat.hola.com.app.socialDetail.SocialDetailActivity;
import chat.hola.com.app.subscription.SubscriptionActivity;
import chat.hola.com.app.ui.dashboard.WalletDashboardActivity;
import chat.hola.com.app.wallet.transaction.TransactionActivity;

import com.lanrato.app.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/**
 * Another user's profile (ProfileActivity with "userId"): shown, followed and unfollowed; and the
 * follow lists it opens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class ProfileActivityTest {
    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        // Port 0 lets the system choose any free port instead of a fixed one.
        backend = BackendServer.start(0);
    }

    @AfterClass
    public static void stopBackend() {
        // Runs once after the last test, so the server answers for every activity the class
        // builds.
        backend.stop();
    }

    @Test
    public void anotherUsersProfileFollowsAndUnfollows() throws Exception {
        // true signs in before the profile opens; the returned landing screen is not needed here.
        ProfileTests.start(true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProfileActivity.class).putExtra("userId", "u-ana");
        // setup() drives the activity through create, start and resume, so the await below starts
        // on a live screen.
        ProfileActivity activity = Robolectric.buildActivity(ProfileActivity.class, intent).setup().get();
        // The name stays empty until the backend's profile answer is shown, so every assertion
        // after this waits on it.
        await(() -> activity.tvProfileName.length() > 0);
        assertEquals("Ana Lima", activity.tvProfileName.getText().toString());
        assertEquals("2", activity.tvFollowersCount.getText().toString());
        // The Edit profile button is hidden on another user's profile.
        assertEquals(View.GONE, activity.ibEditProfile.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.btnSubscribe).getVisibility());
        // Her posts of the profile's store and of the feeds' (one store): Morning light, Tram ride, Rooftop set.
        await(() -> activity.postFragment.getPostCount() == 3 && activity.tagFragment.getPostCount() == 1);
        // The label before any tap; the follow below turns it to Following and the followers count
        // from 2 to 3.
        assertEquals("Follow", activity.btnFollow.getText().toString());

        click(activity.btnFollow);
        // The count is polled rather than read at once, because the follow request is answered off
        // the main thread.
        await(() -> activity.tvFollowersCount.getText().toString().equals("3"));
        assertTrue(activity.btnFollow.isChecked());
        assertEquals("Following", activity.btnFollow.getText().toString());

        // A write shows on the next read: the profile opened again says followed.
        ProfileActivity again = Robolectric.buildActivity(ProfileActivity.class, intent).setup().get();
        // A new activity built from the same Intent must get the follow state from the backend,
        // not from the first activity's views.
        await(() -> again.tvProfileName.length() > 0);
        assertTrue(again.btnFollow.isChecked());

        click(again.btnFollow);
        // Unfollowing brings the count back to 2, which is what the test found when it started.
        await(() -> again.tvFollowersCount.getText().toString().equals("2"));
        assertTrue(!again.btnFollow.isChecked());
    }

    @Test
    public void aRebuiltProfileShowsThePostsInItsTab() throws Exception {
        ProfileTests.start(true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProfileActivity.class).putExtra("userId", "u-ana");
        org.robolectric.android.controller.ActivityController<ProfileActivity> controller =
                Robolectric.buildActivity(ProfileActivity.class, intent).setup();
        // Waits on the first instance so that the recreate below happens only after its posts have
        // loaded.
        await(() -> controller.get().postFragment.getPostCount() == 3);
        // A rotation rebuilds the screen: the Posts tab shown is the pager's, and gets her posts.
        ProfileActivity again = controller.recreate().get();
        await(() -> again.tvProfileName.length() > 0);
        // FragmentPagerAdapter tags its pages "android:switcher:<pager id>:<position>", so this
        // finds the restored page 0 rather than the activity's postFragment field.
        await(() -> ((PostsTabFragment) again.getSupportFragmentManager().findFragmentByTag(
                "android:switcher:" + R.id.viewPagerProfile + ":0")).getPostCount() == 3);
    }

    @Test
    public void myProfilesShortcutsOpenTheirScreens() throws Exception {
        // With no userId extra, the activity shows the signed-in user's own profile.
        LandingActivity landing = ProfileTests.start(true);
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class, new Intent(landing, ProfileActivity.class)).setup().get();
        await(() -> profile.tvProfileName.length() > 0);
        assertEquals(View.GONE, profile.findViewById(R.id.btnSubscribe).getVisibility());
        // controls[i] must start screens[i], so the two arrays must keep the same length and the
        // same order.
        int[] controls = {R.id.tvSubscriberCount, R.id.iV_wallet, R.id.iV_scan, R.id.rl_balance};
        Class<?>[] screens = {SubscriptionActivity.class, WalletDashboardActivity.class, MyQRCodeActivity.class, TransactionActivity.class};
        for (int i = 0; i < controls.length; i++) {
            click(profile.findViewById(controls[i]));
            // getNextStartedActivity removes the Intent it returns, so each tap's Intent is used
            // up before the next tap.
            assertEquals(screens[i].getName(), ProfileTests.opened().getComponent().getClassName());
        }

        click(profile.iVshareProfile);
        // Share goes through a chooser, so only the chooser action is checked, not the app it
        // offers.
        assertEquals(Intent.ACTION_CHOOSER, ProfileTests.opened().getAction());
        click(profile.iV_phone);
        // The phone number is shown as a toast, not opened in another screen.
        assertEquals("9000000001", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        click(profile.iV_email);
        // Only an @ is required, so any e-mail address passes.
        assertTrue(org.robolectric.shadows.ShadowToast.getTextOfLatestToast().contains("@"));

        click(profile.iV_chat);
        Intent chats = ProfileTests.opened();
        assertEquals(LandingActivity.class.getName(), chats.getComponent().getClassName());
        // The chat shortcut reopens LandingActivity at menu index 3. The default of -1 makes a
        // missing extra fail.
        assertEquals(3, chats.getIntExtra("postLoginMenuIndex", -1));
    }

    @Test
    public void aMessageAndAPostOfAnotherUsersProfileOpenTheirScreens() throws Exception {
        ProfileTests.start(true);
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ProfileActivity.class).putExtra("userId", "u-ana")).setup().get();
        await(() -> profile.tvProfileName.length() > 0 && profile.postFragment.getPostCount() == 3);

        // Message and the counts come before the tabs' pager.
        int[] message = new int[2], count = new int[2], pager = new int[2];
        // getLocationInWindow fills [x, y]. Index 1 is the vertical position, so a smaller value
        // means higher on the screen.
        profile.btnMessage.getLocationInWindow(message);
        profile.tvFollowersTitle.getLocationInWindow(count);
        profile.viewPagerProfile.getLocationInWindow(pager);
        assertTrue(message[1] < pager[1] && count[1] < pager[1]);
        click(profile.btnMessage);
        Intent chat = ProfileTests.opened();
        assertEquals(ChatMessageScreen.class.getName(), chat.getComponent().getClassName());
        // The chat Intent carries the profile's user id and display name as the receiver.
        assertEquals("u-ana", chat.getStringExtra("receiverUid"));
        assertEquals("Ana Lima", chat.getStringExtra("receiverName"));

        RecyclerView grid = profile.postFragment.getView().findViewById(R.id.recyclerProfileTab);
        // row waits until position 0 is laid out, so the image inside it can be tapped.
        click(ProfileTests.row(grid, 0).findViewById(R.id.ivImage));
        Intent post = ProfileTests.opened();
        assertEquals(SocialDetailActivity.class.getName(), post.getComponent().getClassName());
        // Any of the three post ids passes, so the test does not depend on the grid's order.
        assertTrue(java.util.Arrays.asList("p1", "p2", "post-3").contains(post.getStringExtra("postId")));
    }

    @Test
    public void theFollowerAndFollowingListsAreAUsersOwn() throws Exception {
        ProfileTests.start(true);
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ProfileActivity.class).putExtra("userId", "u-ana")).setup().get();
        await(() -> profile.tvProfileName.length() > 0);

        // The count's tap starts FollowersActivity. It is read from this activity's shadow rather
        // than the application's.
        click(profile.tvFollowersCount);
        Intent opened = Shadows.shadowOf(profile).getNextStartedActivity();
        assertEquals(FollowersActivity.class.getName(), opened.getComponent().getClassName());
        // The captured Intent is built into a real activity so that the list it loads can be
        // checked.
        FollowersActivity followers = Robolectric.buildActivity(FollowersActivity.class, opened).setup().get();
        RecyclerView list = followers.findViewById(R.id.recyclerFollowers);
        // Two rows, matching the followers count of 2 shown on the profile.
        await(() -> list.getAdapter().getItemCount() == 2);

        // Copying the opened Intent keeps its user extras; only type is switched to following.
        FollowersActivity following = Robolectric.buildActivity(FollowersActivity.class, new Intent(opened)
                .putExtra("type", "following")).setup().get();
        RecyclerView followingList = following.findViewById(R.id.recyclerFollowers);
        await(() -> followingList.getAdapter().getItemCount() == 1);
        // The empty-state view is hidden once the one result is listed.
        assertEquals(View.GONE, following.findViewById(R.id.llEmpty).getVisibility());
        click(following.findViewById(R.id.ivBack));
        assertTrue(following.isFinishing());
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp-xhdpi")
    public void aFollowOnAProfileBringsTheirPostsIntoTheFollowingFeed() throws Exception {
        // Signs in as a different account without ProfileTests.start, so no landing screen is
        // built first.
        chat.hola.com.app.authentication.login.SignIn.as("bob@example.com", "bob123");
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ProfileActivity.class).putExtra("userId", "u-ben")).setup().get();
        await(() -> profile.tvProfileName.length() > 0);
        // Calls Tap.tap directly, without click's wait for the view to get a size.
        chat.hola.com.app.Tap.tap(profile.btnFollow);
        // This user's followers count becomes 2 after the follow.
        await(() -> profile.btnFollow.isChecked() && profile.tvFollowersCount.getText().toString().equals("2"));

        // The landing screen is built after the follow, so its feed is requested with the follow
        // already stored.
        chat.hola.com.app.home.LandingActivity landing = Robolectric.buildActivity(chat.hola.com.app.home.LandingActivity.class).setup().get();
        chat.hola.com.app.Tap.tap(landing.findViewById(R.id.tVFollowing));
        // Passes once any HomeFragment's dataList holds a post titled "10k done" from the followed
        // user.
        await(() -> landing.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof chat.hola.com.app.home.home.HomeFragment
                && ((chat.hola.com.app.home.home.HomeFragment) f).dataList.stream().anyMatch(d -> "10k done".equals(d.getTitle()))));
    }
}
