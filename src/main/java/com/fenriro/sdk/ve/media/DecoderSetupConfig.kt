package com.fenriro.sdk.ve.media

/**
 * @property isTextureOutput allows externally check by format string whether it should
 * be processed via open-gl context or via byte-buffer
 */
data class DecoderSetupConfig(
    val isTextureOutput: (format: String) -> Boolean,

    val shouldProcessArEffects: Boolean
)
