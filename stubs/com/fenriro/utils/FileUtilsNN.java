/* Stand-in for the face-AR effect player native SDK (not served by any registry): called members only, no native code; nothing is drawn or tracked. */
package com.fenriro.utils;

import android.content.Context;

public final class FileUtilsNN {
    private static Context context;
    private static String resourcesBasePath;

    public static void setContext(Context value) {
        context = value;
    }

    public static void setResourcesBasePath(String path) {
        resourcesBasePath = path;
    }
}
