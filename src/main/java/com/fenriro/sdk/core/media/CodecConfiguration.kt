/*
 * Lists codec configurations, each limiting which CodecType values are offered, with one shared
 * current choice that starts at HEVC and can fall back only once.
 */
package com.fenriro.sdk.core.media

enum class CodecConfiguration {
    HEVC,
    AVC_PROFILES,
    BASELINE;

    companion object {
        @JvmStatic
        var configuration = HEVC

        @JvmStatic
        fun switchToFallback(): Boolean {
            // Only HEVC moves to AVC_PROFILES and returns true; any other state returns false and
            // stays unchanged.
            return when (configuration) {
                HEVC -> {
                    configuration = AVC_PROFILES
                    true
                }

                else -> false
            }
        }
    }

    fun getAvailableTypes(): Array<CodecType> {
        return when (this) {
            HEVC -> CodecType.values()
            AVC_PROFILES -> CodecType.values().toList().minus(CodecType.H265_MAIN).toTypedArray()
            BASELINE -> arrayOf(CodecType.H264_BASELINE_FALLBACK)
        }
    }
}
