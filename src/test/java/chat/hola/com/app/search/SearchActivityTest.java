/*
 * Runs the search screen under Robolectric on a fixed screen size, against one backend shared by
 * all tests of the class. Each test types a query into the search field and polls until the
 * matching tab's list holds the expected number of rows. list() finds that tab's RecyclerView
 * among the activity's attached fragments, and first() takes its first row. Taps are checked
 * through the next intent the activity started: a person row must open the profile with that
 * person's userId, and a hashtag row must open the trending detail. That detail is then built from
 * the same intent so its posts and header can be checked.
 */
package chat.hola.com.app.search;

import static chat.hola.com.app.profileScreen.ProfileTests.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;

import chat.hola.com.app.profileScreen.ProfileActivity;
import chat.hola.com.app.profileScreen.ProfileTests;
import chat.hola.com.app.search.otherSearch.OtherSearchFrag;
import chat.hola.com.app.search.people.PeopleFragment;
import chat.hola.com.app.socialDetail.SocialDetailActivity;
import chat.hola.com.app.trendingDetail.TrendingDetail;

import com.lanrato.app.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Search: people by name (a tap opens the profile), hashtags (a tap opens the trending detail of
 * the tag's posts), and nothing found for an unknown name.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class SearchActivityTest {
    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = BackendServer.start(0);
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    /**
     * Returns the view with this id from the first attached fragment that is an instance of the
     * tab class and already has a view. It returns null while no such fragment has been created,
     * which is why the waits below test for null before reading the adapter.
     */
    private static RecyclerView list(SearchActivity search, Class<? extends Fragment> tab, int id) {
        for (Fragment f : search.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(f) && f.getView() != null) return f.getView().findViewById(id);
        }
        return null;
    }

    private static View first(RecyclerView list) {
        return ProfileTests.row(list, 0);
    }

    @Test
    public void findsPeopleAndOpensTheirProfile() throws Exception {
        ProfileTests.start(true);
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        ((EditText) search.findViewById(R.id.etSearch)).setText("lima");
        // The condition calls list() again on each poll because the fragment may not exist yet
        // when polling starts; the query must yield exactly one person.
        await(() -> list(search, PeopleFragment.class, R.id.peopleRv) != null
                && list(search, PeopleFragment.class, R.id.peopleRv).getAdapter().getItemCount() == 1);

        ProfileTests.click(first(list(search, PeopleFragment.class, R.id.peopleRv)));
        Intent opened = shadowOf(search).getNextStartedActivity();
        assertEquals(ProfileActivity.class.getName(), opened.getComponent().getClassName());
        // The profile intent carries the tapped person's id under the userId extra.
        assertEquals("u-ana", opened.getStringExtra("userId"));

        ((EditText) search.findViewById(R.id.etSearch)).setText("nobody-by-this-name");
        // A query that matches no one empties the same list.
        await(() -> list(search, PeopleFragment.class, R.id.peopleRv).getAdapter().getItemCount() == 0);
        // The fragment at index 0 is taken to be the people tab; its empty view must be visible,
        // and that view's first child must read Nothing found.
        View tab = search.getSupportFragmentManager().getFragments().get(0).getView();
        assertEquals(View.VISIBLE, tab.findViewById(R.id.llEmpty).getVisibility());
        assertEquals("Nothing found", ((TextView) ((android.view.ViewGroup) tab.findViewById(R.id.llEmpty)).getChildAt(0)).getText().toString());
    }

    @Test
    public void aRebuiltSearchStillFindsPeople() throws Exception {
        ProfileTests.start(true);
        // A rotation rebuilds the screen before anything is typed.
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().recreate().get();
        ((EditText) search.findViewById(R.id.etSearch)).setText("lima");
        // recreate() destroys and rebuilds the activity and its fragments, so list() has to find
        // the new fragment instances for the search to be seen.
        await(() -> list(search, PeopleFragment.class, R.id.peopleRv) != null
                && list(search, PeopleFragment.class, R.id.peopleRv).getAdapter().getItemCount() == 1);
    }

    @Test
    public void aHashtagOpensTheTrendingDetailOfItsPosts() throws Exception {
        ProfileTests.start(true);
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        ((EditText) search.findViewById(R.id.etSearch)).setText("foo");
        // The query foo must produce exactly one row in the trending list of the other-search
        // fragment before its tab is selected.
        await(() -> list(search, OtherSearchFrag.class, R.id.trendingRv) != null
                && list(search, OtherSearchFrag.class, R.id.trendingRv).getAdapter().getItemCount() == 1);

        // Its Tags tab.
        ProfileTests.tab(search.findViewById(R.id.tabSearch), search.findViewById(R.id.vpSearch), 2);
        ProfileTests.click(first(list(search, OtherSearchFrag.class, R.id.trendingRv)));
        Intent opened = shadowOf(search).getNextStartedActivity();
        assertEquals(TrendingDetail.class.getName(), opened.getComponent().getClassName());

        // The detail is built from the captured intent, so it receives exactly the extras the
        // search row put in it.
        TrendingDetail detail = Robolectric.buildActivity(TrendingDetail.class, opened).setup().get();
        RecyclerView posts = detail.findViewById(R.id.recyclerTrendingDetail);
        // The tag's posts load asynchronously; two rows are expected, matching the 2 posts
        // subtitle checked below.
        await(() -> posts.getAdapter().getItemCount() == 2);
        assertEquals("#food", ((TextView) detail.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("2 posts", ((TextView) detail.findViewById(R.id.tvSubscribers)).getText().toString());
        // A hashtag's detail keeps the subscribe row hidden.
        assertTrue(detail.findViewById(R.id.llSubscribe).getVisibility() == View.GONE);

        // A tap on the first post's image must open that post's detail with a non-null postId
        // extra.
        ProfileTests.click(first(posts).findViewById(R.id.ivImage));
        Intent post = shadowOf(detail).getNextStartedActivity();
        assertEquals(SocialDetailActivity.class.getName(), post.getComponent().getClassName());
        assertTrue(post.getStringExtra("postId") != null);
    }
}
