/*
 * Robolectric tests of the story preview against a local backend. The first test builds a two-post
 * StoryData from JSON and steps through it with the skip and reverse controls, checking whether
 * the image or the video view shows, until a skip past the last post finishes the activity. The
 * second test records one more view than a page holds through the API, opens the owner's preview,
 * and drags the viewers list with synthetic touch events so that it loads and shows the second
 * page. Taps go through Tap.tap and then drain the main looper, and each drag step ends with
 * settle.
 */
package chat.hola.com.app.preview;

import static chat.hola.com.app.home.LandingActivityTest.await;
import static chat.hola.com.app.home.LandingActivityTest.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import backend.BackendServer;

import chat.hola.com.app.AppController;
import chat.hola.com.app.Tap;
import chat.hola.com.app.authentication.login.SignIn;
import chat.hola.com.app.home.stories.model.StoryData;

import com.google.gson.Gson;
import com.lanrato.app.R;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class PreviewActivityTest {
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
    public void playsAUsersStoriesOneAfterAnotherThenCloses() {
        // Post type 0 shows in the image view and type 1 in the video view, as the visibility
        // checks below expect.
        StoryData story = new Gson().fromJson("{\"userName\":\"ana\",\"posts\":["
                + "{\"type\":0,\"timestamp\":" + System.currentTimeMillis() + "},"
                + "{\"type\":1,\"urlPath\":\"file:///story.mp4\",\"timestamp\":" + System.currentTimeMillis() + "}]}",
                StoryData.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PreviewActivity.class)
                .putExtra("data", story);
        PreviewActivity activity = Robolectric.buildActivity(PreviewActivity.class, intent).setup().get();

        assertEquals("ana", ((TextView) activity.findViewById(R.id.tvUserName)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.image).getVisibility());

        // Skip moves from the first post to the second, which is a video, and the screen stays
        // open.
        click(activity.findViewById(R.id.skip));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.videoView).getVisibility());
        assertFalse(activity.isFinishing());

        // Reverse goes back to the first post.
        click(activity.findViewById(R.id.reverse));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.image).getVisibility());

        click(activity.findViewById(R.id.skip));
        // After the reverse, the first skip reaches the video and the second goes past the last
        // post, which finishes the activity.
        click(activity.findViewById(R.id.skip));
        assertTrue(activity.isFinishing());
    }

    /** One's own story seen by a page of users and one more: the viewers' list, scrolled to its end, shows the next page under the first. */
    @Test
    public void theViewersListScrolledToItsEndShowsTheNextPage() throws Exception {
        SignIn.as("alice@example.com", "alice123");
        String token = AppController.getInstance().getApiToken();
        String storyId = new JSONObject(SignIn.call("POST", "v1/story", token, new JSONObject().put("type", 3).put("text", "Hi")))
                .getJSONObject("data").getString("id");
        // Twenty guests see it, then Carol.
        for (int i = 0; i < PreviewPresenter.PAGE_SIZE; i++) {
            // Each view comes from a newly signed-in guest, so every iteration adds a distinct
            // viewer.
            String guest = new JSONObject(SignIn.call("POST", "v1/guest/signIn", null, new JSONObject()))
                    .getJSONObject("data").getString("accessToken");
            SignIn.call("POST", "v1/story/view", guest, new JSONObject().put("storyId", storyId));
        }
        SignIn.call("POST", "v1/story/view", SignIn.token("carol@example.com", "carol123"), new JSONObject().put("storyId", storyId));
        // Her story as the Stories tab reads it and plays it: her own.
        StoryData mine = new Gson().fromJson(new JSONObject(SignIn.call("GET", "v1/stories", token, null))
                .getJSONObject("data").getJSONObject("myStory").toString(), StoryData.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PreviewActivity.class)
                .putExtra("data", mine).putExtra("own", true);
        PreviewActivity activity = Robolectric.buildActivity(PreviewActivity.class, intent).setup().get();
        // The count is PAGE_SIZE guests plus Carol: 20 + 1 = 21.
        assertEquals("21", ((TextView) activity.findViewById(R.id.tV_viewCount)).getText().toString());

        click(activity.findViewById(R.id.rL_viewCount));
        ViewerFragment sheet = (ViewerFragment) activity.getSupportFragmentManager().findFragmentByTag("viewers");
        // The first load stops at exactly one page, so the last viewer is not yet in the list.
        await(() -> sheet.getViewerCount() == PreviewPresenter.PAGE_SIZE);
        // Reaching the end of the list should request the next page, which holds only Carol.
        dragToEnd(sheet.listViewer);
        await(() -> sheet.getViewerCount() == PreviewPresenter.PAGE_SIZE + 1);
        // A second drag brings the newly appended row into view.
        dragToEnd(sheet.listViewer);
        // Carol's row follows the first page's twenty, whole inside the window.
        assertEquals(PreviewPresenter.PAGE_SIZE + 1, sheet.listViewer.getAdapter().getItemCount());
        View carol = sheet.listViewer.findViewHolderForAdapterPosition(PreviewPresenter.PAGE_SIZE).itemView;
        assertEquals("carol", ((TextView) carol.findViewById(R.id.tV_userName)).getText().toString());
        Rect seen = new Rect();
        // The row must be fully on screen, meaning its visible rectangle is as tall as the row
        // itself.
        assertTrue(carol.isShown() && carol.getGlobalVisibleRect(seen) && seen.height() == carol.getHeight());
    }

    /** A finger drags the list up, from low in its window to high, until the list's end shows (a sheet rises first). */
    private static void dragToEnd(View list) {
        View root = list.getRootView();
        // The loop stops after ten drags or as soon as the list cannot scroll further down.
        for (int drag = 0; drag < 10 && list.canScrollVertically(1); drag++) {
            int[] at = new int[2];
            int[] rootAt = new int[2];
            list.getLocationOnScreen(at);
            root.getLocationOnScreen(rootAt);
            // x is the list's horizontal centre in the root view's coordinates, since events are
            // sent to the root.
            float x = at[0] - rootAt[0] + list.getWidth() / 2f;
            // The finger goes down at 90% of the window height and is lifted at 10%, which drags
            // the content upward.
            float from = root.getHeight() * 0.9f;
            float to = root.getHeight() * 0.1f;
            long start = SystemClock.uptimeMillis();
            // Events go to the root rather than the list, so the sheet can take the drag and rise
            // first, as it would for a finger.
            root.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, x, from, 0));
            // Forty moves 50 ms apart spread the drag over two seconds, and the release comes 50
            // ms after the last move.
            for (int step = 1; step <= 40; step++) {
                root.dispatchTouchEvent(MotionEvent.obtain(start, start + step * 50, MotionEvent.ACTION_MOVE, x, from + (to - from) * step / 40, 0));
            }
            root.dispatchTouchEvent(MotionEvent.obtain(start, start + 2050, MotionEvent.ACTION_UP, x, to, 0));
            settle();
        }
    }

    /** A tap as a finger's, then the main looper runs, as ButterKnife's debounced listeners wait for it. */
    private static void click(View view) {
        Tap.tap(view);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
