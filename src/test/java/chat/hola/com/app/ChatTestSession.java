package chat.hola.com.app;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import chat.hola.com.app.home.LandingActivity;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * What the chat's tests share: the launcher's start, then the sign-in of the backend session's
 * user, who joins the broker as after a sign-in; waiting on the main looper; taps on list rows.
 */
public final class ChatTestSession {
    private ChatTestSession() {
    }

    /** The screens a test opened, closed after it so that none stays on the app's bus. */
    private static final List<ActivityController<?>> opened = new ArrayList<>();

    /** Opens activity with intent (as its caller builds it), to be closed by closeAll. */
    public static <T extends Activity> T open(Class<T> activity, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(activity, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    public static void closeAll() {
        for (int i = opened.size() - 1; i >= 0; i--) {
            ActivityController<?> controller = opened.get(i);
            try {
                controller.pause().stop();
            } catch (RuntimeException alreadyStopped) {
                // finished by the app itself
            }
            try {
                controller.destroy();
            } catch (RuntimeException alreadyDestroyed) {
                // finished by the app itself
            }
            try {
                AppController.getBus().unregister(controller.get());
            } catch (IllegalArgumentException notRegistered) {
                // it left the bus on its own
            }
        }
        opened.clear();
    }

    /** Opens the launcher, signs in as its session's user and waits until the broker has its link's subscriptions. */
    public static ActivityController<LandingActivity> signIn() throws Exception {
        ActivityController<LandingActivity> controller = Robolectric.buildActivity(LandingActivity.class).setup();
        opened.add(controller);
        await(() -> AppController.getInstance().getApiToken() != null);
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("backend.url") + "v1/profile").openConnection();
        c.setRequestProperty("authorization", AppController.getInstance().getApiToken());
        Map<?, ?> profile = new Gson().fromJson(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8), Map.class);
        String userId = (String) ((Map<?, ?>) profile.get("data")).get("userId");
        AppController.getInstance().getSharedPreferences().edit()
                .putBoolean("signedIn", true).putString("userId", userId).commit();
        String message = "Message/" + userId, acknowledgement = "Acknowledgement/" + userId;
        long messages = MqttBroker.subscriptions(message), acknowledgements = MqttBroker.subscriptions(acknowledgement);
        AppController.getInstance().connectMqtt();
        // The subscriptions follow the connection: the broker has taken both of this link's.
        await(() -> MqttBroker.subscriptions(message) > messages
                && MqttBroker.subscriptions(acknowledgement) > acknowledgements);
        return controller;
    }

    public static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    /** A tap (or, long, a long press) on the row at position, as a finger makes it: in through the window (Tap). */
    public static void touch(RecyclerView list, int position, boolean longPress) {
        View row = list.getLayoutManager().findViewByPosition(position);
        if (!longPress) {
            Tap.tap(row);
            return;
        }
        assertTrue("the row is not shown", row.isShown() && row.getWidth() > 0 && row.getHeight() > 0);
        View root = row.getRootView();
        int[] at = new int[2];
        row.getLocationInWindow(at);
        float x = at[0] + row.getWidth() / 2f, y = at[1] + row.getHeight() / 2f;
        assertTrue("the row lies outside its window", x >= 0 && y >= 0 && x < root.getWidth() && y < root.getHeight());
        long down = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        root.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
