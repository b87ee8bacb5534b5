/* Stand-in for the face-AR effect player native SDK (not served by any registry): called members only, no native code; nothing is drawn or tracked. */
package com.fenriro.sdk.effect_player;

import java.util.HashMap;

public class InputManager {
    public void onTouchesBegan(HashMap<Long, Touch> touches) {
    }

    public void onTouchesMoved(HashMap<Long, Touch> touches) {
    }

    public void onTouchesEnded(HashMap<Long, Touch> touches) {
    }

    public void onTouchesCancelled(HashMap<Long, Touch> touches) {
    }
}
