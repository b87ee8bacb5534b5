package com.fenriro.sdk.veui.ui.widget.timeline

import android.view.View
import com.fenriro.sdk.veui.R

/**
 * The mode is kept in the view tag, and as? returns null when the tag holds another type.
 */
var View.effectDragMode: TimelineEffectsContainerView.DragMode?
    /**
     * Drag mode of the view, stored in its tag; null if none is set.
     */
    get() = getTag(R.id.tag_timeline_drag_mode) as? TimelineEffectsContainerView.DragMode
    set(value) {
        setTag(R.id.tag_timeline_drag_mode, value)
    }
