package chat.hola.com.app.activities_user;

import static chat.hola.com.app.home.LandingActivityTest.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;

import chat.hola.com.app.authentication.login.SignIn;
import chat.hola.com.app.home.activity.followingTab.FollowingFrag;
import chat.hola.com.app.home.activity.youTab.YouFrag;
import chat.hola.com.app.home.activity.youTab.channelrequesters.ChannelRequestersActivity;

import com.lanrato.app.R;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The user's activity, as the home's side menu opens it: the You tab (and its channel requests
 * row, which opens who asked) and the Following tab.
 */
@RunWith(RobolectricTestRunner.class)
public class UserActivitiesActivityTest {
    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = BackendServer.start(0);
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    /** Lets the clicks' debounce end before the next test resets the main looper. */
    @After
    public void settle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T extends Fragment> T tab(UserActivitiesActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        return null;
    }

    private static int rows(Fragment tab, int list) {
        shadowOf(Looper.getMainLooper()).idle();
        return tab == null || tab.getView() == null ? -1
                : ((RecyclerView) tab.getView().findViewById(list)).getAdapter().getItemCount();
    }

    @Test
    public void showsYouFollowingAndChannelRequests() throws Exception {
        SignIn.as("alice@example.com", "alice123");
        UserActivitiesActivity activity = Robolectric.buildActivity(UserActivitiesActivity.class,
                new Intent().setClassName("com.lanrato.app", UserActivitiesActivity.class.getName())).setup().get();
        await(() -> rows(tab(activity, YouFrag.class), R.id.recyclerYou) == 2);
        YouFrag you = tab(activity, YouFrag.class);
        await(() -> "1 request".equals(((android.widget.TextView) you.getView().findViewById(R.id.tvSubscriptionRequestSubtitle)).getText().toString()));

        activity.mViewPager.setCurrentItem(1);
        await(() -> rows(tab(activity, FollowingFrag.class), R.id.recyclerFollowing) == 1);

        you.getView().findViewById(R.id.rlRequest).performClick();
        Intent toRequesters = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChannelRequestersActivity.class.getName(), toRequesters.getComponent().getClassName());
        ChannelRequestersActivity requesters = Robolectric.buildActivity(ChannelRequestersActivity.class, toRequesters).setup().get();
        await(() -> ((RecyclerView) requesters.findViewById(R.id.rvRequestList)).getAdapter().getItemCount() == 1);
    }
}
