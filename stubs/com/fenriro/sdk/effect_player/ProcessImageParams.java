/* Stand-in for the face-AR effect player native SDK (not served by any registry): called members only, no native code; nothing is drawn or tracked. */
package com.fenriro.sdk.effect_player;

import androidx.annotation.Nullable;

import com.fenriro.sdk.types.PixelRect;

import java.util.ArrayList;

public final class ProcessImageParams {
    public final boolean acneProcessing;
    public final ArrayList<PixelRect> acneUserAreas;
    @Nullable
    public final String eyesProcessing;

    public ProcessImageParams(boolean acneProcessing, ArrayList<PixelRect> acneUserAreas, @Nullable String eyesProcessing) {
        this.acneProcessing = acneProcessing;
        this.acneUserAreas = acneUserAreas;
        this.eyesProcessing = eyesProcessing;
    }
}
