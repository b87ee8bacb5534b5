package com.fenriro.android.sdk.ve.timeline.music.data

/**
 * Interface for timeline music effects actions.
 */
interface MusicEditorActionProvider {

    /**
     * Supplier for [MusicEffectTimelineEditorAction] to use in timeline.
     *
     * @return list of actions.
     */
    fun provide(): List<MusicEffectTimelineEditorAction>

}
