package com.fenriro.sdk.core.domain

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.os.bundleOf
import com.fenriro.sdk.core.SupportedMediaResourceType
import com.fenriro.sdk.core.media.MediaType

/**
 * Contract to pick media content
 */
class ProvideMediaContentContract :
    ActivityResultContract<Intent, List<Uri>?>() {

    /**
     * Keys shared by the caller that builds the request and the picker that reads it; the two
     * result keys are public so the picker can fill its result.
     */
    companion object {
        const val EXTRA_MEDIA_CONTENT_REQUEST = "EXTRA_MEDIA_CONTENT_REQUEST"
        const val EXTRA_MEDIA_CONTENT_RESULT = "EXTRA_MEDIA_CONTENT_RESULT"

        private const val EXTRA_MEDIA_REQUEST_MODE = "EXTRA_MEDIA_REQUEST_MODE"
        private const val EXTRA_MEDIA_TYPE = "EXTRA_MEDIA_TYPE"
        private const val EXTRA_MEDIA_DATA_MAX_COUNT = "EXTRA_MEDIA_DATA_MAX_COUNT"
        private const val EXTRA_MEDIA_DATA_MIN_COUNT = "EXTRA_MEDIA_DATA_MIN_COUNT"
        private const val EXTRA_MEDIA_SUPPORTED_FORMATS = "EXTRA_MEDIA_SUPPORTED_FORMATS"

        /**
         * Also the default for the max count, so a request built with defaults asks for exactly
         * one item.
         */
        const val DEFAULT_MIN_ITEMS_COUNT = 1

        /**
         * Create a [Bundle] with information to opens a new media content activity
         *
         * @param mode: mode for a request
         * @param types: media types. Allows images, video or both
         * @param maxCount: expected max count
         * @param minCount: expected min count
         * @param supportedFormats: allow macthecs for files only w/ support formats
         *
         * @return a bundle with request information
         */
        fun createBundle(
            mode: OpenGalleryMode,
            types: List<MediaType> = MediaType.values().toList(),
            maxCount: Int = DEFAULT_MIN_ITEMS_COUNT,
            minCount: Int = DEFAULT_MIN_ITEMS_COUNT,
            supportedFormats: Set<String> = setOf(
                SupportedMediaResourceType.PICTURE
                    .supportedFormats,
                SupportedMediaResourceType.VIDEO
                    .supportedFormats
            ).flatten().toSet()
        ): Bundle = bundleOf(
            EXTRA_MEDIA_REQUEST_MODE to mode,
            EXTRA_MEDIA_TYPE to types,
            EXTRA_MEDIA_DATA_MAX_COUNT to maxCount,
            EXTRA_MEDIA_DATA_MIN_COUNT to minCount,
            EXTRA_MEDIA_SUPPORTED_FORMATS to supportedFormats
        )

        /**
         * Get and parse pased params from the intent for picking a media content.
         *
         * @param bundle with passed data
         *
         * @return a parsed passed data wrapped in [Params]
         */
        fun obtainParams(
            bundle: Bundle
        ): Params {

            val minCount = bundle.getInt(
                EXTRA_MEDIA_DATA_MIN_COUNT,
                DEFAULT_MIN_ITEMS_COUNT
            )

            // A missing max count falls back to 1, so a bundle holding only a min count of 3 fails
            // the check below.
            val maxCount = bundle.getInt(
                EXTRA_MEDIA_DATA_MAX_COUNT,
                DEFAULT_MIN_ITEMS_COUNT
            )

            // Throws IllegalArgumentException when max is below min, for example min 2 and max 1.
            require(maxCount >= minCount) { "Wrong params on media request. maxCount must be more or equal to minCount" }

            // The mode must be present: a missing mode fails the cast and throws. Missing or
            // mistyped types or formats become empty lists, and list elements are not
            // type-checked.
            return Params(
                mode = bundle.getSerializable(EXTRA_MEDIA_REQUEST_MODE) as OpenGalleryMode,
                types = bundle.getSerializable(EXTRA_MEDIA_TYPE)
                    .let { it as? List<MediaType> }
                    .orEmpty(),
                maxCount = maxCount,
                minCount = minCount,
                // createBundle stores the formats as a Set
                supportedFormats = bundle.getSerializable(EXTRA_MEDIA_SUPPORTED_FORMATS)
                    .let { it as? Collection<String> }
                    ?.toList()
                    .orEmpty(),
            )
        }
    }

    /**
     * Request details to pick media content
     *
     * @param mode: mode of requesting media content
     * @param types: types of supposed media content to pick
     * @param maxCount: expected content to pick
     * @param minCount: expected content to pick
     * @param supportedFormats: allow match for file content by format
     */
    data class Params(
        val mode: OpenGalleryMode,
        val types: List<MediaType>,
        val maxCount: Int,
        val minCount: Int,
        val supportedFormats: List<String>
    )

    override fun createIntent(
        context: Context,
        input: Intent?
    ): Intent {
        /**
         * The request intent is returned unchanged and the context is ignored. A null input throws
         * IllegalStateException.
         */
        return checkNotNull(input) { "Can not create Intent to provide media data" }
    }

    override fun parseResult(
        resultCode: Int,
        intent: Intent?
    ): List<Uri>? {
        // Null covers both a cancelled pick and an OK result without the extra. An empty list is
        // still possible, and the returned list is a copy.
        return if (resultCode == Activity.RESULT_OK && intent != null) {
            intent.getParcelableArrayListExtra<Uri>(EXTRA_MEDIA_CONTENT_RESULT)
                ?.toList()
        } else {
            null
        }
    }
}
