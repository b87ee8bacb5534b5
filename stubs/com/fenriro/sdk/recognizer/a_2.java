/* Stand-in for the face-AR effect player native SDK (not served by any registry): called members only, no native code; nothing is drawn or tracked. */
package com.fenriro.sdk.recognizer;

import java.util.ArrayList;

/** Starts and stops the recognizer; here it only keeps whether it was started. */
public final class a_2 {
    private static boolean started;

    public static void a(ArrayList<String> resourcePaths, String clientToken) {
        started = true;
    }

    public static void b() {
        started = false;
    }
}
