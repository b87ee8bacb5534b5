package com.fenriro.sdk.core.domain

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.os.bundleOf
import com.fenriro.sdk.core.data.TrackData
import com.fenriro.sdk.core.data.TrackType

/**
 * Contract to pick a music track
 */
class ProvideTrackContract :
    ActivityResultContract<Intent, TrackData?>() {

    /**
     * Keys shared by the caller that builds the request and the picker that reads it.
     */
    companion object {

        const val EXTRA_RESULT_TRACK_DATA = "EXTRA_RESULT_TRACK_DATA"

        private const val EXTRA_TRACK_TYPE = "EXTRA_TRACK_TYPE"

        private const val EXTRA_LAST_PROVIDED_TRACK = "EXTRA_LAST_PROVIDED_TRACK"

        private const val EXTRA_MIN_TRACK_DURATION_MS = "EXTRA_MIN_TRACK_DURATION_MS"

        /**
         * Create a [Bundle] with information to opens a new media track activity
         *
         * @param type: track type
         * @param lastProvidedTrackData previously selected track
         * @param minDuration minimum track duration in milliseconds
         *
         * @return a bundle with request information
         */
        fun createBundle(
            type: TrackType = TrackType.ALL,
            lastProvidedTrackData: TrackData? = null,
            minDuration: Long = 0
        ): Bundle = bundleOf(
            EXTRA_TRACK_TYPE to type,
            EXTRA_LAST_PROVIDED_TRACK to lastProvidedTrackData,
            EXTRA_MIN_TRACK_DURATION_MS to minDuration
        )

        /**
         * Get and parse pased params from the intent for picking a track.
         *
         * @param bundle with passed data
         *
         * @return a parsed passed data wrapped in [Params]
         */
        fun obtainParams(
            bundle: Bundle
        ): Params {
            // A missing or mistyped type falls back to TRACK, not the ALL default used by
            // createBundle. The last two arguments are positional and follow the Params field
            // order.
            return Params(
                type = bundle.getSerializable(EXTRA_TRACK_TYPE)
                    ?.let { it as? TrackType }
                    ?: TrackType.TRACK,
                bundle.getParcelable(EXTRA_LAST_PROVIDED_TRACK),
                bundle.getLong(EXTRA_MIN_TRACK_DURATION_MS, 0)
            )
        }
    }

    /**
     * Request details to pick a music track
     *
     * @param type: type of the track
     * @param lastProvidedTrackData: previously selected track
     * @param minDuration: minimum track duration in milliseconds
     */
    data class Params(
        val type: TrackType,
        val lastProvidedTrackData: TrackData?,
        val minDuration: Long,
    )

    override fun createIntent(
        context: Context,
        input: Intent?
    ): Intent {
        /**
         * Throws IllegalStateException when launched with a null input intent.
         */
        return checkNotNull(input) { "Can not create Intent to provide music track" }
    }

    override fun parseResult(
        resultCode: Int,
        intent: Intent?
    ): TrackData? {
        // A cancelled pick gives null, and so does an OK result without the track extra.
        return when (resultCode) {
            Activity.RESULT_OK -> intent?.getParcelableExtra<TrackData>(EXTRA_RESULT_TRACK_DATA)
            else -> null
        }
    }
}
