/*
 * Stores each expand or collapse reported by a BioCustomTextView in the supplied map, under the
 * view's string key.
 */
package chat.hola.com.app.home.profile;

import chat.hola.com.app.Utilities.BioCustomTextView;

import java.util.HashMap;

public final class ExpandStateRecorder implements BioCustomTextView.OnExpandStateChangeListener {

    public final HashMap expandStates;

    public ExpandStateRecorder(HashMap hashMap) {
        // The map is held by reference, so the caller reads updates directly.
        this.expandStates = hashMap;
    }

    @Override
    public final void onExpandStateChanged(String key, boolean expanded) {
        // A repeated key overwrites its earlier state.
        this.expandStates.put(key, Boolean.valueOf(expanded));
    }
}
