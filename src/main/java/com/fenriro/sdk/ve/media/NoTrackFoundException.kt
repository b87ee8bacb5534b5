/*
 * An IOException whose message names the mime type that had no track.
 */
package com.fenriro.sdk.ve.media

import java.io.IOException

class NoTrackFoundException(mimeType: String) : IOException("No track found for mimeType: $mimeType")
