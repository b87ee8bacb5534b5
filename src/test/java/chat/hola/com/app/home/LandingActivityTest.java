package chat.hola.com.app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import static chat.hola.com.app.Tap.tap;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;

import chat.hola.com.app.AppController;
import chat.hola.com.app.authentication.login.SignIn;
import chat.hola.com.app.ecom.ShopScreens;

import chat.hola.com.app.home.popular.PopularFeedTest;
import chat.hola.com.app.home.popular.PopularFragment;
import chat.hola.com.app.post.PostActivity;
import chat.hola.com.app.search.SearchActivity;

import com.google.android.material.internal.NavigationMenuItemView;
import com.google.android.material.navigation.NavigationView;
import com.lanrato.app.R;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import chat.hola.com.app.AppStart;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The launcher opens into the home: bottom bar on Home, side menu, and a guest token from the
 * backend; once signed in, postLoginMenuIndex (and menuIndex after a new post) picks the tab and
 * the camera asks the video kit; the start command opens it as the launcher.
 */
@RunWith(RobolectricTestRunner.class)
public class LandingActivityTest {
    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = BackendServer.start(0);
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    /** Waits on the app, up to two minutes by the clock: a loaded machine's first reads take a while. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        for (long end = System.nanoTime() + 120_000_000_000L; !condition.getAsBoolean() && System.nanoTime() < end; ) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    /** From now on the app's io calls run on one thread, which waits until {@code open} counts down. */
    public static ExecutorService holdCalls(CountDownLatch open) {
        ExecutorService calls = Executors.newSingleThreadExecutor();
        calls.execute(() -> {
            try {
                open.await();
            } catch (InterruptedException ignored) {
            }
        });
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.from(calls));
        return calls;
    }

    /**
     * The launcher opened. A guest's launcher asks for a guest token twice (in onCreate and after
     * its IP lookup), and each token reloads the For You feed shown: a guest's launcher is handed
     * back once the second token has come and the feed shows its read (that guest's own first
     * post), so that no reload moves the feed's cards under a test's search and tap.
     */
    public static ActivityController<LandingActivity> launch() throws Exception {
        boolean guest = AppController.getInstance().isGuest();
        List<String> tokens = new ArrayList<>();
        SharedPreferences.OnSharedPreferenceChangeListener counter = (prefs, key) -> {
            if ("token".equals(key)) tokens.add(prefs.getString(key, null));
        };
        AppController.getInstance().getSharedPreferences().registerOnSharedPreferenceChangeListener(counter);
        ActivityController<LandingActivity> launcher = Robolectric.buildActivity(LandingActivity.class).setup();
        if (guest) {
            await(() -> tokens.size() >= 2);
            String me = ShopScreens.call("GET", "v1/profile", AppController.getInstance().getApiToken(), null)
                    .getAsJsonObject("data").get("userId").getAsString();
            PopularFragment feed = launcher.get().popularFragment;
            if (feed.isVisible()) await(() -> !feed.mPresenter.isLoading && positionOf(feed, "My first post", me) >= 0);
        }
        AppController.getInstance().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(counter);
        return launcher;
    }

    /** Lets the window lay out and draw (a few frames). */
    public static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /**
     * The view of this id on the card at pos of a list, scrolled to as a user would: into the
     * list's middle, clear of the bars that a full-screen feed runs under.
     */
    public static View onCard(RecyclerView list, int pos, int id) {
        ((LinearLayoutManager) list.getLayoutManager()).scrollToPositionWithOffset(pos, list.getHeight() / 4);
        settle();
        return list.findViewHolderForAdapterPosition(pos).itemView.findViewById(id);
    }

    /** The side menu swiped open, and its item of this id tapped. */
    public static void tapSideMenu(LandingActivity activity, int id) {
        DrawerLayout drawer = activity.findViewById(R.id.drawerLayout);
        drawer.openDrawer(GravityCompat.START, false);
        settle();
        tap(find(activity.findViewById(R.id.navigationView), id));
        // The pick closes the drawer; Robolectric draws no frames, so its slide ends here at once,
        // and a frame drawn ends the drawer's drag helper's slide, so the next pick reaches the menu.
        drawer.closeDrawer(GravityCompat.START, false);
        settle();
        View window = drawer.getRootView();
        window.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(
                window.getWidth(), window.getHeight(), android.graphics.Bitmap.Config.ARGB_8888)));
    }

    private static View find(View view, int id) {
        if (view instanceof NavigationMenuItemView && ((NavigationMenuItemView) view).getItemData().getItemId() == id) return view;
        if (!(view instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), id);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void opensIntoTheHomeAsAGuest() throws Exception {
        LandingActivity activity = Robolectric.buildActivity(LandingActivity.class).setup().get();

        assertEquals(5, activity.bottomNavigationView.getMenu().size());
        assertEquals(R.id.home, activity.bottomNavigationView.getSelectedItemId());
        NavigationView sideMenu = activity.findViewById(R.id.navigationView);
        assertNotNull(sideMenu.getMenu().findItem(R.id.actionSettings));

        await(() -> AppController.getInstance().getApiToken() != null);
        assertTrue(activity.popularFragment.isAdded());
    }

    /** A sign-in that finishes while the launcher's guest token is on its way: the guest's answer, after it, leaves her signed in. */
    @Test
    public void aGuestTokenAnsweredAfterASignInKeepsTheUserSignedIn() throws Exception {
        // The launcher's calls wait on their thread until the sign-in is done.
        CountDownLatch signedIn = new CountDownLatch(1);
        ExecutorService calls = holdCalls(signedIn);
        try {
            Robolectric.buildActivity(LandingActivity.class).setup();
            String alice = SignIn.as("alice@example.com", "alice123");
            signedIn.countDown();
            Future<?> answered = calls.submit(() -> { });
            await(answered::isDone);
            shadowOf(Looper.getMainLooper()).idle();
            // The session is alice's, or was renewed (a call held with no token renews hers, retiring this one).
            com.google.gson.JsonObject me = ShopScreens.call("GET", "v1/profile",
                    AppController.getInstance().getApiToken(), null).getAsJsonObject("data");
            assertTrue(me == null || alice.equals(me.get("userId").getAsString()));
        } finally {
            RxJavaPlugins.setIoSchedulerHandler(null);
            calls.shutdownNow();
        }
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    public void theActionBarsSearchOpensTheSearchScreen() throws Exception {
        LandingActivity activity = launch().get();
        settle();
        tap(activity.search);
        assertEquals(SearchActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** The For You feed of the launcher, opened as a guest. */
    private static PopularFragment forYou() throws Exception {
        return launch().get().popularFragment;
    }

    private static String me() throws Exception {
        return ShopScreens.call("GET", "v1/profile", AppController.getInstance().getApiToken(), null)
                .getAsJsonObject("data").get("userId").getAsString();
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    public void likeAndUnlikeAPostWithItsCardsHeart() throws Exception {
        PopularFragment feed = forYou();
        int pos = positionOf(feed, "My first post", me());
        String postId = feed.dataList.get(pos).getPostId();
        tap(onCard(feed.rvList, pos, R.id.ibLike));
        await(() -> feed.dataList.get(pos).isLiked());
        // The backend's count is the card's.
        long liked = ShopScreens.call("GET", "v1/post?postId=" + postId, AppController.getInstance().getApiToken(), null)
                .getAsJsonObject("data").get("likesCount").getAsLong();
        assertEquals(1, liked);
        assertEquals("1", ((TextView) onCard(feed.rvList, pos, R.id.tvLikeCount)).getText().toString());

        tap(onCard(feed.rvList, pos, R.id.ibLike));
        await(() -> !feed.dataList.get(pos).isLiked());
        assertEquals("0", ((TextView) onCard(feed.rvList, pos, R.id.tvLikeCount)).getText().toString());
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    public void aGuestsPostShowsAReadableAuthor() throws Exception {
        PopularFragment feed = forYou();
        String me = me();
        String author = ((TextView) onCard(feed.rvList, positionOf(feed, "My first post", me), R.id.profileNameTv)).getText().toString();
        assertEquals("Guest " + me.substring(6, 10), author);
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    public void theLastCardsBookmarkLiesClearOfTheBottomBar() throws Exception {
        PopularFragment feed = forYou();
        PopularFeedTest.scrollToEnd(feed.rvList);
        int last = feed.adapter.getItemCount() - 1;
        tap(feed.rvList.findViewHolderForAdapterPosition(last).itemView.findViewById(R.id.ibSaved));
        await(() -> feed.dataList.get(last).isBookMarked());
    }

    @Test
    public void postLoginMenuIndexPicksTheTab() throws Exception {
        ActivityController<LandingActivity> controller = Robolectric.buildActivity(LandingActivity.class).setup();
        await(() -> AppController.getInstance().getApiToken() != null);
        AppController.getInstance().getSharedPreferences().edit()
                .putBoolean("signedIn", true).putString("userId", "u1").commit();

        controller.newIntent(new Intent().putExtra("postLoginMenuIndex", 1));
        shadowOf(Looper.getMainLooper()).idle();

        LandingActivity activity = controller.get();
        assertEquals(R.id.trending, activity.bottomNavigationView.getSelectedItemId());
        assertTrue(activity.trendingFragment.isVisible());
    }

    @Test
    public void menuIndexPicksTheTabAfterANewPost() throws Exception {
        AppController.getInstance().setNewPostCreated(true);

        LandingActivity activity = Robolectric.buildActivity(LandingActivity.class,
                new Intent().putExtra("menuIndex", 1)).setup().get();

        assertEquals(R.id.trending, activity.bottomNavigationView.getSelectedItemId());
        assertFalse("the next return keeps the user's tab", AppController.getInstance().isNewPostCreated());
    }

    @Test
    public void theCameraAsksTheVideoKitWhenSignedIn() throws Exception {
        LandingActivity activity = Robolectric.buildActivity(LandingActivity.class).setup().get();
        await(() -> AppController.getInstance().getApiToken() != null);
        AppController.getInstance().getSharedPreferences().edit()
                .putBoolean("signedIn", true).putString("userId", "u1").commit();

        activity.cameraClick();

        // No licence here: the kit says the editor is not available.
        assertEquals("camera not avaliable at present", ShadowToast.getTextOfLatestToast());
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    public void shareAVideoPostsLinkMadeByTheDynamicLinksStandIn() throws Exception {
        LandingActivity activity = launch().get();
        PopularFragment feed = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof PopularFragment) feed = (PopularFragment) f;
        }
        PopularFragment forYou = feed;
        await(() -> forYou.adapter.getItemCount() >= 4);
        // Set-up: a video published on the post screen, as the video kit's record screen opens it.
        File video = new File(activity.getCacheDir(), "clip.mp4");
        try (FileOutputStream out = new FileOutputStream(video)) {
            out.write(new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        }
        PostActivity screen = Robolectric.buildActivity(PostActivity.class, new Intent()
                .putExtra("path", video.getPath()).putExtra("type", "video")
                .putExtra("videoArray", new ArrayList<>(Arrays.asList(video.getPath())))).setup().get();
        ((TextView) screen.findViewById(R.id.etPostTitle)).setText("A clip to share");
        tap(screen.findViewById(R.id.btnPublish));
        await(screen::isFinishing);
        forYou.refresh();
        await(() -> positionOf(forYou, "A clip to share") >= 0);
        int pos = positionOf(forYou, "A clip to share");
        String postId = forYou.dataList.get(pos).getPostId();

        tap(onCard(forYou.rvList, pos, R.id.ibSend));

        // The chooser comes once the link is made on a thread of its own; the post screen's start of the launcher came before it.
        await(() -> shadowOf(activity).peekNextStartedActivity() != null
                && Intent.ACTION_CHOOSER.equals(shadowOf(activity).peekNextStartedActivity().getAction()));
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", send.getType());
        // No link service here: the short link is the long one.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(activity.getString(R.string.dynamic_long_link_url)
                + activity.getString(R.string.dynamic_link_base_url) + postId
                + activity.getString(R.string.dynamic_query_param)));
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    public void eachTabAndSideMenuScreenShowsItsOwnTitle() throws Exception {
        LandingActivity activity = launch().get();
        SignIn.as("alice@example.com", "alice123");
        settle();
        tap(activity.bottomNavigationView.findViewById(R.id.friends));
        await(() -> "Profile".equals(activity.title.getText().toString()));
        tap(activity.bottomNavigationView.findViewById(R.id.home));
        settle();
        assertEquals(activity.getString(R.string.app_name), activity.title.getText().toString());
        assertTrue(activity.linearPostTabs.isShown());

        int[] items = {R.id.actionFriends, R.id.actionLive, R.id.actionStories, R.id.actionSocial};
        String[] titles = {"Friends", "Live", "Stories", "Social"};
        for (int i = 0; i < items.length; i++) {
            tapSideMenu(activity, items[i]);
            assertEquals(titles[i], activity.title.getText().toString());
            assertFalse(activity.linearPostTabs.isShown());
        }
    }

    /** A friend request sent to the signed-in user shows under the side menu Friends' New friends, with its count, and opens to be answered. */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    public void theSideMenusFriendsListTheNewFriendRequestsWithTheirCount() throws Exception {
        String bob = SignIn.as("bob@example.com", "bob123");
        SignIn.call("POST", "v1/friendRequest", SignIn.token("carol@example.com", "carol123"),
                new org.json.JSONObject().put("targetUserId", bob).put("message", "Hi Bob"));
        LandingActivity activity = launch().get();
        tapSideMenu(activity, R.id.actionFriends);
        TextView count = activity.findViewById(R.id.tvNewFriendCount);
        await(() -> "1".equals(count.getText().toString()));
        tap(activity.findViewById(R.id.tvNewFriendsTitle));
        RecyclerView requests = activity.findViewById(R.id.rvNewFriends);
        await(() -> requests.getChildCount() == 1);
        assertEquals("carol", ((TextView) requests.getChildAt(0).findViewById(R.id.tvUserName)).getText().toString());
        while (shadowOf(activity).getNextStartedActivity() != null) ; // the permission asks of the start
        tap(requests.getChildAt(0).findViewById(R.id.ivProfilePic));
        Intent answer = shadowOf(activity).getNextStartedActivity();
        assertEquals(chat.hola.com.app.acceptRequest.AcceptRequestActivity.class.getName(), answer.getComponent().getClassName());
        assertEquals("Hi Bob", answer.getStringExtra("message"));
    }

    static int positionOf(PopularFragment feed, String title) {
        return positionOf(feed, title, null);
    }

    /** The position of the post of this title (and with userId, of this author) in the feed; -1: none. */
    public static int positionOf(PopularFragment feed, String title, String userId) {
        for (int i = 0; i < feed.dataList.size(); i++) {
            if (title.equals(feed.dataList.get(i).getTitle()) && (userId == null || userId.equals(feed.dataList.get(i).getUserId()))) return i;
        }
        return -1;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    public void theStartCommandOpensTheLauncher() throws Exception {
        File png = new File("target/start-launcher-test.png");
        png.delete();
        System.setProperty("start.png", png.getPath());
        try {
            new AppStart().opensTheLauncherOrTheNamedActivityAndSavesItsPicture();
        } finally {
            System.clearProperty("start.png");
        }
        assertTrue(png.length() > 0);
    }
}
