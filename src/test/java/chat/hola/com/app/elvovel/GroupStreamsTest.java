package chat.hola.com.app.elvovel;

import static io.elvovel.gs.GsStandIns.ok;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import com.google.android.material.tabs.TabLayout;
import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;

import chat.hola.com.app.elvovel.groupstreaming.live.GoLiveActivity;
import chat.hola.com.app.elvovel.groupstreaming.streams.GroupStreamsFragment;
import chat.hola.com.app.home.LandingActivity;

import com.lanrato.app.R;

import gsserver.GsServer;

import io.elvovel.groupstreaming.ui.ElvovelUiSdk;
import io.elvovel.gs.Elvovel;
import io.elvovel.gs.GsStandIns;
import io.elvovel.gs.builder.stream.FetchStreamsQuery;
import io.elvovel.gs.builder.stream.StartStreamQuery;
import io.elvovel.gs.builder.user.AddUserQuery;
import io.elvovel.gs.response.stream.FetchStreamsResult;
import io.elvovel.gs.response.user.AddUserResult;

import java.util.ArrayList;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The live tab (StreamsFragment in the home) with its group streams' grid, kept up to date by the
 * realtime events; and going live from it (GoLiveActivity), a title being needed.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupStreamsTest {
    private static BackendServer backend;
    private static GsServer gs;
    private Elvovel elvovel;
    private String me;

    @BeforeClass
    public static void startStandIns() throws Exception {
        GsStandIns.startBroker();
        backend = BackendServer.start(0);
        gs = GsServer.start(0);
    }

    @AfterClass
    public static void stopStandIns() throws Exception {
        gs.stop();
        backend.stop();
        GsStandIns.stopBroker();
    }

    /** A tap, once the last one's debouncing is over (ButterKnife re-enables clicks on the main looper). */
    static void click(android.view.View view) {
        ShadowLooper.idleMainLooper();
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        assertTrue(condition.getAsBoolean());
    }

    static String newUser(Elvovel elvovel, String name) throws InterruptedException {
        return ok(AddUserResult.class, h -> elvovel.addUser(new AddUserQuery.Builder().setUserName(name)
                .setUserIdentifier(name + "." + UUID.randomUUID()).build(), h)).getUserId();
    }

    @Before
    public void signIn() throws Exception {
        elvovel = ElvovelUiSdk.getInstance().getElvovel();
        me = newUser(elvovel, "me");
        ElvovelUiSdk.getInstance().getUserSession().switchUser(me, "me", "me.id", "");
    }

    @Test
    public void theLiveTabShowsTheGroupStreamsAndANewOneAsItStarts() throws Exception {
        LandingActivity activity = Robolectric.buildActivity(LandingActivity.class).setup().get();
        StreamsFragment streamsFragment = new StreamsFragment();
        activity.getSupportFragmentManager().beginTransaction()
                .add(R.id.frameLayout, streamsFragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, ((TabLayout) streamsFragment.getView().findViewById(R.id.tlStreamsTabs)).getTabCount());

        await(() -> grid(streamsFragment) != null && grid(streamsFragment).getAdapter() != null
                && grid(streamsFragment).getAdapter().getItemCount() >= 1);
        RecyclerView rv = grid(streamsFragment);
        int before = rv.getAdapter().getItemCount();
        // The connection opens half a second after the grid; then a stream that starts shows up.
        await(() -> ElvovelUiSdk.getInstance().getElvovel().isConnected());
        Thread.sleep(300);
        String host = newUser(elvovel, "host");
        ok(h -> elvovel.startStream(new StartStreamQuery.Builder().setCreatedBy(host)
                .setStreamDescription("Just started").setMembers(new ArrayList<>()).setPublic(true).build(), h));
        await(() -> rv.getAdapter().getItemCount() == before + 1);
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 2000);
        TextView first = rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvStreamDescription);
        assertEquals("Just started", first.getText().toString());
    }

    /** The grid of the tab's group streams page, once it is made. */
    private static RecyclerView grid(StreamsFragment streamsFragment) {
        for (Fragment f : streamsFragment.getChildFragmentManager().getFragments()) {
            if (f instanceof GroupStreamsFragment && f.getView() != null) return f.getView().findViewById(R.id.rvLiveStreams);
        }
        return null;
    }

    @Test
    public void goingLiveNeedsATitleThenStartsTheStream() throws Exception {
        ActivityController<GoLiveActivity> controller = Robolectric.buildActivity(GoLiveActivity.class,
                new Intent()).setup();
        GoLiveActivity activity = controller.get();
        click(activity.findViewById(R.id.tvGoLive));
        assertEquals(activity.getString(R.string.ism_stream_title_missing), ShadowToast.getTextOfLatestToast());

        ((TextView) activity.findViewById(R.id.etStreamDescription)).setText("Our evening live");
        click(activity.findViewById(R.id.rlPrivate));
        click(activity.findViewById(R.id.tvGoLive));
        await(activity::isFinishing);
        FetchStreamsResult streams = ok(h -> elvovel.fetchStreams(new FetchStreamsQuery.Builder().build(), h));
        FetchStreamsResult.Stream mine = streams.getStreams().get(0);
        assertEquals("Our evening live", mine.getStreamDescription());
        assertEquals(me, mine.getInitiatorId());
        assertTrue(!mine.isPublic());
    }
}
