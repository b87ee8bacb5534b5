/* Stand-in for the face-AR effect player native SDK (not served by any registry): called members only, no native code; nothing is drawn or tracked. */
package com.fenriro.sdk.effect_player;

public final class EffectPlayerVersion {
    public static int majorVersion() {
        return 0;
    }

    public static int minorVersion() {
        return 0;
    }
}
