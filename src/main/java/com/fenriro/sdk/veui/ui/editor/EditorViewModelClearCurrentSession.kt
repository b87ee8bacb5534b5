package com.fenriro.sdk.veui.ui.editor

/** Clearing all previously applied effects and session states if needed */
internal fun EditorViewModel.clearCurrentSessionBody() {
    // Effects are reset only when some exist, but the editor session is cleared in either case.
    if(containEffects()) {
        resetEffects()
    }
    sessionHelper.clearEditorSession()
}
