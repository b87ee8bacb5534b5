/*
 * Checks that the application Robolectric starts is the AppController singleton with its injected
 * fields set. It then runs AppStart's single test by hand, with system properties that name the
 * coming-soon screen and a separate picture file.
 */
package chat.hola.com.app;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import chat.hola.com.app.Activities.CommingsoonActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/** The start command's path: AppController up with its Dagger graph, a named activity open, its picture saved. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class AppStartTest {

    @Test
    public void theAppStartsWithItsGraphAndOpensANamedActivity() throws Exception {
        AppController app = (AppController) RuntimeEnvironment.getApplication();
        assertSame(app, AppController.getInstance());
        assertNotNull(app.typefaceManager);
        assertNotNull(app.sessionApiCall);

        File png = new File("target/start-test.png");
        // Deleting first means the final length check passes only if this run wrote the file,
        // since a missing file's length is 0.
        png.delete();
        System.setProperty("start.activity", CommingsoonActivity.class.getName());
        System.setProperty("start.png", png.getPath());
        // AppStart is not run by JUnit here, so its class setup and teardown are called directly.
        AppStart.startBackend();
        try {
            new AppStart().opensTheLauncherOrTheNamedActivityAndSavesItsPicture();
        } finally {
            // The finally block stops the servers and clears both properties even when the run
            // fails, so later runs in the same JVM fall back to the launcher and the default
            // picture path.
            AppStart.stopBackend();
            System.clearProperty("start.activity");
            System.clearProperty("start.png");
        }
        assertTrue(png.length() > 0);
    }
}
