package com.fenriro.sdk.core.data

/**
 * Which audio to load: music tracks, sound effects, or both.
 */
enum class TrackType {
    ALL,
    TRACK,
    EFFECT
}
