/* Stand-in for the face-AR effect player native SDK (not served by any registry): called members only, no native code; nothing is drawn or tracked. */
package com.fenriro.sdk.effect_player;

import com.fenriro.sdk.recognizer.FaceSearchMode;

public final class EffectPlayerConfiguration {
    public final int fxWidth;
    public final int fxHeight;
    public final NnMode nnEnable;
    public final FaceSearchMode faceSearch;
    public final boolean jsDebuggerEnable;
    public final boolean manualAudio;

    public EffectPlayerConfiguration(int fxWidth, int fxHeight, NnMode nnEnable, FaceSearchMode faceSearch,
                                     boolean jsDebuggerEnable, boolean manualAudio) {
        this.fxWidth = fxWidth;
        this.fxHeight = fxHeight;
        this.nnEnable = nnEnable;
        this.faceSearch = faceSearch;
        this.jsDebuggerEnable = jsDebuggerEnable;
        this.manualAudio = manualAudio;
    }
}
