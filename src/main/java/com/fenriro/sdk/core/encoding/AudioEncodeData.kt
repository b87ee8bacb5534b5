package com.fenriro.sdk.core.encoding

import android.net.Uri

/**
 * All parameters required for audio track muxing.
 *
 * @property sources audio data sources
 * @property extraAudioSourceUri source to extract audio
 */
data class AudioEncodeData(
    val sources: List<AudioEncodeSourceParams>,
    val extraAudioSourceUri: Uri
) {
    /**
     * At most one source may use the microphone; a second one makes construction throw
     * IllegalArgumentException.
     */
    init {
        val micCount = sources.count { it.isMicUsed() }
        require(micCount <= 1)
    }

    /**
     * Null when no source uses the microphone, or when the source that does is not a Mic.
     */
    val micAudioSource: AudioEncodeSourceParams.Mic?
        get() = sources.firstOrNull { it.isMicUsed() } as? AudioEncodeSourceParams.Mic

    fun isEmpty() = sources.isEmpty()

    companion object {
        @JvmStatic
        fun getEmpty(extraAudioSourceUri: Uri) = AudioEncodeData(emptyList(), extraAudioSourceUri)

        @JvmStatic
        fun getSingleBufferSource(extraAudioSourceUri: Uri) = AudioEncodeData(
            listOf(AudioEncodeSourceParams.BufferAudio()),
            extraAudioSourceUri
        )
    }
}
