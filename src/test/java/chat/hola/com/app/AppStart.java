package chat.hola.com.app;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;


import backend.BackendServer;
import gsserver.GsServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/**
 * The start command (see README): with the backend stand-in running on this machine, boots the app
 * on Robolectric through its manifest and application class, opens the launcher activity, or the
 * one named by -Dstart.activity with the extras of -Dstart.extras (key=value,key=value; whole
 * numbers and true/false are typed; -Dstart.user=EMAIL:PASSWORD signs that user in first), and saves a picture of its window as target/screen.png (or
 * -Dstart.png). Not named *Test: mvn test runs it through AppStartTest.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class AppStart {
    private static BackendServer backend;
    private static GsServer gs;
    private static MqttBroker broker;

    @BeforeClass
    public static void startBackend() throws Exception {
        broker = MqttBroker.start();
        backend = BackendServer.start(0);
        gs = GsServer.start(0);
    }

    @AfterClass
    public static void stopBackend() throws Exception {
        backend.stop();
        gs.stop();
        broker.stop();
    }

    @Test
    public void opensTheLauncherOrTheNamedActivityAndSavesItsPicture() throws Exception {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        String named = System.getProperty("start.activity", "");
        if (named.isEmpty()) {
            intent.addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.lanrato.app");
            List<ResolveInfo> launchers = RuntimeEnvironment.getApplication()
                    .getPackageManager().queryIntentActivities(intent, 0);
            assertTrue("the manifest names no launcher activity", !launchers.isEmpty());
            named = launchers.get(0).activityInfo.name;
        }
        intent.setComponent(new ComponentName("com.lanrato.app", named));
        for (String pair : System.getProperty("start.extras", "").split(",")) {
            int eq = pair.indexOf('=');
            if (eq <= 0) continue;
            String key = pair.substring(0, eq), value = pair.substring(eq + 1);
            if (value.matches("-?\\d+")) intent.putExtra(key, Integer.parseInt(value));
            else if (value.equals("true") || value.equals("false")) intent.putExtra(key, Boolean.parseBoolean(value));
            else intent.putExtra(key, value);
        }
        // -Dstart.user=EMAIL:PASSWORD signs a user of the stand-in in first (the account screens).
        String user = System.getProperty("start.user", "");
        if (user.indexOf(':') > 0) {
            chat.hola.com.app.authentication.login.SignIn.as(user.substring(0, user.indexOf(':')),
                    user.substring(user.indexOf(':') + 1));
        }
        // -Dstart.signIn=true: the backend session's user signs in and joins the broker first.
        boolean signIn = Boolean.getBoolean("start.signIn");
        if (signIn) ChatTestSession.signIn();
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(named);
        if (!System.getProperty("start.activity", "").isEmpty()) {
            // A named screen opens on the session that the launcher gets at the app's start.
            Robolectric.buildActivity(chat.hola.com.app.home.LandingActivity.class).setup();
            for (int i = 0; i < 400 && AppController.getInstance().getApiToken() == null; i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
            }
        }
        org.robolectric.android.controller.ActivityController<? extends Activity> controller =
                Robolectric.buildActivity(type, intent).setup();
        // A tab named after a sign-in reaches the running launcher as a new intent.
        if (intent.hasExtra("postLoginMenuIndex")) controller.newIntent(intent);
        Activity activity = controller.get();
        ShadowLooper.idleMainLooper();
        // The screen's first replies from the stand-in (a feed's posts) arrive before the picture.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }

        View window = activity.getWindow().getDecorView();
        assertNotNull(window);
        Bitmap picture = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(picture));
        File png = new File(System.getProperty("start.png", "target/screen.png"));
        png.getAbsoluteFile().getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        assertTrue(png.length() > 0);
    }
}
