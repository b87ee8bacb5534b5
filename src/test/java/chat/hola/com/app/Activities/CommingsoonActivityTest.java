/*
 * Opens the coming-soon screen and checks that it shows its animation and that its back button
 * closes it.
 */
package chat.hola.com.app.Activities;

import static chat.hola.com.app.Tap.tap;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.airbnb.lottie.LottieAnimationView;
import com.lanrato.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class CommingsoonActivityTest {

    @Test
    public void showsTheComingSoonScreenAndItsBackButtonCloses() {
        // setup() runs create, start and resume, so the layout is inflated before any view is
        // looked up.
        ActivityController<CommingsoonActivity> controller =
                Robolectric.buildActivity(CommingsoonActivity.class).setup();
        CommingsoonActivity activity = controller.get();

        LottieAnimationView animation = activity.findViewById(R.id.animation_view);
        // A null here means the layout shown has no view with this id.
        assertNotNull(animation);

        tap(activity.findViewById(R.id.ivBack));
        // isFinishing turns true once finish() has been called, so this passes only if the back
        // button's click ends the screen.
        assertTrue(activity.isFinishing());
    }
}
