/*
 * Stores the codec configuration in SharedPreferences by its enum name and falls back to the
 * injected default when no value is stored. Construction copies the stored value into the global
 * CodecConfiguration.configuration. setCodecConfiguration only writes to preferences and does not
 * update that global.
 */
package com.fenriro.sdk.ve.data

import android.content.SharedPreferences
import com.fenriro.sdk.core.data.SettingsProvider
import com.fenriro.sdk.core.ext.get
import com.fenriro.sdk.core.ext.put
import com.fenriro.sdk.core.media.CodecConfiguration

class EditorSettingsProvider(
    private val sharedPrefs: SharedPreferences,
    private val defaultCodecConfig: CodecConfiguration
) : SettingsProvider {

    companion object {
        const val KEY_CODEC_CONFIG = "KEY_CODEC_CONFIG"
    }

    init {
        CodecConfiguration.Companion.configuration = getCodecConfiguration()
    }

    /**
     * valueOf throws IllegalArgumentException if the stored string does not match a constant name.
     */
    override fun getCodecConfiguration(): CodecConfiguration =
        CodecConfiguration.valueOf(sharedPrefs.get(KEY_CODEC_CONFIG, defaultCodecConfig.name))

    override fun setCodecConfiguration(configuration: CodecConfiguration) {
        sharedPrefs.put(KEY_CODEC_CONFIG, configuration.name)
    }

    /**
     * Reads the global value, not preferences; any configuration other than HEVC counts as encoder
     * fallback.
     */
    override fun isEncoderFallback(): Boolean = CodecConfiguration.configuration != CodecConfiguration.HEVC
}
