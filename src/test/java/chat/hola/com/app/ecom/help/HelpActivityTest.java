package chat.hola.com.app.ecom.help;

import static chat.hola.com.app.ecom.ShopScreens.await;
import static chat.hola.com.app.ecom.ShopScreens.layOut;
import static chat.hola.com.app.Tap.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;

import chat.hola.com.app.ecom.ShopScreens;
import chat.hola.com.app.ecom.help.helpsubcategory.HelpSubCatActivity;

import com.lanrato.app.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Help, as the home's side menu opens it: the topics from the shop, and a topic's answer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class HelpActivityTest {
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
    public void helpTopicsAndSubTopics() throws Exception {
        ShopScreens.signIn();
        HelpActivity activity = Robolectric.buildActivity(HelpActivity.class).setup().get();
        RecyclerView topics = activity.findViewById(R.id.helpRv);
        await(() -> topics.getAdapter().getItemCount() > 0 && topics.getChildCount() > 0);
        TextView first = (TextView) topics.getChildAt(0);
        tap(first);

        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(HelpSubCatActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(first.getText().toString(), opened.getStringExtra("title"));
        HelpSubCatActivity subTopics = Robolectric.buildActivity(HelpSubCatActivity.class, opened).setup().get();
        RecyclerView answers = subTopics.findViewById(R.id.recyclerHelpIndex);
        layOut(answers);
        TextView answer = answers.getChildAt(0).findViewById(android.R.id.text2);
        assertEquals(false, answer.getText().toString().isEmpty());
    }
}
