package com.fenriro.sdk.ve.domain

import android.os.ParcelUuid

interface ThumbDataProvider : SourceUriProvider {

    /**
     * Video unique id that implemented as ParcelUuid.
     *
     * @return ParcelUuid id for thumbnail identification
     * @see ParcelUuid
     */
    fun provideThumbId(): ParcelUuid

    /**
     * Duration is in milliseconds, as a Long.
     */
    fun providePlaybackDurationMs(): Long
}
