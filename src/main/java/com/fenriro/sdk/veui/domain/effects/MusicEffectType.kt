/*
 * Tags each EditorMusicEffect as either a track or a voice clip.
 */
package com.fenriro.sdk.veui.domain.effects

enum class MusicEffectType {
    TRACK,
    VOICE
}
