@file:JvmName("EditorConfigKt")

package com.fenriro.sdk.veui.data

/**
 * Whether or not to show the editor's configuration view.
 */
const val SHOW_EDITOR_CONFIG = false

/**
 * Whether or not to enable slideshow animation for images.
 */
const val SLIDESHOW_FROM_PHOTO_ANIMATION_ENABLED = true

/**
 * The gallery slideshow animation flag always equals the photo animation flag, so changing one
 * changes both.
 */
private const val SLIDESHOW_FROM_GALLERY_ANIMATION_ENABLED = SLIDESHOW_FROM_PHOTO_ANIMATION_ENABLED

/**
 * Duration for image sources in slideshow from gallery mode when multiple images are selected.
 */
private const val SLIDESHOW_MULTIPLE_IMAGE_DURATION_MS = 3_000L

/**
 * Whether to support images in Gallery
 */
const val GALLERY_SUPPORTS_IMAGE = true

/**
 * Whether to support videos in Gallery
 */
const val GALLERY_SUPPORTS_VIDEO = true

/**
 * True if the color effects assets path is set, i.e. the editor supports color effects
 */
val EditorConfig.editorSupportsColorEffects: Boolean
    get() = !editorFenriroColorEffectsAssetsPath.isNullOrEmpty()

/**
 * If set - the editor will support at least one interaction effect
 */
val EditorConfig.editorSupportsInteractionEffects: Boolean
    get() = with(this) { supportsInteractionQuestion || supportsInteractionQuiz || supportsInteractionInterest || supportsInteractionPoll }

/**
 * Whether the recorded video can be trimmed.
 */
const val SUPPORTS_TRIM_RECORDED_VIDEO = false

/**
 * Fallback used by the parser when the trimmer section has no "actionVibrationDurationMs" key.
 */
const val TRIMMER_ACTION_VIBRATION_DURATION_MS = 5L

private const val STICKERS_API_KEY = ""

private const val MIN_TOTAL_VIDEO_DURATION_MS = 1000L

private const val MAX_TOTAL_VIDEO_DURATION_MS = 5000L

private const val MIN_SOURCE_VIDEO_DURATION_MS = 2000L

/**
 * The maximum number of media files that user can add to the editor's timeline.
 */
const val MAX_MEDIA_SOURCES = 50

private const val TRIMMER_APPEARANCE_THRESHOLD = 0L

/**
 * Default timeline span per screen when "oneScreenDurationMs" is absent from the trimmer section.
 */
const val TRIMMER_TIMELINE_ONE_SCREEN_DURATION_MS = 10_000L

/**
 * Lower bound applied to the per-screen span: a configured 5 becomes 10.
 */
const val TRIMMER_TIMELINE_MIN_ONE_SCREEN_DURATION_MS = 10L

private const val TRIMMER_SUPPORTS_MULTI_CHOICE = false

const val TRIMMER_SUPPORTS_ROTATION = false

const val KEY_EXPORT_CLEAN_VIDEO = "clean"

private const val SUPPORTS_EDITOR_TIME_EFFECTS = false

private const val SUPPORTS_EDITOR_VISUAL_EFFECTS = false

private const val SUPPORTS_EDITOR_MUSIC_MIXER = false

private const val SUPPORTS_EDITOR_TEXT_ON_VIDEO = true

private const val SUPPORTS_EDITOR_LINK_ON_VIDEO = false

/**
 * Sentinel meaning no limit on text symbols has been specified.
 */
const val TEXT_ON_VIDEO_MAX_SYMBOLS_UNSPECIFIED = -1

private const val SUPPORTS_INTERACTION_QUESTION = false

private const val SUPPORTS_INTERACTION_QUIZ = false

private const val SUPPORTS_INTERACTION_INTEREST = false

private const val SUPPORTS_INTERACTION_POLL = false

private const val SUPPORTS_INTERACTION_LINK_ON_VIDEO = false
