package chat.hola.com.app.LanratoCamera;

import static org.junit.Assert.assertTrue;

import backend.BackendServer;

import chat.hola.com.app.AppStart;

import java.io.File;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The start command opens the part's main screens: the tabbed camera, the post screen, the sounds. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class CreateStartCommandTest {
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
    public void theStartCommandOpensTheCameraThePostScreenAndTheSounds() throws Exception {
        String[][] screens = {
                {"chat.hola.com.app.LanratoCamera.tabs.TabCameraActivity", "call=post", "target/start-tab-camera.png"},
                {"chat.hola.com.app.post.PostActivity", "type=image", "target/start-post.png"},
                {"chat.hola.com.app.dublycategory.DubCategoryActivity", "", "target/start-sounds.png"}};
        try {
            for (String[] screen : screens) {
                File png = new File(screen[2]);
                png.delete();
                System.setProperty("start.activity", screen[0]);
                System.setProperty("start.extras", screen[1]);
                System.setProperty("start.png", png.getPath());
                new AppStart().opensTheLauncherOrTheNamedActivityAndSavesItsPicture();
                assertTrue(png.length() > 0);
            }
        } finally {
            System.clearProperty("start.activity");
            System.clearProperty("start.extras");
            System.clearProperty("start.png");
        }
    }
}
