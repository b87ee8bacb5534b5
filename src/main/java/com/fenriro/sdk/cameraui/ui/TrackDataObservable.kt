/*
 * Property delegate that runs after each assignment of track data. It reads the track's duration
 * from its local file and stores that duration on the view model. When the duration comes out as
 * zero, it posts an error toast.
 */
package com.fenriro.sdk.cameraui.ui

import com.fenriro.sdk.cameraui.R
import com.fenriro.sdk.core.data.TrackData
import com.fenriro.sdk.core.media.DurationExtractor
import com.fenriro.sdk.core.ui.Event
import java.io.IOException
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

internal class TrackDataObservable(
    private val owner: Any?,
    initialValue: TrackData?,
    private val model: CameraViewModel,
) : ObservableProperty<TrackData?>(initialValue) {

    override fun afterChange(
        property: KProperty<*>,
        oldValue: TrackData?,
        newValue: TrackData?
    ) {
        // Stays 0 for a null track, so clearing the track resets the stored duration without a
        // toast.
        var duration = 0L

        if (newValue != null) {
            try {
                // Read and argument errors are swallowed; they leave the duration at 0, which
                // triggers the toast below.
                duration = DurationExtractor(false).extractDurationMilliSec(newValue.localUri.path.toString())
            } catch (e: IOException) {
            } catch (e: IllegalArgumentException) {
            }

            // A zero duration means the music file could not be read
            if (duration == 0L) {
                model.errorToastData.value = Event(Exception(model.context.getString(R.string.notification_damage_music_file)))
            }
        }

        model.trackDurationMs = duration
    }
}
