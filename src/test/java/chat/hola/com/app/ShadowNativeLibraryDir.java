/*
 * Stand-in for a device property: the app's native library directory, which a phone's package
 * manager fills in and Robolectric leaves empty. The video kit's FFmpeg wrapper reads it when
 * Koin starts the kit (robolectric.properties registers this shadow for every test).
 */
package chat.hola.com.app;

import android.content.pm.ApplicationInfo;

import java.io.File;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowLoadedApk;
import org.robolectric.util.ReflectionHelpers;

@Implements(className = "android.app.LoadedApk", isInAndroidSdk = false)
public class ShadowNativeLibraryDir extends ShadowLoadedApk {
    @RealObject
    private Object loadedApk;

    @Implementation
    protected ApplicationInfo getApplicationInfo() {
        ApplicationInfo info = ReflectionHelpers.getField(loadedApk, "mApplicationInfo");
        if (info != null && info.nativeLibraryDir == null) {
            info.nativeLibraryDir = new File(info.dataDir, "lib").getPath();
        }
        return info;
    }
}
