package chat.hola.com.app.profileScreen;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import chat.hola.com.app.AppController;
import chat.hola.com.app.home.LandingActivity;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

/**
 * What the profile part's tests share: the app's start (LandingActivity, which fetches the guest
 * session from the backend stand-in), waiting for the stand-in's answers, and taps.
 */
public final class ProfileTests {
    private ProfileTests() {
    }

    /** Starts the app from its launcher and waits for its session; signedIn as a member or a guest. */
    public static void start(boolean signedIn) throws InterruptedException {
        Robolectric.buildActivity(LandingActivity.class).setup();
        await(() -> AppController.getInstance().getApiToken() != null);
        if (signedIn) {
            AppController.getInstance().getSharedPreferences().edit()
                    .putBoolean("signedIn", true).putString("userId", "u1").commit();
        }
    }

    /** Runs the main looper until the condition holds (the stand-in answers on its own threads). */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    /** A tap, then the main looper runs, as ButterKnife's debounced listeners wait for it. */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
