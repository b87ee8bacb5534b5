package com.fenriro.sdk.core.domain

/**
 * Why the gallery is opened: plain media choice, a background for the background feature, or
 * more media for the trimmer.
 */
enum class OpenGalleryMode {
    NORMAL,
    FEATURE_BACKGROUND,
    ADD_TO_TRIMMER
}
