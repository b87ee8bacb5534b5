package chat.hola.com.app.profileScreen;

import chat.hola.com.app.Utilities.BioCustomTextView;

import java.util.HashMap;

/* Records the expanded state of each bio text by its key. */
public final class ExpandStateRecorder implements BioCustomTextView.OnExpandStateChangeListener {
    /**
     * This is the caller's map, not a copy, so every recorded change is visible to its owner.
     */
    public final HashMap expandStates;

    public ExpandStateRecorder(HashMap hashMap) {
        this.expandStates = hashMap;
    }

    @Override
    public final void onExpandStateChanged(String key, boolean expanded) {
        // A repeated key replaces its earlier state.
        this.expandStates.put(key, Boolean.valueOf(expanded));
    }
}
