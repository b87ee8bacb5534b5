/*
 * Builds the ordered list of actions offered on the music timeline: add track, add voice
 * recording, an optional Effects entry, edit and delete.
 */
package com.fenriro.android.sdk.ve.timeline.music.data

import com.fenriro.sdk.ve.effects.EditorEffects

class DefaultMusicEditorActionProvider constructor(
    private val editorEffects: EditorEffects
) : MusicEditorActionProvider {

    override fun provide(): List<MusicEffectTimelineEditorAction> {
        return arrayListOf<MusicEffectTimelineEditorAction>().apply {
            add(MusicEffectTimelineEditorAction.AddTrack())
            add(MusicEffectTimelineEditorAction.AddVoiceRecording())
            // Effects is offered only when the equalizer from EditorEffects is non-empty, so the
            // list holds four or five actions.
            if(!editorEffects.equalizer.isEmpty()) {
                add(MusicEffectTimelineEditorAction.Effects())
            }
            add(MusicEffectTimelineEditorAction.Edit())
            add(MusicEffectTimelineEditorAction.Delete())
        }
    }
}
