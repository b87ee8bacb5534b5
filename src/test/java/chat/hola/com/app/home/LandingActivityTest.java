package chat.hola.com.app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import backend.BackendServer;

import chat.hola.com.app.AppController;

import com.google.android.material.navigation.NavigationView;
import com.lanrato.app.R;

import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import chat.hola.com.app.AppStart;

import java.io.File;

/**
 * The launcher opens into the home: bottom bar on Home, side menu, and a guest token from the
 * backend; once signed in, postLoginMenuIndex (and menuIndex after a new post) picks the tab and
 * the camera asks the video kit; the start command opens it as the launcher.
 */
@RunWith(RobolectricTestRunner.class)
public class LandingActivityTest {
    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = BackendServer.start(0);
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    public static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void opensIntoTheHomeAsAGuest() throws Exception {
        LandingActivity activity = Robolectric.buildActivity(LandingActivity.class).setup().get();

        assertEquals(5, activity.bottomNavigationView.getMenu().size());
        assertEquals(R.id.home, activity.bottomNavigationView.getSelectedItemId());
        NavigationView sideMenu = activity.findViewById(R.id.navigationView);
        assertNotNull(sideMenu.getMenu().findItem(R.id.actionSettings));

        await(() -> AppController.getInstance().getApiToken() != null);
        assertTrue(activity.popularFragment.isAdded());
    }

    @Test
    public void postLoginMenuIndexPicksTheTab() throws Exception {
        ActivityController<LandingActivity> controller = Robolectric.buildActivity(LandingActivity.class).setup();
        await(() -> AppController.getInstance().getApiToken() != null);
        AppController.getInstance().getSharedPreferences().edit()
                .putBoolean("signedIn", true).putString("userId", "u1").commit();

        controller.newIntent(new Intent().putExtra("postLoginMenuIndex", 1));
        shadowOf(Looper.getMainLooper()).idle();

        LandingActivity activity = controller.get();
        assertEquals(R.id.trending, activity.bottomNavigationView.getSelectedItemId());
        assertTrue(activity.trendingFragment.isVisible());
    }

    @Test
    public void menuIndexPicksTheTabAfterANewPost() throws Exception {
        AppController.getInstance().setNewPostCreated(true);

        LandingActivity activity = Robolectric.buildActivity(LandingActivity.class,
                new Intent().putExtra("menuIndex", 1)).setup().get();

        assertEquals(R.id.trending, activity.bottomNavigationView.getSelectedItemId());
    }

    @Test
    public void theCameraAsksTheVideoKitWhenSignedIn() throws Exception {
        LandingActivity activity = Robolectric.buildActivity(LandingActivity.class).setup().get();
        await(() -> AppController.getInstance().getApiToken() != null);
        AppController.getInstance().getSharedPreferences().edit()
                .putBoolean("signedIn", true).putString("userId", "u1").commit();

        activity.cameraClick();

        // No licence here: the kit says the editor is not available.
        assertEquals("camera not avaliable at present", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareAPostsLinkMadeByTheDynamicLinksStandIn() throws Exception {
        LandingActivity activity = Robolectric.buildActivity(LandingActivity.class).setup().get();

        activity.prepareDynamicLink("post-1");

        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", send.getType());
        // No link service here: the short link is the long one.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(activity.getString(R.string.dynamic_long_link_url)
                + activity.getString(R.string.dynamic_link_base_url) + "post-1"
                + activity.getString(R.string.dynamic_query_param)));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    public void theStartCommandOpensTheLauncher() throws Exception {
        File png = new File("target/start-launcher-test.png");
        png.delete();
        System.setProperty("start.png", png.getPath());
        try {
            new AppStart().opensTheLauncherOrTheNamedActivityAndSavesItsPicture();
        } finally {
            System.clearProperty("start.png");
        }
        assertTrue(png.length() > 0);
    }
}
