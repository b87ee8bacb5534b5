/*
 * Saves the current video ranges, copied to a list, and the predefined value through the session
 * helper.
 */
package com.fenriro.sdk.veui.ui.trimmer

internal fun saveTrimmerSession(model: VideoTrimmerViewModel) {
    model.editorSessionHelper.saveTrimmerSession(
        model.getCurrentVideoRecordRanges()
            .toList(),
        model.predefined
    )
}
