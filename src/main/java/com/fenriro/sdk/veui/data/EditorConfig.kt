/*
 * Groups the editor, trimmer, slideshow, gallery, text and interaction settings into one immutable
 * value in which every field has a default, so a caller passes only the settings that differ, as
 * named arguments.
 */
package com.fenriro.sdk.veui.data

/**
 * As a data class it gets value equality and copy(). Durations are in milliseconds: the defaults
 * set the total video range to 1000–5000 ms, a trimmer source clip minimum of 2000 ms, and one
 * timeline screen of 10000 ms.
 */
data class EditorConfig(
    val minTotalVideoDurationMs: Long = 1000L,
    val maxTotalVideoDurationMs: Long = 5 * 1000L,
    val maxMediaSources: Int = 50,
    val trimmerSupportsMultiChoice: Boolean = false,
    val trimmerAppearanceThreshold: Long = 0L,
    val trimmerMinSourceVideoDurationMs: Long = 2 * 1000L,
    val trimmerSupportsRotation: Boolean = false,
    val trimmerActionVibrationDurationMs: Long = 5L,
    val trimmerTimelineOneScreenDurationMs: Long = 10 * 1000L,
    val slideShowSourceVideoDurationMs: Long = 3 * 1000L,
    val slideShowFromGalleryAnimationEnabled: Boolean = true,
    val slideShowFromPhotoAnimationEnabled: Boolean = true,
    val editorSupportsTimeEffects: Boolean = false,
    val editorSupportsVisualEffects: Boolean = false,
    val editorSupportsMusicMixer: Boolean = false,
    val editorFenriroColorEffectsAssetsPath: String? = null,
    val gallerySupportsVideo: Boolean = true,
    val gallerySupportsImage: Boolean = true,
    val supportsEditorLinkOnVideo: Boolean = false,
    val textOnVideoMaxSymbols: Int = TEXT_ON_VIDEO_MAX_SYMBOLS_UNSPECIFIED,
    val supportsInteractionQuestion: Boolean = false,
    val supportsInteractionQuiz: Boolean = false,
    val supportsInteractionInterest: Boolean = false,
    val supportsInteractionPoll: Boolean = false,
    val supportsInteractionLinkOnVideo: Boolean = false,
    val stickersApiKey: String = "",
    val supportsTextOnVideo: Boolean = true,
    val showEditorConfig: Boolean = false,
    val supportsTrimRecordedVideo: Boolean = false
)
