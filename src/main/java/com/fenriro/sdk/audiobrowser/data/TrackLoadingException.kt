/*
 * Models the ways loading the library, categories or tracks can fail, as a closed set of
 * exceptions. Each case carries the drawable and string resource ids that an error view shows.
 * Every case fills both ids by default, and a caller may override them for a single instance.
 * Because the set is sealed, a when over it can cover all cases without an else branch.
 */
package com.fenriro.sdk.audiobrowser.data

import com.fenriro.sdk.audiobrowser.R

/**
 * Sealed, so every subtype is declared here. None of them passes a message to Exception, so the
 * two ids are the only description the error carries. As data classes, two instances with equal
 * ids compare equal even though Throwable equality is otherwise by identity.
 */
sealed class TrackLoadingException : Exception() {
    /**
     * Drawable resource id. ClientError and ServerError default it to 0, which Android never
     * assigns to a resource.
     */
    abstract val iconResId: Int
    /**
     * String resource id for the message. EmptyLibrary and EmptyCategory share the same default
     * string, and ClientError and ServerError also default it to 0.
     */
    abstract val messageResId: Int

    /** Music library is empty. */
    data class EmptyLibrary(
        override val iconResId: Int = R.drawable.ic_music_error_empty_list,
        override val messageResId: Int = R.string.audio_browser_error_empty_library,
    ): TrackLoadingException()

    /** Category is empty. */
    data class EmptyCategory(
        override val iconResId: Int = R.drawable.ic_music_error_empty_list,
        override val messageResId: Int = R.string.audio_browser_error_empty_library,
    ): TrackLoadingException()

    /** Client side error. */
    data class ClientError(
        override val iconResId: Int = 0,
        override val messageResId: Int = 0
    ) : TrackLoadingException()

    /** Server side error. */
    data class ServerError(
        override val iconResId: Int = 0,
        override val messageResId: Int = 0
    ) : TrackLoadingException()

    /** License is expired. */
    data class ApiLicenseExpired(
        override val iconResId: Int = R.drawable.ic_music_error_loading,
        override val messageResId: Int = R.string.audio_browser_error_license_expired,
    ) : TrackLoadingException()

    /** License doesn't have access. */
    data class ApiLicenseNoAccess(
        override val iconResId: Int = R.drawable.ic_music_error_loading,
        override val messageResId: Int = R.string.audio_browser_error_license_access,
    ) : TrackLoadingException()

    /** License doesn't cover the requested API version. */
    data class ApiLicenseWrongApi(
        override val iconResId: Int = R.drawable.ic_music_error_loading,
        override val messageResId: Int = R.string.audio_browser_error_license_api_version,
    ) : TrackLoadingException()

    /** License is not active. */
    data class ApiLincenseNotActive(
        override val iconResId: Int = R.drawable.ic_music_error_loading,
        override val messageResId: Int = R.string.audio_browser_error_license_not_active,
    ) : TrackLoadingException()

    /** Categories are not found. */
    data class CategoriesNotFound(
        override val iconResId: Int = R.drawable.ic_music_error_empty_list,
        override val messageResId: Int = R.string.audio_browser_error_categories_not_found
    ) : TrackLoadingException()

    /** Tracks are not found */
    data class TracksNotFound(
        override val iconResId: Int = R.drawable.ic_music_error_empty_list,
        override val messageResId: Int = R.string.audio_browser_error_tracks_not_found
    ) : TrackLoadingException()

    /** Unknown error. */
    data class Unknown(
        override val iconResId: Int = R.drawable.ic_music_error_loading,
        override val messageResId: Int = R.string.track_loading_failed,
    ) : TrackLoadingException()
}
