package com.fenriro.sdk.ve.domain

import android.net.Uri

/**
 * Image resource for using as a source of media data.
 *
 * @property sourceUri absolute URI to the image file on the device.
 */
data class ImageResource(override val sourceUri: Uri) : SourceUriProvider
