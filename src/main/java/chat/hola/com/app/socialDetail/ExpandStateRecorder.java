/*
 * Records each post's latest expand or collapse state into a map supplied by the caller, keyed by
 * the id that the text view reports.
 */
package chat.hola.com.app.socialDetail;

import chat.hola.com.app.Utilities.PostTitleCustomTextView;

import java.util.HashMap;

public final class ExpandStateRecorder
  implements PostTitleCustomTextView.OnExpandStateChangeListener
{
    public final HashMap expandStates;

    public ExpandStateRecorder(HashMap expandStateMap) {
        this.expandStates = expandStateMap;
    }

    @Override
    public final void onExpandStateChanged(String id, boolean expand) {
        // A repeated id overwrites its earlier value.
        this.expandStates.put(id, expand);
    }
}
