/* Stand-in for the face-AR effect player native SDK (not served by any registry): called members only, no native code; nothing is drawn or tracked. */
package com.fenriro.sdk.effect_player;

public final class Touch {
    public final float x;
    public final float y;
    public final long id;

    public Touch(float x, float y, long id) {
        this.x = x;
        this.y = y;
        this.id = id;
    }
}
