package chat.hola.com.app.elvovel.groupstreaming.multilive;

import static io.elvovel.gs.GsStandIns.ok;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;

import chat.hola.com.app.AppController;
import chat.hola.com.app.Tap;
import chat.hola.com.app.authentication.login.SignIn;
import chat.hola.com.app.home.LandingActivity;
import chat.hola.com.app.home.LandingActivityTest;
import chat.hola.com.app.elvovel.groupstreaming.live.GoLiveActivity;

import com.lanrato.app.R;

import gsserver.GsServer;

import io.elvovel.groupstreaming.ui.ElvovelUiSdk;
import io.elvovel.gs.Elvovel;
import io.elvovel.gs.builder.member.FetchMembersQuery;
import io.elvovel.gs.builder.stream.FetchStreamsQuery;
import io.elvovel.gs.builder.user.AddUserQuery;
import io.elvovel.gs.response.member.FetchMembersResult;
import io.elvovel.gs.response.stream.FetchStreamsResult;
import io.elvovel.gs.response.user.AddUserResult;

import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Picking the co-hosts of a multi-guest live, then starting it with them. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp-xhdpi")
public class MultiLiveSelectMembersActivityTest {
    /**
     * One instance serves every test in the class; it is started in `startStandIns` and stopped in
     * `stopStandIns`.
     */
    private static BackendServer backend;
    private static GsServer gs;

    @BeforeClass
    public static void startStandIns() throws Exception {
        // The backend is started before the group-stream server, and `stopStandIns` stops them in
        // the reverse order.
        backend = BackendServer.start(0);
        gs = GsServer.start(0);
    }

    @AfterClass
    public static void stopStandIns() {
        gs.stop();
        backend.stop();
    }

    /**
     * Polls at most 400 times: each failed check sleeps 50 ms of real time, so server threads can
     * answer, then advances the main looper by 100 ms so posted and delayed callbacks run. The
     * condition is read once more for the final assert, so a condition still false after about 20
     * seconds fails the test instead of returning quietly.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * Walks every adapter position and needs each one's view holder to be bound, otherwise
     * `itemView` is read from null; callers therefore wait for the last needed holder first. A
     * null result means the row has no follow drawable. The `AssertionError` for an unknown name
     * is what the test relies on to show that a user is not listed.
     */
    private static android.graphics.drawable.Drawable followIcon(RecyclerView users, String name) {
        for (int i = 0; i < users.getAdapter().getItemCount(); i++) {
            View row = users.findViewHolderForAdapterPosition(i).itemView;
            if (name.equals(((android.widget.TextView) row.findViewById(R.id.tvUserName)).getText().toString())) {
                return ((android.widget.ImageView) row.findViewById(R.id.ivFollower)).getDrawable();
            }
        }
        throw new AssertionError(name + " isn't listed");
    }

    @Test
    public void pickedCoHostsGoLiveWithTheHost() throws Exception {
        Elvovel elvovel = ElvovelUiSdk.getInstance().getElvovel();
        // Bob is on the group-stream service too; Alice follows him, and signs in, then opens the
        // live tab, which makes her the SDK's user.
        ok(AddUserResult.class, h -> elvovel.addUser(new AddUserQuery.Builder().setUserName("bob")
                .setUserIdentifier("u-bob").build(), h));
        // Carol is added but never followed, so her row serves as the unfollowed case.
        ok(AddUserResult.class, h -> elvovel.addUser(new AddUserQuery.Builder().setUserName("carol")
                .setUserIdentifier("u-carol").build(), h));
        // The landing screen is set up first, and the wait until the app holds an API token comes
        // before signing in.
        LandingActivity landing = Robolectric.buildActivity(LandingActivity.class).setup().get();
        await(() -> AppController.getInstance().getApiToken() != null);
        SignIn.as("alice@example.com", "alice123");
        // The token is read after `SignIn.as`, so the follow request is sent with the signed-in
        // session.
        SignIn.call("POST", "v1/profile/follow", AppController.getInstance().getApiToken(),
                new org.json.JSONObject().put("followingId", "u-bob"));
        LandingActivityTest.tapSideMenu(landing, R.id.actionLive);
        // The picker is opened only after the SDK session reports a user id.
        await(() -> ElvovelUiSdk.getInstance().getUserSession().getUserId() != null);

        Intent intent = new Intent(AppController.getInstance(), MultiLiveSelectMembersActivity.class)
                .putExtra("streamDescription", "Three of us").putExtra("isPublic", true);
        MultiLiveSelectMembersActivity activity =
                Robolectric.buildActivity(MultiLiveSelectMembersActivity.class, intent).setup().get();
        RecyclerView users = activity.findViewById(R.id.rvUsers);
        // The third row's holder must be bound too, because `followIcon` reads the holder of every
        // row it scans.
        await(() -> users.getAdapter().getItemCount() >= 3 && users.findViewHolderForAdapterPosition(2) != null);
        // The candidates' follow status is the one follow record's: Bob followed, Carol not.
        assertNotNull(followIcon(users, "bob"));
        assertNull(followIcon(users, "carol"));
        // The host herself isn't offered.
        org.junit.Assert.assertThrows(AssertionError.class, () -> followIcon(users, "alice"));

        // None picked: refused.
        Tap.tap(activity.findViewById(R.id.ivNext));
        // A tap on next with an empty selection shows the `ism_select_members` string as a toast
        // rather than starting anything.
        assertEquals(activity.getString(R.string.ism_select_members), ShadowToast.getTextOfLatestToast());

        // A tap on a candidate row, whichever user is first, adds that user to the selected strip.
        Tap.tap(users.findViewHolderForAdapterPosition(0).itemView);
        RecyclerView selected = activity.findViewById(R.id.rvUsersSelected);
        assertEquals(1, selected.getAdapter().getItemCount());
        // The pick's remove mark takes it back.
        await(() -> selected.findViewHolderForAdapterPosition(0) != null);
        Tap.tap(selected.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivRemoveUser));
        assertEquals(0, selected.getAdapter().getItemCount());
        // The candidate is picked again so that exactly one co-host is chosen when next is tapped.
        // The activity finishing marks that the stream was started.
        Tap.tap(users.findViewHolderForAdapterPosition(0).itemView);
        Tap.tap(activity.findViewById(R.id.ivNext));
        await(activity::isFinishing);

        // Reads the first stream the service lists and takes it to be the one just started.
        FetchStreamsResult.Stream stream = ok(FetchStreamsResult.class, h -> elvovel.fetchStreams(
                new FetchStreamsQuery.Builder().build(), h)).getStreams().get(0);
        assertEquals("Three of us", stream.getStreamDescription());
        // Two members: the host plus the one picked candidate.
        assertEquals(2, stream.getMembersCount());
        FetchMembersResult members = ok(h -> elvovel.fetchMembers(new FetchMembersQuery.Builder()
                .setStreamId(stream.getStreamId()).build(), h));
        // The first member listed is expected to be the admin.
        assertTrue(members.getMembers().get(0).isAdmin());
    }

    @Test
    public void aCoHostUnpickedAfterARefreshCanBePickedAgain() throws Exception {
        Elvovel elvovel = ElvovelUiSdk.getInstance().getElvovel();
        // Dora hosts from the SDK's own picker; Erin may co-host.
        String dora = "dora." + UUID.randomUUID();
        String doraId = ok(AddUserResult.class, h -> elvovel.addUser(new AddUserQuery.Builder().setUserName("dora")
                .setUserIdentifier(dora).build(), h)).getUserId();
        ok(AddUserResult.class, h -> elvovel.addUser(new AddUserQuery.Builder().setUserName("erin")
                .setUserIdentifier("erin." + UUID.randomUUID()).build(), h));
        // The SDK session is switched to Dora directly, with no app sign-in, before the SDK's
        // picker is opened.
        ElvovelUiSdk.getInstance().getUserSession().switchUser(doraId, "dora", dora, "");

        io.elvovel.groupstreaming.ui.multilive.MultiLiveSelectMembersActivity activity = Robolectric.buildActivity(
                io.elvovel.groupstreaming.ui.multilive.MultiLiveSelectMembersActivity.class).setup().get();
        RecyclerView users = activity.findViewById(R.id.rvUsers);
        RecyclerView selected = activity.findViewById(R.id.rvUsersSelected);
        android.widget.TextView count = activity.findViewById(R.id.tvMembersCount);
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout refresh = activity.findViewById(R.id.refresh);
        // `SwipeRefreshLayout` keeps its listener in the private `mListener` field. Reading it by
        // reflection lets the test fire a refresh without simulating a swipe gesture.
        java.lang.reflect.Field onRefresh =
                androidx.swiperefreshlayout.widget.SwipeRefreshLayout.class.getDeclaredField("mListener");
        onRefresh.setAccessible(true);
        await(() -> users.getAdapter().getItemCount() >= 1 && users.findViewHolderForAdapterPosition(0) != null);

        Tap.tap(users.findViewHolderForAdapterPosition(0).itemView);
        // The counter reads the members-selected string formatted with 1 after a single pick.
        assertEquals(activity.getString(R.string.ism_members_selected, 1), count.getText().toString());
        // A pull to refresh lists the users afresh, the pick still marked; a tap on its row unpicks it.
        refresh.setRefreshing(true);
        ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) onRefresh.get(refresh)).onRefresh();
        // `setRefreshing(true)` was called before the listener, so this waits until the activity's
        // refresh work turns refreshing off again.
        await(() -> !refresh.isRefreshing());
        // A later tap, not the second half of a double tap.
        ShadowLooper.idleMainLooper(android.view.ViewConfiguration.getDoubleTapTimeout(), TimeUnit.MILLISECONDS);
        Tap.tap(users.findViewHolderForAdapterPosition(0).itemView);
        // A count of 0 shows that the row, though relisted after the refresh, was still recognised
        // as picked and was unpicked.
        assertEquals(activity.getString(R.string.ism_members_selected, 0), count.getText().toString());
        // Another tap picks it again.
        Tap.tap(users.findViewHolderForAdapterPosition(0).itemView);
        assertEquals(activity.getString(R.string.ism_members_selected, 1), count.getText().toString());
        // The strip holds exactly one entry, so picking again did not add a duplicate.
        assertEquals(1, selected.getAdapter().getItemCount());

        // The same after a refresh when the pick is taken back by its remove mark in the strip.
        refresh.setRefreshing(true);
        ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) onRefresh.get(refresh)).onRefresh();
        // The strip's first holder must be bound as well, since the remove mark is tapped in it
        // next.
        await(() -> !refresh.isRefreshing() && selected.findViewHolderForAdapterPosition(0) != null);
        Tap.tap(selected.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivRemoveUser));
        assertEquals(activity.getString(R.string.ism_members_selected, 0), count.getText().toString());
        // The main looper is advanced by the double-tap timeout again, so the next row tap counts
        // as a fresh tap.
        ShadowLooper.idleMainLooper(android.view.ViewConfiguration.getDoubleTapTimeout(), TimeUnit.MILLISECONDS);
        Tap.tap(users.findViewHolderForAdapterPosition(0).itemView);
        // Removing the pick from the strip after a refresh also leaves the row pickable, and the
        // count returns to 1.
        assertEquals(activity.getString(R.string.ism_members_selected, 1), count.getText().toString());
    }

    @Test
    public void leavingThePickerBeforeTheUsersArriveTakesTheirAnswerQuietly() throws Exception {
        SignIn.as("alice@example.com", "alice123");
        Intent intent = new Intent(AppController.getInstance(), MultiLiveSelectMembersActivity.class)
                .putExtra("streamDescription", "Just us").putExtra("isPublic", true);
        // The group-stream stand-in, whose users the list is, answers nothing while it is held: the
        // user leaves before the users come.
        synchronized (gs) {
            ActivityController<MultiLiveSelectMembersActivity> picker =
                    Robolectric.buildActivity(MultiLiveSelectMembersActivity.class, intent).setup();
            Tap.tap(picker.get().findViewById(R.id.ibBack));
            assertTrue(picker.get().isFinishing());
            picker.pause().stop().destroy();
            // Runs whatever the lifecycle calls posted, so the main looper is idle before the
            // monitor is released.
            ShadowLooper.idleMainLooper();
        }
        // The answer comes, posted to the main thread, and runs there.
        for (int i = 0; i < 400 && shadowOf(Looper.getMainLooper()).isIdle(); i++) {
            Thread.sleep(50);
        }
        // Once the monitor is released, the loop waits up to about 20 seconds for the main looper
        // to have work. This assert confirms that the late answer was posted.
        assertFalse(shadowOf(Looper.getMainLooper()).isIdle());
        // What the Rx chain can't hand on goes to the thread's uncaught-exception handler: on a phone,
        // the app's crash.
        Throwable[] crash = new Throwable[1];
        // The thread's own handler is kept so the `finally` block can put it back for later tests.
        Thread.UncaughtExceptionHandler phone = Thread.currentThread().getUncaughtExceptionHandler();
        // A one-element array lets the lambda record the throwable, since a captured local must be
        // effectively final.
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crash[0] = e);
        try {
            ShadowLooper.idleMainLooper();
        } finally {
            Thread.currentThread().setUncaughtExceptionHandler(phone);
        }
        // Any throwable that reached the handler is rethrown as the test failure, with the
        // recorded throwable as its cause.
        if (crash[0] != null) {
            throw new AssertionError("the app crashed", crash[0]);
        }
    }

    @Test
    public void leavingTheSdksPickerBeforeTheUsersArriveTakesTheirAnswerQuietly() throws Exception {
        Elvovel elvovel = ElvovelUiSdk.getInstance().getElvovel();
        String gil = "gil." + UUID.randomUUID();
        String gilId = ok(AddUserResult.class, h -> elvovel.addUser(new AddUserQuery.Builder().setUserName("gil")
                .setUserIdentifier(gil).build(), h)).getUserId();
        // Gil becomes the SDK's user directly, as Dora does in the refresh test, before the SDK's
        // own picker is opened.
        ElvovelUiSdk.getInstance().getUserSession().switchUser(gilId, "gil", gil, "");
        Intent intent = new Intent(AppController.getInstance(),
                io.elvovel.groupstreaming.ui.multilive.MultiLiveSelectMembersActivity.class)
                .putExtra("streamDescription", "Gil's live").putExtra("isPublic", true);
        // The stand-in answers nothing while it is held: the user leaves before the users come.
        synchronized (gs) {
            ActivityController<io.elvovel.groupstreaming.ui.multilive.MultiLiveSelectMembersActivity> picker =
                    Robolectric.buildActivity(io.elvovel.groupstreaming.ui.multilive.MultiLiveSelectMembersActivity.class,
                            intent).setup();
            Tap.tap(picker.get().findViewById(R.id.ibBack));
            assertTrue(picker.get().isFinishing());
            picker.pause().stop().destroy();
            ShadowLooper.idleMainLooper();
        }
        // The answer comes, posted to the main thread, and runs there.
        for (int i = 0; i < 400 && shadowOf(Looper.getMainLooper()).isIdle(); i++) {
            Thread.sleep(50);
        }
        // This variant installs no handler. After the assert that the answer was posted, it only
        // runs the posted work, so a failure surfaces only if that idle call itself throws.
        assertFalse(shadowOf(Looper.getMainLooper()).isIdle());
        ShadowLooper.idleMainLooper();
    }
}
