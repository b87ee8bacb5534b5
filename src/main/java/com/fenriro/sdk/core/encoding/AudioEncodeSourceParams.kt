package com.fenriro.sdk.core.encoding

import android.annotation.SuppressLint

/**
 * Параметры для кодировщика аудио
 */
sealed class AudioEncodeSourceParams {
    /**
     * Уникальный идентификатор параметров
     */
    @SuppressLint("InlinedApi")
    val id: Int = idGenerator.incrementAndGet()

    /**
     * Использует ли [AudioEncoder] микрофон устройства
     */
    fun isMicUsed(): Boolean {
        // Only Mic reports true; BufferAudio and any other subclass feed audio without the device
        // microphone.
        return this is Mic
    }

    /**
     * Позволяет кодировать аудио, не использовав MIC устройства
     */
    class BufferAudio : AudioEncodeSourceParams()

    /**
     * Использовать микрофон устройства
     *
     * @param enableEchoCanceler Use echo cancelation or not
     */
    data class Mic(val enableEchoCanceler: Boolean) : AudioEncodeSourceParams()
}
