/*
 * Holds raw short audio samples with their sample rate and channel count, compared by array
 * content.
 */
package com.fenriro.sdk.core.domain

data class SoundRawData(
    val sampleRate: Int,
    val channel: Int,
    val samples: ShortArray
) {
    override fun toString(): String {
        return "Sample rate: $sampleRate, Number of channels: $channel Data size: ${samples.size}"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SoundRawData) return false

        if (sampleRate != other.sampleRate) return false
        if (channel != other.channel) return false
        // ShortArray equality is by reference, so contentEquals compares the samples element by
        // element.
        if (!samples.contentEquals(other.samples)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = sampleRate
        result = 31 * result + channel
        // contentHashCode keeps hashing consistent with the content-based equals.
        result = 31 * result + samples.contentHashCode()
        return result
    }
}
