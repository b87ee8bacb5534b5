/* Stand-in for the face-AR effect player native SDK (not served by any registry): called members only, no native code; nothing is drawn or tracked. */
package com.fenriro.sdk.effect_player;

import androidx.annotation.Nullable;

/** Makes players. */
public final class b_2 {
    @Nullable
    public static EffectPlayer a(EffectPlayerConfiguration configuration) {
        return new EffectPlayer.CppProxy();
    }
}
