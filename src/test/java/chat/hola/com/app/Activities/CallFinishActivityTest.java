package chat.hola.com.app.Activities;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The call-finished screen marks the app as killed and closes at once. */
@RunWith(RobolectricTestRunner.class)
public class CallFinishActivityTest {

    @Test
    public void closesAtOnce() {
        CallFinishActivity activity = Robolectric.buildActivity(CallFinishActivity.class).setup().get();

        assertTrue(activity.isFinishing());
    }
}
