/* Stand-in for the face-AR effect player native SDK (not served by any registry): called members only, no native code; nothing is drawn or tracked. */
package com.fenriro.sdk.effect_player;

/** The loaded effect; its script is not run here. */
public class Effect {
    private final String url;

    public Effect(String url) {
        this.url = url;
    }

    public String url() {
        return url;
    }

    public void callJsMethod(String method, String params) {
    }
}
