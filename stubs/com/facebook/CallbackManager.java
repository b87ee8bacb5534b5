// Stand-in for the Facebook SDK's CallbackManager. The stand-in dialogs start no Facebook
// activity, so no activity result is theirs to take.
package com.facebook;

import android.content.Intent;

public class CallbackManager {

    private CallbackManager() {
    }

    /** Returns whether a Facebook dialog took the result: never, here. */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    public static class Factory {
        public static CallbackManager create() {
            return new CallbackManager();
        }
    }
}
