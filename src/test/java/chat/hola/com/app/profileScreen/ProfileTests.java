package chat.hola.com.app.profileScreen;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import chat.hola.com.app.AppController;
import chat.hola.com.app.Tap;
import chat.hola.com.app.authentication.login.SignIn;
import chat.hola.com.app.home.LandingActivity;
import chat.hola.com.app.home.profile.ProfileFragment;

import com.lanrato.app.R;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * What the profile part's tests share: the app's start (LandingActivity, which fetches the guest
 * session from the backend stand-in), waiting for the stand-in's answers, and taps.
 */
public final class ProfileTests {
    private ProfileTests() {
    }

    /**
     * Starts the app from its launcher and waits for its session; signedIn: alice signs in through
     * the app's own sign-in (SignIn), else a guest.
     */
    public static LandingActivity start(boolean signedIn) throws Exception {
        launcher = Robolectric.buildActivity(LandingActivity.class).setup();
        await(() -> AppController.getInstance().getApiToken() != null);
        if (signedIn) SignIn.as("alice@example.com", "alice123");
        return launcher.get();
    }

    private static org.robolectric.android.controller.ActivityController<LandingActivity> launcher;

    /** The launcher (start's) back at the front, as when a screen opened over it closes. */
    public static void backToLauncher() {
        launcher.pause().stop().restart().start().resume();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the home's Profile tab and waits for the signed-in user's profile there; the tab's view. */
    public static View profileTab(LandingActivity landing) throws InterruptedException {
        click(landing.bottomNavigationView.findViewById(R.id.friends));
        ProfileFragment[] tab = new ProfileFragment[1];
        await(() -> {
            for (Fragment f : landing.getSupportFragmentManager().getFragments()) {
                if (f instanceof ProfileFragment) tab[0] = (ProfileFragment) f;
            }
            return tab[0] != null && tab[0].getView() != null
                    && ((TextView) tab[0].getView().findViewById(R.id.tvUserName)).length() > 0;
        });
        return tab[0].getView();
    }

    /** Taps the Profile tab's menu button (tab: profileTab's view); the menu's view. */
    public static View menu(LandingActivity landing, View tab) {
        click(tab.findViewById(R.id.faButton));
        return profileMenu(landing);
    }

    /** The Profile tab's menu's view, or null while it is not open. */
    public static View profileMenu(LandingActivity landing) {
        for (Fragment f : landing.getSupportFragmentManager().getFragments()) {
            if (f instanceof ProfileFragment) {
                return f.getChildFragmentManager().findFragmentByTag("profileMenu").getView();
            }
        }
        return null;
    }

    /** The screen that the last tap started, or null. */
    public static Intent opened() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Runs the main looper until the condition holds (the stand-in answers on its own threads). */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Taps the screen's Back, which stands first at its top, and checks that the screen closes. */
    public static void back(android.app.Activity screen, View back) {
        int[] at = new int[2];
        int[] top = new int[2];
        back.getLocationInWindow(at);
        screen.findViewById(android.R.id.content).getLocationInWindow(top);
        assertTrue("Back is not at the top", at[1] == top[1]);
        click(back);
        assertTrue(screen.isFinishing());
    }

    /** The list's row at the position, once the list has laid it out (it fills after the stand-in answers). */
    public static View row(androidx.recyclerview.widget.RecyclerView list, int position) {
        for (int i = 0; i < 400 && list.findViewHolderForAdapterPosition(position) == null; i++) {
            java.util.concurrent.locks.LockSupport.parkNanos(20_000_000L);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the tab row's tab (its index) and waits until its pager has scrolled there (frames drawn while the clock runs). */
    public static void tab(View tabs, androidx.viewpager.widget.ViewPager pager, int index) {
        click(((android.view.ViewGroup) ((android.view.ViewGroup) tabs).getChildAt(0)).getChildAt(index));
        View root = pager.getRootView();
        android.graphics.Canvas frame = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(
                root.getWidth(), root.getHeight(), android.graphics.Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 100 && pager.getScrollX() != index * (pager.getWidth() + pager.getPageMargin()); i++) {
            root.draw(frame);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    /** A tap as a finger's (Tap), once the screen has drawn the view as the last change left it. */
    public static void click(View view) {
        for (int i = 0; i < 30 && (view.getWidth() == 0 || view.getHeight() == 0); i++) {
            java.util.concurrent.locks.LockSupport.parkNanos(20_000_000L);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        Tap.tap(view);
    }
}
