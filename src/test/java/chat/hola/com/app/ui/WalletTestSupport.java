package chat.hola.com.app.ui;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import chat.hola.com.app.AppController;
import chat.hola.com.app.home.LandingActivity;
import chat.hola.com.app.home.LandingActivityTest;
import chat.hola.com.app.ui.dashboard.WalletDashboardActivity;

import org.robolectric.Robolectric;

/** The wallet tests' common steps: a signed-in user with the wallet read, and a tap that starts a screen. */
public final class WalletTestSupport {
    public static final String USER = "u1";

    private WalletTestSupport() {
    }

    /** The home gets a session from the backend; the user is then signed in as USER. */
    public static void signIn() throws Exception {
        Robolectric.buildActivity(LandingActivity.class).setup();
        LandingActivityTest.await(() -> AppController.getInstance().getApiToken() != null);
        AppController.getInstance().getSharedPreferences().edit()
                .putBoolean("signedIn", true).putString("userId", USER).putString("userName", "Robin").commit();
    }

    /** The wallet dashboard as the home opens it, once its balance and transactions are read. */
    public static WalletDashboardActivity openWallet() throws Exception {
        WalletDashboardActivity activity = Robolectric.buildActivity(WalletDashboardActivity.class,
                new Intent(AppController.getInstance(), WalletDashboardActivity.class)).setup().get();
        LandingActivityTest.await(() -> activity.findViewById(com.lanrato.app.R.id.rvList) != null
                && ((androidx.recyclerview.widget.RecyclerView) activity.findViewById(com.lanrato.app.R.id.rvList)).getAdapter().getItemCount() > 0);
        return activity;
    }

    /** Taps a view and returns the intent of the screen it started. */
    public static Intent tap(Activity activity, View view) throws Exception {
        // ButterKnife lets one click through and re-enables clicks on the main looper; a looper
        // reset between tests can leave its switch off.
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        chat.hola.com.app.Tap.tap(view);
        // A list row's click comes once its pressed state has shown.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(android.view.ViewConfiguration.getPressedStateDuration()));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        return next;
    }
}
