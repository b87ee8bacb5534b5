/*
 * Adds a computed trackData property that builds a new TrackData from the effect's uuid, title and
 * source uri on every access.
 */
package com.fenriro.android.sdk.ve.timeline.music.domain

import com.fenriro.sdk.core.data.TrackData
import com.fenriro.sdk.veui.domain.effects.EditorMusicEffect

val EditorMusicEffect.trackData: TrackData get() = TrackData(
    this.uuid.uuid,
    this.sourceTitle,
    this.sourceUri
)
