/*
 * Records microphone audio into an in-memory byte list. prepare builds the AudioRecord and sizes
 * each read, then startRecording clears earlier data, sets a marker at the maximum duration and
 * launches a coroutine that reads chunks until it is cancelled or a read fails. The marker
 * callback stops recording and trims bytes past the limit before notifying the caller, and
 * stopRecording or release cancel the read loop. prepare must run before startRecording, and
 * errors go to the listener given to prepare instead of being thrown.
 */
package com.fenriro.sdk.veui.ui.voicerecording

import android.media.AudioRecord
import android.media.MediaRecorder
import com.fenriro.sdk.core.data.DraftManager
import com.fenriro.sdk.core.media.MediaFileNameHelper
import com.fenriro.sdk.core.media.RecordingParams
import com.fenriro.sdk.veui.data.VoiceRecorder
import com.fenriro.sdk.veui.data.VoiceRecorderErrorListener
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class AndroidMediaVoiceRecorder(
    private val mediaFileNameHelper: MediaFileNameHelper,
    private val draftManager: DraftManager
) : VoiceRecorder, CoroutineScope {

    /**
     * Read loop launched by startRecording; cancelled by every start, stop and release.
     */
    private var job: Job? = null

    private var audioRecord: AudioRecord? = null
    /**
     * Bytes requested by each read, set by prepare.
     */
    private var bufSize: Int = 0

    private var errorListener: VoiceRecorderErrorListener? = null

    /**
     * Written by the read coroutine on the default dispatcher, trimmed in the marker callback and
     * copied by recordedBytesArray, so it needs a list that tolerates concurrent access.
     */
    private val bytesList = CopyOnWriteArrayList<Byte>()

    /**
     * This context has no Job, so each launch is a root coroutine and only the job field can
     * cancel it.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Default

    override fun prepare(errorListener: VoiceRecorderErrorListener) {
        this.errorListener = errorListener

        val sampleRateHz = RecordingParams.getAudioSampleRate()
        // Samples in one 120 ms chunk; at 44100 Hz that is 44100 * 120 / 1000 = 5292.
        val readSamples = (sampleRateHz * TIMER_INTERVAL_MS / TimeUnit.SECONDS.toMillis(1)).toInt()
        // Twice the chunk size, so bufSize below is half the buffer given to AudioRecord, rounded
        // down in the fallback case.
        var minBufSize = readSamples * 2 * RecordingParams.getAudioSampleSize() * RecordingParams.getChannelCount()
        val systemBuffSize = AudioRecord.getMinBufferSize(
            RecordingParams.getAudioSampleRate(),
            RecordingParams.getChannelConfig(),
            RecordingParams.getAudioFormatEncoding()
        )

        // Fall back to the system minimum buffer size when the computed one is too small
        val sampleSize = if (minBufSize < systemBuffSize) {
            minBufSize = systemBuffSize
            systemBuffSize / (RecordingParams.getAudioSampleSize() * 2 * RecordingParams.getChannelCount())
        } else {
            readSamples
        }

        audioRecord = AudioRecord(
            AUDIO_SOURCE,
            RecordingParams.getAudioSampleRate(),
            RecordingParams.getChannelConfig(),
            RecordingParams.getAudioFormatEncoding(),
            minBufSize
        ).also {
            // A failed initialization is only reported; audioRecord is still kept and later calls
            // go to it.
            if (it.state != AudioRecord.STATE_INITIALIZED) {
                this.errorListener?.onError(RuntimeException("AudioRecord Initialization failed: ${it.state}"))
            }
        }

        bufSize = sampleSize * RecordingParams.getAudioSampleSize() * RecordingParams.getChannelCount()
    }

    override fun release() {
        // Cancels the read loop first; the loop checks isActive before each read.
        job?.cancel()
        audioRecord?.release()
        audioRecord = null
        errorListener = null
    }

    override val recordingFile: File get() = File(
        draftManager.getStorageProvider().sessionDir,
        mediaFileNameHelper.generateVoiceRecordName()
    )

    override val isRecordingInProgress: Boolean
        get() = audioRecord?.recordingState == AudioRecord.RECORDSTATE_RECORDING

    override val sampleRate: Int get() = RecordingParams.getAudioSampleRate()

    override val channels: Int get() = RecordingParams.getChannelCount()

    override val recordedBytesArray: ByteArray get() = bytesList.toByteArray()

    override fun startRecording(maxDurationMs: Long, doOnMaxDurationReached: () -> Unit) {
        bytesList.clear()
        job?.cancel()
        try {
            audioRecord?.apply {
                // Frame count for the marker: the bytes for maxDurationMs divided by the sample
                // size.
                val maxDurationFrames = (maxDurationMs * RecordingParams.getOneMilliSizeBytes()).toInt() /
                    RecordingParams.getAudioSampleSize()

                // Set position of max duration frames
                setNotificationMarkerPosition(maxDurationFrames)
                // Set listener for the case of maximum duration reach
                setRecordPositionUpdateListener(object : AudioRecord.OnRecordPositionUpdateListener {
                    override fun onMarkerReached(recorder: AudioRecord?) {
                        // Stopping first cancels the loop; bytes already appended past the marker
                        // are then cut off by the trim below.
                        stopRecording()
                        val maxDurationBytesSize =
                            maxDurationFrames * RecordingParams.getChannelCount() * RecordingParams.getAudioFormatBytes()
                        // Bytes beyond maxDurationFrames frames; zero when the list is still under
                        // the limit.
                        val remainedItemCount = (bytesList.size - maxDurationBytesSize)
                            .coerceAtLeast(0)

                        repeat(remainedItemCount) {
                            bytesList.removeLast()
                        }

                        doOnMaxDurationReached()
                    }

                    override fun onPeriodicNotification(recorder: AudioRecord?) {
                        // do nothing
                    }
                })

                startRecording()
            }
        } catch (e: RuntimeException) {
            errorListener?.onError(e)
        }
        job = launch {
            while (isActive) {
                val buff = ByteArray(bufSize)
                val retReading = audioRecord?.read(buff, 0, buff.size) ?: 0

                // Negative values are AudioRecord error codes; they end the loop after being
                // reported.
                if (retReading >= 0 && retReading <= bufSize) {
                    bytesList.addAll(buff.copyOf(retReading).toList())
                } else {
                    errorListener?.onError(RuntimeException("AudioRecord exception: ${getReadableError(retReading)}"))
                    break
                }
            }
        }
    }

    override fun stopRecording() {
        job?.cancel()
        try {
            // stop throws IllegalStateException on an uninitialized record; it is reported instead
            // of thrown.
            audioRecord?.stop()
        } catch (e: RuntimeException) {
            errorListener?.onError(e)
        }
    }

    private fun getReadableError(code: Int): String {
        return when (code) {
            AudioRecord.ERROR_BAD_VALUE -> "AudioRecord.ERROR_BAD_VALUE"
            AudioRecord.ERROR_INVALID_OPERATION -> "AudioRecord.ERROR_INVALID_OPERATION"
            AudioRecord.ERROR_DEAD_OBJECT -> "AudioRecord.ERROR_DEAD_OBJECT"
            AudioRecord.ERROR -> "AudioRecord.ERROR"
            else -> "Unknown error"
        }
    }

    companion object {
        private const val AUDIO_SOURCE = MediaRecorder.AudioSource.MIC
        private const val TIMER_INTERVAL_MS = 120L
    }
}
