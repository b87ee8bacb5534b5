/*
 * Declares reading and replacing the codec configuration, plus an encoder fallback flag.
 */
package com.fenriro.sdk.core.data

import com.fenriro.sdk.core.media.CodecConfiguration

interface SettingsProvider {
    fun getCodecConfiguration(): CodecConfiguration
    fun isEncoderFallback(): Boolean
    fun setCodecConfiguration(configuration: CodecConfiguration)
}
