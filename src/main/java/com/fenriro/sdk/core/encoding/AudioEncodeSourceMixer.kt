/*
 * Mixes timestamped PCM buffers from several audio sources into single output buffers. Each source
 * id owns a FIFO queue of AudioSamplesHolder; addSamples enqueues a buffer and immediately tries
 * processAudio, which yields output only once every queue holds data. The mixed span runs from the
 * earliest unread timestamp to the earliest end of queued data, capped at MAX_BUFFER_SIZE bytes.
 * The native mixSamples adds each source into the result at its volume and advances the source
 * buffer's position, and flush repeats processAudio until it returns null.
 */
package com.fenriro.sdk.core.encoding

import android.util.SparseArray
import android.util.SparseIntArray
import androidx.core.util.forEach
import androidx.core.util.valueIterator
import com.fenriro.sdk.core.media.RecordingParams
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.LinkedList
import kotlin.math.min

internal class AudioEncodeSourceMixer(audioSources: List<AudioEncodeSourceParams>) {

    companion object {
        private const val MAX_BUFFER_SIZE = 30000
        private const val DEFAULT_VOLUME = 256
        private const val BACKGROUND_VOLUME = 32

        init {
            System.loadLibrary("native-core-sdk")
        }

        @JvmStatic
        external fun mixSamples(sourceBuffer: ByteBuffer, mixBuffer: ByteBuffer, volume: Int)
    }

    private val audioDataHolder: SparseArray<LinkedList<AudioSamplesHolder>> =
        SparseArray<LinkedList<AudioSamplesHolder>>(audioSources.size).apply {
            audioSources.forEach {
                this.put(it.id, LinkedList())
            }
        }

    /**
     * With a mic source present, the mic keeps volume 256 and every other source drops to 32;
     * without a mic, all sources use 256.
     */
    private val audioVolumes: SparseIntArray = SparseIntArray(audioSources.size).apply {
        val hasMic = audioSources.any { it.isMicUsed() }
        audioSources.forEach {
            this.put(it.id, if (hasMic) {
                if (it.isMicUsed()) {
                    DEFAULT_VOLUME
                } else {
                    BACKGROUND_VOLUME
                }
            } else {
                DEFAULT_VOLUME
            })
        }
    }

    private fun processAudio(): AudioSamplesHolder? {
        // Output waits for the slowest source: while any queue is empty nothing can be mixed.
        if (audioDataHolder.valueIterator().asSequence().any { it.isEmpty() }) {
            return null
        }

        // A single source is passed through unmixed, popping its oldest buffer whole.
        if (audioDataHolder.size() == 1) {
            return audioDataHolder.valueAt(0).pop()
        }

        var timeStampStart = Long.MAX_VALUE
        var timeStampEnd = Long.MAX_VALUE

        // Start is the smallest unread timestamp across queue heads, and end is the smallest end
        // of data across queue tails, so the mix covers only time every source can fill.
        audioDataHolder.forEach { _, params ->
            params.first.let {
                timeStampStart = min(
                    it.timeStampNs + RecordingParams.audioBufferPosition2TimeNanoSec(it.buffer.position()),
                    timeStampStart
                )
            }

            params.last.let {
                timeStampEnd = min(
                    it.timeStampNs + RecordingParams.audioBufferPosition2TimeNanoSec(it.buffer.limit()),
                    timeStampEnd
                )
            }
        }

        val timeStampLimit = timeStampStart + RecordingParams.audioBufferPosition2TimeNanoSec(MAX_BUFFER_SIZE)
        val resultTimeStampEnd = min(timeStampLimit, timeStampEnd)
        val resultBufferSizeNs = resultTimeStampEnd - timeStampStart
        val resultBufferSize = RecordingParams.audioTimeNanoSec2BufferPosition(resultBufferSizeNs)

        val bufferToPlay = ByteBuffer.allocateDirect(resultBufferSize)
            .order(ByteOrder.nativeOrder())

        // For each source, the unread nanoseconds that fall before resultTimeStampEnd are summed,
        // and the output position is set so that this data ends at the buffer limit.
        audioDataHolder.forEach { id, params ->
            var sourceBufferSizeNs = 0L
            params.forEach {
                val timeStampStartBufferPosition = it.timeStampNs + RecordingParams.audioBufferPosition2TimeNanoSec(it.buffer.position())
                val timeStampEndBufferPosition = it.timeStampNs + RecordingParams.audioBufferPosition2TimeNanoSec(it.buffer.limit())

                if (timeStampStartBufferPosition > resultTimeStampEnd) {
                    sourceBufferSizeNs += 0L
                } else {
                    val newLimit = min(timeStampEndBufferPosition, resultTimeStampEnd)
                    sourceBufferSizeNs += newLimit - timeStampStartBufferPosition
                }
            }

            val sourceBufferSize = RecordingParams.audioTimeNanoSec2BufferPosition(sourceBufferSizeNs)
            bufferToPlay.apply {
                position(limit() - sourceBufferSize)
            }

            // Fully consumed samples are dropped from the queue
            val iterator = params.iterator()
            // Buffers that mixSamples fully consumed are removed; partly read ones stay queued
            // with an advanced position for the next call.
            while (iterator.hasNext()) {
                val sourceBuffer = iterator.next().buffer
                mixSamples(sourceBuffer, bufferToPlay, audioVolumes[id])
                if (!sourceBuffer.hasRemaining()) {
                    iterator.remove()
                }
            }
        }

        // Resets the position so the caller reads the mixed data from its start.
        bufferToPlay.rewind()
        return AudioSamplesHolder(timeStampStart, bufferToPlay)
    }

    fun addSamples(id: Int, buffer: ByteBuffer, timeStampNs: Long): AudioSamplesHolder? {
        // Rewinding makes the mixer read the buffer from its beginning, whatever position the
        // caller left.
        buffer.rewind()
        audioDataHolder[id].add(AudioSamplesHolder(timeStampNs, buffer))
        return processAudio()
    }

    fun flush(): List<AudioSamplesHolder> {
        val result = mutableListOf<AudioSamplesHolder>()
        while (true) {
            // Stops as soon as any queue runs empty, so leftover data from other sources stays
            // queued.
            val mixerSample = processAudio() ?: break
            result.add(mixerSample)
        }

        return result
    }

    data class AudioSamplesHolder(
        val timeStampNs: Long,
        val buffer: ByteBuffer
    )
}
