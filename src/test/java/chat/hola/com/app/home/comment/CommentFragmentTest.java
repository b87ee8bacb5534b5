/*
 * Drives the comment screen against a backend server that is started once for the class. The test
 * launches the launcher and finds its For You feed among the activity's fragments. Tapping the
 * first card's ibShare button opens a CommentFragment. It then checks that the list starts empty,
 * that sending text adds one comment and clears the field, and that a blank send followed by a
 * reload still leaves exactly one comment.
 */
package chat.hola.com.app.home.comment;

import static chat.hola.com.app.Tap.tap;
import static chat.hola.com.app.home.LandingActivityTest.await;
import static chat.hola.com.app.home.LandingActivityTest.onCard;
import static chat.hola.com.app.home.LandingActivityTest.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;

import chat.hola.com.app.home.LandingActivity;
import chat.hola.com.app.home.LandingActivityTest;
import chat.hola.com.app.home.popular.PopularFragment;

import com.lanrato.app.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A post's comments, opened from a card of the For You feed: a comment added shows in the list
 * and on the next read; a blank one is not sent.
 */
@RunWith(RobolectricTestRunner.class)
public class CommentFragmentTest {
    /**
     * One server is shared by the whole class: it is started before the first test and stopped
     * after the last, so whatever it stores lasts across the tests here.
     */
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
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    public void readAndAddACommentButNotABlankOne() throws Exception {
        LandingActivity landing = LandingActivityTest.launch().get();
        PopularFragment feed = null;
        // If more than one PopularFragment is attached, the last one wins; if none is attached,
        // feed stays null and the findViewById call below throws.
        for (Fragment f : landing.getSupportFragmentManager().getFragments()) {
            if (f instanceof PopularFragment) feed = (PopularFragment) f;
        }
        RecyclerView cards = feed.getView().findViewById(R.id.rvList);
        // At least four bound cards are needed so that card 0 exists to tap.
        await(() -> cards.getAdapter().getItemCount() >= 4);

        tap(onCard(cards, 0, R.id.ibShare));
        CommentFragment comments = null;
        for (Fragment f : landing.getSupportFragmentManager().getFragments()) {
            if (f instanceof CommentFragment) comments = (CommentFragment) f;
        }
        assertNotNull(comments);
        // The lambdas passed to await need an effectively final variable, and comments is
        // reassigned in the loop above.
        CommentFragment screen = comments;
        // The first load must end before the size check, or a size of 0 would only mean the list
        // had not loaded yet.
        await(() -> !screen.swipeRefresh.isRefreshing());
        assertEquals(0, screen.comments.size());

        screen.etComment.setText("Lovely light");
        settle();
        tap(screen.getView().findViewById(R.id.ibSend));
        await(() -> screen.comments.size() == 1);
        // A send that went through empties the field.
        assertEquals("", screen.etComment.getText().toString());

        screen.etComment.setText("   ");
        tap(screen.getView().findViewById(R.id.ibSend));
        // Reloading and waiting for the refresh to end makes the checks below read the list as
        // loaded again. A comment of three spaces must not have added a second entry.
        screen.reload();
        await(() -> !screen.swipeRefresh.isRefreshing());
        assertEquals(1, screen.comments.size());
        assertEquals("Lovely light", screen.comments.get(0).getComment());
        // The adapter's count must agree with the backing list.
        assertEquals(1, screen.adapter.getItemCount());
    }
}
