/*
 * Decodes the source audio to raw samples, repeats those bytes until they fill loopCount times the
 * original length, and writes the result to dest as a WAV file with the source's channel count and
 * sample rate.
 */
package com.fenriro.sdk.veui.domain

import android.content.Context
import androidx.core.net.toUri
import com.fenriro.sdk.core.CoroutineDispatcherProvider
import com.fenriro.sdk.ve.domain.RepeatedAudioMaker
import com.fenriro.sdk.ve.media.AudioDecodeWork
import com.fenriro.sdk.ve.media.WavWriter
import java.io.File
import kotlin.math.roundToInt
import kotlinx.coroutines.withContext

/**
 * [RepeatedAudioMaker] implementation that stores audio in '.wav' container.
 */
class WavRepeatedAudioMaker(private val context: Context) : RepeatedAudioMaker {

    override suspend fun make(source: File, dest: File, loopCount: Double): File =
        withContext(CoroutineDispatcherProvider.default) {
            // A loop count of 1 or less returns the source file unchanged, without decoding or
            // writing dest.
            if (loopCount <= 1.0) return@withContext source
            val uri = source.toUri()
            val audioData = AudioDecodeWork.decode(context, uri, false)
            val byteBuffer = audioData.byteBuffer
            val size = byteBuffer.capacity()
            val byteArray = ByteArray(size)
            byteBuffer.get(byteArray)
            // Target length is the decoded size times loopCount, rounded; for example, 1000 bytes
            // at 2.5 loops gives 2500 bytes.
            val byteArrayLoop = ByteArray((size * loopCount).roundToInt())
            var pos = 0
            var len = size
            // Repeat the decoded samples until the target buffer is filled
            do {
                byteArray.copyInto(byteArrayLoop, pos, 0, len)
                pos += len
                // Near the end only the remainder is copied: with 2500 and 1000, pos reaches 2000
                // and len becomes 2500 % 1000 = 500.
                len = if (byteArrayLoop.size - pos < size) {
                    byteArrayLoop.size % size
                } else {
                    size
                }
            } while (pos < byteArrayLoop.size)

            WavWriter.makeWav(dest, byteArrayLoop, audioData.channels, audioData.sampleRate)
            dest
        }
}
