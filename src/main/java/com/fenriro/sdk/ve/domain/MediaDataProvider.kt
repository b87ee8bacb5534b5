package com.fenriro.sdk.ve.domain

import android.os.ParcelUuid

/**
 * Combines the source URI with draw parameters for one media item.
 */
interface MediaDataProvider : SourceUriProvider, VideoDrawParamsProvider {

    /**
     * Video unique ID that implemented as ParcelUuid.
     *
     * @return ParcelUuid id for video identification
     * @see android.os.ParcelUuid
     */
    val mediaId: ParcelUuid
}
