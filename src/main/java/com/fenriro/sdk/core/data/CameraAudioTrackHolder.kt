/*
 * Stores the camera's chosen audio track through SessionSerializer and mirrors each assignment
 * into LiveData. Reading audioTrack deserializes afresh each time, so the serializer, not this
 * object, holds the state.
 */
package com.fenriro.sdk.core.data

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenriro.sdk.core.domain.SerializableCameraTrackParams

class CameraAudioTrackHolder(
    private val sessionSerializer: SessionSerializer,
) : AudioTrackHolder {
    private val _audioTrackData: MutableLiveData<TrackData?> = MutableLiveData()

    /**
     * Seeds the LiveData with any track the serializer already holds. postValue delivers it later
     * on the main thread.
     */
    init {
        _audioTrackData.postValue(audioTrack)
    }

    override var audioTrack: TrackData?
        get() = sessionSerializer.deserializeCameraTrack()?.let { sessionTrackData ->
            return TrackData(
                id = sessionTrackData.id,
                title = sessionTrackData.title,
                localUri = sessionTrackData.localUri,
            )
        }

        set(value) {
            // Null clears the stored params and a new id replaces them. The same id keeps the
            // stored params, so a changed title or uri for that id is not saved.
            val param = sessionSerializer.deserializeCameraTrack().let {
                when {
                    value == null -> null
                    value.id != it?.id -> SerializableCameraTrackParams(
                        id = value.id,
                        localUri = value.localUri,
                        title = value.title
                    )

                    else -> it
                }
            }
            sessionSerializer.serializeCameraTrack(param)
            // Setting value is only allowed on the main thread, so other threads post instead.
            if (Thread.currentThread().id == Looper.getMainLooper().thread.id) {
                _audioTrackData.value = value
            } else {
                _audioTrackData.postValue(value)
            }
        }

    override val audioTrackData: LiveData<TrackData?>
        get() = _audioTrackData
}
