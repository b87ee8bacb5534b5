package chat.hola.com.app.preview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import chat.hola.com.app.Tap;
import chat.hola.com.app.home.stories.model.StoryData;

import com.google.gson.Gson;
import com.lanrato.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class PreviewActivityTest {

    @Test
    public void playsAUsersStoriesOneAfterAnotherThenCloses() {
        StoryData story = new Gson().fromJson("{\"userName\":\"ana\",\"posts\":["
                + "{\"type\":0,\"timestamp\":" + System.currentTimeMillis() + "},"
                + "{\"type\":1,\"urlPath\":\"file:///story.mp4\",\"timestamp\":" + System.currentTimeMillis() + "}]}",
                StoryData.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PreviewActivity.class)
                .putExtra("data", story);
        PreviewActivity activity = Robolectric.buildActivity(PreviewActivity.class, intent).setup().get();

        assertEquals("ana", ((TextView) activity.findViewById(R.id.tvUserName)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.image).getVisibility());

        click(activity.findViewById(R.id.skip));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.videoView).getVisibility());
        assertFalse(activity.isFinishing());

        click(activity.findViewById(R.id.reverse));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.image).getVisibility());

        click(activity.findViewById(R.id.skip));
        click(activity.findViewById(R.id.skip));
        assertTrue(activity.isFinishing());
    }

    /** A tap as a finger's, then the main looper runs, as ButterKnife's debounced listeners wait for it. */
    private static void click(View view) {
        Tap.tap(view);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
