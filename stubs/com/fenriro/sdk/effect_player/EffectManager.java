/* Stand-in for the face-AR effect player native SDK (not served by any registry): called members only, no native code; nothing is drawn or tracked. */
package com.fenriro.sdk.effect_player;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/** Keeps which effect is loaded and tells the listeners when one becomes active. */
public class EffectManager {
    private final List<EffectActivatedListener> listeners = new ArrayList<>();
    @Nullable
    private Effect current;

    public void load(String url) {
        current = url.isEmpty() ? null : new Effect(url);
        for (EffectActivatedListener l : new ArrayList<>(listeners)) {
            l.onEffectActivated(url);
        }
    }

    public void loadAsync(String url) {
        load(url);
    }

    @Nullable
    public Effect current() {
        return current;
    }

    public void forceCacheReload() {
    }

    public void setEffectSize(int width, int height) {
    }

    public void addEffectActivatedListener(EffectActivatedListener listener) {
        listeners.add(listener);
    }

    public void removeEffectActivatedListener(EffectActivatedListener listener) {
        listeners.remove(listener);
    }
}
